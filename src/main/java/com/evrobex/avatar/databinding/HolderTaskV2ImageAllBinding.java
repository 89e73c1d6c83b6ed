/*
 * Wraps the holder_task_v2_image_all layout: a FrameLayout root with four ImageViews (ivBgColor,
 * ivCover, ivMask, ivPlayerLogo) and a TextView, tvCount. The inflate methods build the tree and
 * hand it to bind, which finds the five views in that order and returns a binding, or throws
 * NullPointerException naming the first id it could not find. The class has the same fields and
 * lookups as HolderTaskV2ImageBinding but inflates a different layout resource.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderTaskV2ImageAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivPlayerLogo;

  @NonNull
  public final TextView tvCount;

  /**
   * Private and only called from bind, so the five public fields are always set to views found
   * under this root.
   */
  private HolderTaskV2ImageAllBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBgColor,
      @NonNull ImageView ivCover, @NonNull ImageView ivMask, @NonNull ImageView ivPlayerLogo,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivBgColor = ivBgColor;
    this.ivCover = ivCover;
    this.ivMask = ivMask;
    this.ivPlayerLogo = ivPlayerLogo;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2ImageAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2ImageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The view is attached in the next step if
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_task_v2_image_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2ImageAllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ivBgColor;
      ImageView ivBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBgColor == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivPlayerLogo;
      ImageView ivPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLogo == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Four arguments are ImageViews, so their order must match the constructor by position; a
      // swap still compiles. The cast needs a FrameLayout root.
      return new HolderTaskV2ImageAllBinding((FrameLayout) rootView, ivBgColor, ivCover, ivMask,
          ivPlayerLogo, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
