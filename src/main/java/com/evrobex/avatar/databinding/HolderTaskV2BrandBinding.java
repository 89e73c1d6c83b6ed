/*
 * Binds the holder_task_v2_brand layout, exposing a cover image, a price text and a blank view
 * under a LinearLayout root. Either inflate overload produces the tree and delegates to bind. bind
 * finds the three children in turn and either builds the binding or throws an exception naming the
 * first missing id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

/**
 * Binding for holder_task_v2_brand. Its root must be a LinearLayout. Every other view is required
 * and is found by id under the root.
 */
public final class HolderTaskV2BrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View viewBlank;

  private HolderTaskV2BrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvPrice, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvPrice = tvPrice;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2BrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2BrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_task_v2_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2BrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With ivCover and tvPrice found but viewBlank absent, id ends as R.id.viewBlank and the throw
    // below names it.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewBlank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a layout with the wrong root type still passes
      // the child lookups before failing here with ClassCastException.
      return new HolderTaskV2BrandBinding((LinearLayout) rootView, ivCover, tvPrice, viewBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
