/*
 * Wraps the activity_offline_push layout, whose root LinearLayout is the only view it exposes; the
 * layout has no child views with ids bound here, so bind just casts the root.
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

public final class ActivityOfflinePushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityOfflinePushBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root itself is returned, then attaches it to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offline_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePushBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is rejected here with a NullPointerException
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityOfflinePushBinding((LinearLayout) rootView);
  }
}
