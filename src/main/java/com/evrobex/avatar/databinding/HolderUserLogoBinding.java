/*
 * Wraps the holder_user_logo layout, a LinearLayout root with two ImageViews, one big cover and
 * one small. inflate builds the tree and bind resolves both images, so a binding exists only when
 * the layout actually contains them.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderUserLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBigCover;

  @NonNull
  public final ImageView ivSmallCover;

  private HolderUserLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBigCover,
      @NonNull ImageView ivSmallCover) {
    // All fields are final and set once here, so a binding keeps pointing at the same views for
    // its whole life.
    this.rootView = rootView;
    this.ivBigCover = ivBigCover;
    this.ivSmallCover = ivSmallCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUserLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUserLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns this layout's root; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.holder_user_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUserLogoBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one ends in an exception naming its ID.
    int id;
    // The two covers are looked up by separate IDs, so a layout with only ivBigCover fails on
    // R.id.ivSmallCover, the value id holds at the break.
    missingId: {
      id = R.id.ivBigCover;
      ImageView ivBigCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBigCover == null) {
        break missingId;
      }

      id = R.id.ivSmallCover;
      ImageView ivSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallCover == null) {
        break missingId;
      }

      return new HolderUserLogoBinding((LinearLayout) rootView, ivBigCover, ivSmallCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
