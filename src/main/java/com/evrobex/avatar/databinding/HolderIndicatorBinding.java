/*
 * Binds the holder_indicator layout: a LinearLayout root with two ZhuZiFrameLayout children held
 * as final fields. Both inflate overloads funnel into bind, which looks up zztvChecked then
 * zztvUnChecked and constructs the binding only when both exist. If either is missing, bind stops
 * at that id and throws a NullPointerException naming it.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class HolderIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ZhuZiFrameLayout despite the tv prefix in its name, matching the type bind looks it
   * up as.
   */
  @NonNull
  public final ZhuZiFrameLayout zztvChecked;

  @NonNull
  public final ZhuZiFrameLayout zztvUnChecked;

  /**
   * Private; bind is the only path here, and it passes views already checked to be non-null.
   */
  private HolderIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ZhuZiFrameLayout zztvChecked, @NonNull ZhuZiFrameLayout zztvUnChecked) {
    this.rootView = rootView;
    this.zztvChecked = zztvChecked;
    this.zztvUnChecked = zztvUnChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root layout attributes from the XML are not turned into LayoutParams
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; the attach flag is handled below so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.holder_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.zztvChecked;
      // A null result ends the block with id still naming zztvChecked, before zztvUnChecked is
      // ever looked up.
      ZhuZiFrameLayout zztvChecked = ViewBindings.findChildViewById(rootView, id);
      if (zztvChecked == null) {
        break missingId;
      }

      id = R.id.zztvUnChecked;
      ZhuZiFrameLayout zztvUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (zztvUnChecked == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HolderIndicatorBinding((LinearLayout) rootView, zztvChecked, zztvUnChecked);
    }
    // The resolved name makes the exception state which of the two ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
