/*
 * Binds the holder_media_preview layout, rooted at a FrameLayout, to two image views, a
 * ZhuZiFrameLayout and a ZhuZiTextView looked up by id. All construction follows one path: inflate
 * the layout detached, add it to the parent when asked, then resolve each child in order and throw
 * at the first id with no matching view. The fields are final and never reassigned once bind
 * returns.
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
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ZhuZiFrameLayout zzflDeleted;

  @NonNull
  public final ZhuZiTextView zztvTime;

  private HolderMediaPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivPlay, @NonNull ZhuZiFrameLayout zzflDeleted,
      @NonNull ZhuZiTextView zztvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.zzflDeleted = zzflDeleted;
    this.zztvTime = zztvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately
    // below, so the root view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.holder_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMediaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if ivImg is found but ivPlay is missing, id stays at R.id.ivPlay. The two ZhuZi
    // lookups are skipped and the exception names ivPlay.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.zzflDeleted;
      ZhuZiFrameLayout zzflDeleted = ViewBindings.findChildViewById(rootView, id);
      if (zzflDeleted == null) {
        break missingId;
      }

      id = R.id.zztvTime;
      ZhuZiTextView zztvTime = ViewBindings.findChildViewById(rootView, id);
      if (zztvTime == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all four lookups succeed, so a root of another
      // class fails here with a ClassCastException.
      return new HolderMediaPreviewBinding((FrameLayout) rootView, ivImg, ivPlay, zzflDeleted,
          zztvTime);
    }
    // Only the first missing id in lookup order reaches the message, whatever views after it are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
