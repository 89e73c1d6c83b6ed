/*
 * Binds the holder_hot_city layout, which needs just one child, a ZhuZiTextView inside a
 * FrameLayout root. With a single lookup, bind checks it directly and throws at once rather than
 * using a labeled block.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderHotCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZhuZiTextView zztvName;

  /**
   * Both views are required non-null; bind only calls this after the lookup succeeds.
   */
  private HolderHotCityBinding(@NonNull FrameLayout rootView, @NonNull ZhuZiTextView zztvName) {
    this.rootView = rootView;
    this.zztvName = zztvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's LayoutParams match it while still leaving attachment to
    // the check below.
    View root = inflater.inflate(R.layout.holder_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHotCityBinding bind(@NonNull View rootView) {
    int id = R.id.zztvName;
    // Yields null if zztvName is not among rootView's descendants, which leads to the throw below.
    ZhuZiTextView zztvName = ViewBindings.findChildViewById(rootView, id);
    if (zztvName == null) {
      // The message includes the full resource name of zztvName, resolved from rootView's
      // resources.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new HolderHotCityBinding((FrameLayout) rootView, zztvName);
  }
}
