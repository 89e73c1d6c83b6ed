/*
 * Gives typed access to the six ImageViews of the include_user_top_bar layout, whose root is a
 * FrameLayout. The one-argument inflate delegates to the three-argument one, which inflates,
 * optionally attaches, and hands the root to bind. bind looks up each child in a fixed order and
 * either builds the binding with all six or throws naming the first one not found.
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

public final class IncludeUserTopBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivChatBtn;

  @NonNull
  public final ImageView ivMiniAvatar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTopBarBg;

  @NonNull
  public final ImageView ivTopBarHolder;

  private IncludeUserTopBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivChatBtn,
      @NonNull ImageView ivMiniAvatar, @NonNull ImageView ivScan, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTopBarBg, @NonNull ImageView ivTopBarHolder) {
    this.rootView = rootView;
    this.ivChatBtn = ivChatBtn;
    this.ivMiniAvatar = ivMiniAvatar;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.ivTopBarBg = ivTopBarBg;
    this.ivTopBarHolder = ivTopBarHolder;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params;
    // addView then runs only when asked, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_user_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserTopBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: each null lookup breaks out with id still
    // set to that child, and the code after the block turns it into a resource name for the
    // message.
    missingId: {
      id = R.id.ivChatBtn;
      ImageView ivChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBtn == null) {
        break missingId;
      }

      id = R.id.ivMiniAvatar;
      ImageView ivMiniAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniAvatar == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTopBarBg;
      ImageView ivTopBarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBarBg == null) {
        break missingId;
      }

      id = R.id.ivTopBarHolder;
      ImageView ivTopBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBarHolder == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new IncludeUserTopBarBinding((FrameLayout) rootView, ivChatBtn, ivMiniAvatar, ivScan,
          ivSetting, ivTopBarBg, ivTopBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
