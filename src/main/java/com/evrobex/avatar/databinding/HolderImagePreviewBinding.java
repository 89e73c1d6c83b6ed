/*
 * Binds the holder_image_preview layout, a FrameLayout root holding an ImageView and a
 * ZhuZiFrameLayout as final fields. The inflate overloads create the tree and delegate to bind,
 * which finds both children in order. The binding is built only if both are found; otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class HolderImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null after bind, since construction is skipped if either lookup fails.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ZhuZiFrameLayout zzflDeleted;

  private HolderImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull ZhuZiFrameLayout zzflDeleted) {
    // Assigned once here; all fields are final, so a binding always refers to the same views.
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.zzflDeleted = zzflDeleted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own FrameLayout and bind can cast
    // it.
    View root = inflater.inflate(R.layout.holder_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivImg;
      // Searches only below rootView; the root itself is not matched even if it has this id.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.zzflDeleted;
      ZhuZiFrameLayout zzflDeleted = ViewBindings.findChildViewById(rootView, id);
      if (zzflDeleted == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new HolderImagePreviewBinding((FrameLayout) rootView, ivImg, zzflDeleted);
    }
    // If ivImg is found and zzflDeleted is not, id is R.id.zzflDeleted, which is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
