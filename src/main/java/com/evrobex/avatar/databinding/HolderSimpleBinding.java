/*
 * Wraps holder_simple, a layout whose FrameLayout root has no child views bound by id, so the
 * binding holds only the root.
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

public final class HolderSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HolderSimpleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSimpleBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected directly, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new HolderSimpleBinding((FrameLayout) rootView);
  }
}
