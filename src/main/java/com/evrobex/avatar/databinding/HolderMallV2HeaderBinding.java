/*
 * Binds the holder_mall_v2_header layout, whose root is a LinearLayout, to two image views, two
 * RecyclerViews and a ViewPager2 found under it by id. Both inflate methods end in bind. bind
 * checks the five views in the order listed and throws at the first one absent, so a returned
 * binding always has all five fields non-null. The private root is exposed only through getRoot.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrobex.avatar.R;

public final class HolderMallV2HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStreamer1;

  @NonNull
  public final ImageView ivStreamer2;

  @NonNull
  public final RecyclerView rv2nContainer;

  @NonNull
  public final RecyclerView rv4nContainer;

  @NonNull
  public final ViewPager2 vp2Container;

  private HolderMallV2HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStreamer1,
      @NonNull ImageView ivStreamer2, @NonNull RecyclerView rv2nContainer,
      @NonNull RecyclerView rv4nContainer, @NonNull ViewPager2 vp2Container) {
    this.rootView = rootView;
    this.ivStreamer1 = ivStreamer1;
    this.ivStreamer2 = ivStreamer2;
    this.rv2nContainer = rv2nContainer;
    this.rv4nContainer = rv4nContainer;
    this.vp2Container = vp2Container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMallV2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallV2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // requires. If attachToParent is true and the parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.holder_mall_v2_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMallV2HeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if ivStreamer1 and ivStreamer2 exist but rv2nContainer does not, the break leaves
    // id at R.id.rv2nContainer. rv4nContainer and vp2Container are then never looked up, and the
    // message names rv2nContainer.
    missingId: {
      id = R.id.ivStreamer1;
      ImageView ivStreamer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamer1 == null) {
        break missingId;
      }

      id = R.id.ivStreamer2;
      ImageView ivStreamer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamer2 == null) {
        break missingId;
      }

      id = R.id.rv2nContainer;
      RecyclerView rv2nContainer = ViewBindings.findChildViewById(rootView, id);
      if (rv2nContainer == null) {
        break missingId;
      }

      id = R.id.rv4nContainer;
      RecyclerView rv4nContainer = ViewBindings.findChildViewById(rootView, id);
      if (rv4nContainer == null) {
        break missingId;
      }

      id = R.id.vp2Container;
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type passes every lookup and
      // then throws a ClassCastException.
      return new HolderMallV2HeaderBinding((LinearLayout) rootView, ivStreamer1, ivStreamer2,
          rv2nContainer, rv4nContainer, vp2Container);
    }
    // Resolves the id recorded at the failed lookup into its resource name, so the exception names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
