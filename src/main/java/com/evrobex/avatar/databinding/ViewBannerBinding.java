/*
 * Wraps the FrameLayout root of the view_banner layout, so callers can inflate the layout or bind
 * a view they already have, then reach that root through getRoot.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrobex.avatar.R;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewBannerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, while parent still lets the
    // inflater build layout params. Passing attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new ViewBannerBinding((FrameLayout) rootView);
  }
}
