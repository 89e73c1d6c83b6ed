/*
 * Binds the holder_task_cover layout, whose FrameLayout root contains the ivCover and ivPlayer
 * images. bind checks ivCover first and ivPlayer second. It returns a binding only when both exist
 * and otherwise throws with the resource name of the first absent one. inflate feeds its newly
 * built root into bind.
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

import com.evrobex.avatar.R;

public final class HolderTaskCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayer;

  private HolderTaskCoverBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlayer) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayer = ivPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching, when asked, is done by addView,
    // so it happens before bind runs.
    View root = inflater.inflate(R.layout.holder_task_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      return new HolderTaskCoverBinding((FrameLayout) rootView, ivCover, ivPlayer);
    }
    // getResourceName yields the name in package:id/entry form, which is appended to the exception
    // text; it ends in id/ivPlayer when only ivPlayer is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
