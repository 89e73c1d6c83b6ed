/*
 * Binds the include_title_black layout, a LinearLayout root holding one RelativeLayout and a set
 * of ImageViews and TextViews. inflate builds the tree and passes its root to bind. bind resolves
 * the children in order and returns a binding only when all are present. One field, llTopTitle, is
 * not a child at all but the root itself, so it and getRoot's result are the same object.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class IncludeTitleBlackBinding implements ViewBinding {
  /**
   * Same object as llTopTitle; this one is reached through getRoot, the other through the public
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final RelativeLayout llTitleRoot;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView titleRightIcon;

  @NonNull
  public final TextView tvRightText;

  private IncludeTitleBlackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusbar,
      @NonNull RelativeLayout llTitleRoot, @NonNull LinearLayout llTopTitle,
      @NonNull ImageView titleBack, @NonNull TextView titleName, @NonNull ImageView titleRightIcon,
      @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.ivStatusbar = ivStatusbar;
    this.llTitleRoot = llTitleRoot;
    this.llTopTitle = llTopTitle;
    this.titleBack = titleBack;
    this.titleName = titleName;
    this.titleRightIcon = titleRightIcon;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so bind always works on this layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.include_title_black, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBlackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id naming the child that was
    // not found.
    missingId: {
      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.llTitleRoot;
      RelativeLayout llTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRoot == null) {
        break missingId;
      }

      // No lookup is needed because this view is the layout root. id keeps the value
      // R.id.llTitleRoot, and this step cannot trigger the error path.
      LinearLayout llTopTitle = (LinearLayout) rootView;

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.titleRightIcon;
      ImageView titleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleRightIcon == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts succeed or fail together, throwing
      // ClassCastException if the root is not a LinearLayout.
      return new IncludeTitleBlackBinding((LinearLayout) rootView, ivStatusbar, llTitleRoot,
          llTopTitle, titleBack, titleName, titleRightIcon, tvRightText);
    }
    // Turns the failing id into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
