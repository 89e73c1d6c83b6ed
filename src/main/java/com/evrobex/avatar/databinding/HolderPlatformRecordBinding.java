/*
 * Wraps holder_platform_record, a FrameLayout root holding two ImageViews and three TextViews,
 * each exposed as a final field. Callers either inflate, which builds the tree and forwards its
 * root to bind, or call bind directly on a root they already have. bind finds the five children in
 * a fixed order and stops at the first one that is absent.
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

public final class HolderPlatformRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPlatformLogo;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvPlatformTitle;

  @NonNull
  public final TextView tvTime;

  private HolderPlatformRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPlatformLogo, @NonNull TextView tvAuthStatus,
      @NonNull TextView tvPlatformTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPlatformLogo = ivPlatformLogo;
    this.tvAuthStatus = tvAuthStatus;
    this.tvPlatformTitle = tvPlatformTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlatformRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlatformRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_platform_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlatformRecordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried, so a break leaves it on the missing view; for
    // example, if ivAvatar and ivPlatformLogo resolve but tvAuthStatus does not, id is
    // R.id.tvAuthStatus and the tvPlatformTitle and tvTime lookups never run.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPlatformLogo;
      ImageView ivPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformLogo == null) {
        break missingId;
      }

      id = R.id.tvAuthStatus;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tvPlatformTitle;
      TextView tvPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, and it throws ClassCastException if
      // the root given to bind is not a FrameLayout.
      return new HolderPlatformRecordBinding((FrameLayout) rootView, ivAvatar, ivPlatformLogo,
          tvAuthStatus, tvPlatformTitle, tvTime);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
