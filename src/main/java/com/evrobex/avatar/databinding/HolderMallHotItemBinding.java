/*
 * Wraps the holder_mall_hot_item layout, a FrameLayout root holding a CardView and an ImageView,
 * in a typed object. inflate builds the tree and calls bind, which finds cvRoot and then ivCover.
 * If either is missing, bind throws a NullPointerException naming the first one it could not find.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderMallHotItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, this is a child found under the root by ID. getRoot returns the outer
   * FrameLayout, not this card.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivCover;

  private HolderMallHotItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cvRoot,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMallHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only provides layout params, and attaching
    // happens below when requested.
    View view = inflater.inflate(R.layout.holder_mall_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HolderMallHotItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cvRoot first, then ivCover. With both missing, the message names cvRoot. With
    // only the image missing, it names ivCover.
    missingId: {
      id = R.id.cvRoot;
      CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout, or ClassCastException is thrown.
      return new HolderMallHotItemBinding((FrameLayout) rootView, cvRoot, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
