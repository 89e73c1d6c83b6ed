/*
 * Binds the holder_mall_order_tab layout, whose FrameLayout root is also its flItemRoot view, so
 * callers reach the tab's image, inner container and label directly. inflate builds the tree and
 * passes it to bind. bind looks up the three child views and either constructs the binding or
 * throws an exception naming the first missing ID.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderMallOrderTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than looking it up, so it
   * can never be reported missing.
   */
  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llOrderTab;

  @NonNull
  public final TextView tvName;

  private HolderMallOrderTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItemRoot,
      @NonNull ImageView ivChecked, @NonNull LinearLayout llOrderTab, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.ivChecked = ivChecked;
    this.llOrderTab = llOrderTab;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMallOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true the view is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_mall_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMallOrderTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // before any missing-ID check runs.
      FrameLayout flItemRoot = (FrameLayout) rootView;

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.llOrderTab;
      LinearLayout llOrderTab = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTab == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HolderMallOrderTabBinding((FrameLayout) rootView, flItemRoot, ivChecked, llOrderTab,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
