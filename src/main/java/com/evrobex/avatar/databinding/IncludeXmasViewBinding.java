/*
 * Gives typed access to two ImageViews and a ZhuZiFrameLayout of the include_xmas_view layout,
 * which has a FrameLayout root. inflate produces the view and passes it to bind, which either
 * returns a binding holding all three children or throws a NullPointerException naming the first
 * one it could not find.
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

public final class IncludeXmasViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLanternLogo;

  @NonNull
  public final ImageView ivLoadingBg;

  @NonNull
  public final ZhuZiFrameLayout zzflXmasLoading;

  private IncludeXmasViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLanternLogo,
      @NonNull ImageView ivLoadingBg, @NonNull ZhuZiFrameLayout zzflXmasLoading) {
    this.rootView = rootView;
    this.ivLanternLogo = ivLanternLogo;
    this.ivLoadingBg = ivLoadingBg;
    this.zzflXmasLoading = zzflXmasLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeXmasViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeXmasViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach false in the inflater and calling addView afterwards keeps one path for both
    // cases; with attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_xmas_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeXmasViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivLanternLogo, ivLoadingBg, zzflXmasLoading, and id is updated
    // before each, so the exception reports the earliest missing one.
    missingId: {
      id = R.id.ivLanternLogo;
      ImageView ivLanternLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLanternLogo == null) {
        break missingId;
      }

      id = R.id.ivLoadingBg;
      ImageView ivLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingBg == null) {
        break missingId;
      }

      id = R.id.zzflXmasLoading;
      ZhuZiFrameLayout zzflXmasLoading = ViewBindings.findChildViewById(rootView, id);
      if (zzflXmasLoading == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only once all children are found; any other root type
      // throws ClassCastException.
      return new IncludeXmasViewBinding((FrameLayout) rootView, ivLanternLogo, ivLoadingBg,
          zzflXmasLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
