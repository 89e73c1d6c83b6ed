/*
 * Wraps holder_share_poster, a FrameLayout root containing a nested FrameLayout, two ImageViews, a
 * ZhuZiTextView and a ZhuZiFrameLayout, each published as a field. inflate builds the tree and
 * hands the root to bind. bind finds the five children by id in order and throws at the first one
 * that is absent. flShare is found by its own id, so it is a different view from the one getRoot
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

public final class HolderSharePosterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ZhuZiTextView tvInviteCode;

  @NonNull
  public final ZhuZiFrameLayout zzflShare;

  private HolderSharePosterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flShare,
      @NonNull ImageView ivCover, @NonNull ImageView ivQrCode,
      @NonNull ZhuZiTextView tvInviteCode, @NonNull ZhuZiFrameLayout zzflShare) {
    this.rootView = rootView;
    this.flShare = flShare;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.tvInviteCode = tvInviteCode;
    this.zzflShare = zzflShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; if attachToParent is true and parent is null, addView
    // fails.
    View root = inflater.inflate(R.layout.holder_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSharePosterBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so if flShare and ivCover resolve but ivQrCode does not,
    // the exception names ivQrCode and the tvInviteCode and zzflShare lookups never run.
    missingId: {
      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      ZhuZiTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.zzflShare;
      ZhuZiFrameLayout zzflShare = ViewBindings.findChildViewById(rootView, id);
      if (zzflShare == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, and it throws
      // ClassCastException if the root is not a FrameLayout.
      return new HolderSharePosterBinding((FrameLayout) rootView, flShare, ivCover, ivQrCode,
          tvInviteCode, zzflShare);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
