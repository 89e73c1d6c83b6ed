/*
 * Binds a footer layout whose only exposed view is its LinearLayout root, so bind performs no
 * child lookups.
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

public final class HolderPlatFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemRoot;

  private HolderPlatFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemRoot) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlatFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_plat_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlatFooterBinding bind(@NonNull View rootView) {
    // Checks the argument at runtime because @NonNull is not enforced by the language; a null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llItemRoot is the root itself, so llItemRoot and getRoot return the same object; the cast
    // throws ClassCastException for a root that is not a LinearLayout.
    LinearLayout llItemRoot = (LinearLayout) rootView;

    return new HolderPlatFooterBinding((LinearLayout) rootView, llItemRoot);
  }
}
