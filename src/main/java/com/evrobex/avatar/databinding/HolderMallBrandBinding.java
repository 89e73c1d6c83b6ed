/*
 * Wraps the holder_mall_brand layout, a LinearLayout root holding an ImageView and a ViewPager2,
 * in a typed object. inflate creates the tree and calls bind. bind looks up the two children in a
 * fixed order and stops at the first one missing.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrobex.avatar.R;

public final class HolderMallBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStreamer1;

  @NonNull
  public final ViewPager2 vp2Container;

  private HolderMallBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStreamer1,
      @NonNull ViewPager2 vp2Container) {
    this.rootView = rootView;
    this.ivStreamer1 = ivStreamer1;
    this.vp2Container = vp2Container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMallBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.holder_mall_brand, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HolderMallBrandBinding bind(@NonNull View rootView) {
    // Set before each lookup, id always names the view that was being looked for when the block
    // was left. The error message depends on this.
    int id;
    missingId: {
      id = R.id.ivStreamer1;
      ImageView ivStreamer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamer1 == null) {
        break missingId;
      }

      // Checked only after ivStreamer1 is found. If both views are missing, the error names
      // ivStreamer1. If only the pager is missing, the message ends in id/vp2Container.
      id = R.id.vp2Container;
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new HolderMallBrandBinding((LinearLayout) rootView, ivStreamer1, vp2Container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
