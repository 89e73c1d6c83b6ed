/*
 * Binds a layout with no ID-bearing child views, so the binding carries only its LinearLayout
 * root. bind performs no lookups; it only checks the root for null and casts it.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrobex.avatar.R;

public final class ComponentYtVerticalImageBottonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComponentYtVerticalImageBottonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentYtVerticalImageBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentYtVerticalImageBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the root is added to the parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.component_yt_vertical_image_botton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentYtVerticalImageBottonBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ComponentYtVerticalImageBottonBinding((LinearLayout) rootView);
  }
}
