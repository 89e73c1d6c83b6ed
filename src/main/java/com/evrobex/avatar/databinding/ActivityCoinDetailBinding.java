/*
 * Holds typed references for the activity_coin_detail screen. Its FrameLayout root contains a
 * photo container, a view pager, a product-detail list, name and price texts and two ZhuZiTextView
 * widgets. inflate creates the view tree without attaching it and passes it to bind, which
 * resolves all eleven child views by ID, one after another. bind builds the instance only when
 * every lookup succeeds; the first failure goes to a shared error path that throws a
 * NullPointerException naming the missing ID. No include bindings are nested here, so every field
 * is a direct view reference.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityCoinDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPhotoContainer;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final RecyclerView rvProductDetail;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final ViewPager2 vp2Container;

  @NonNull
  public final ZhuZiTextView zztvBuy;

  @NonNull
  public final ZhuZiTextView zztvIndex;

  /**
   * Private, so the only way to obtain a binding is through bind, which guarantees all eleven
   * views are non-null.
   */
  private ActivityCoinDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPhotoContainer, @NonNull ImageView ivStatusbar,
      @NonNull RecyclerView rvProductDetail, @NonNull ImageView titleBack, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvTransport,
      @NonNull ViewPager2 vp2Container, @NonNull ZhuZiTextView zztvBuy,
      @NonNull ZhuZiTextView zztvIndex) {
    this.rootView = rootView;
    this.flPhotoContainer = flPhotoContainer;
    this.ivStatusbar = ivStatusbar;
    this.rvProductDetail = rvProductDetail;
    this.titleBack = titleBack;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTransport = tvTransport;
    this.vp2Container = vp2Container;
    this.zztvBuy = zztvBuy;
    this.zztvIndex = zztvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held at false during inflation so the returned view is the FrameLayout
    // root, not the parent it might be added to.
    View root = inflater.inflate(R.layout.activity_coin_detail, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named.
    int id;
    // Any break below exits this block to the throw, skipping the constructor call; id keeps the
    // value of the failed lookup.
    missingId: {
      id = R.id.flPhotoContainer;
      // Lookups run in this fixed order. If several views are absent, the error names the first of
      // them in sequence, for example flPhotoContainer before ivStatusbar.
      FrameLayout flPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoContainer == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.rvProductDetail;
      RecyclerView rvProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetail == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTransport;
      TextView tvTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvTransport == null) {
        break missingId;
      }

      id = R.id.vp2Container;
      // A view under vp2Container that is not a ViewPager2 throws ClassCastException on this
      // assignment instead of reaching the null check.
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      id = R.id.zztvBuy;
      ZhuZiTextView zztvBuy = ViewBindings.findChildViewById(rootView, id);
      if (zztvBuy == null) {
        break missingId;
      }

      id = R.id.zztvIndex;
      // Last required lookup; passing it means all eleven children were found.
      ZhuZiTextView zztvIndex = ViewBindings.findChildViewById(rootView, id);
      if (zztvIndex == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, so a root of another type fails after
      // all lookups succeed.
      return new ActivityCoinDetailBinding((FrameLayout) rootView, flPhotoContainer, ivStatusbar,
          rvProductDetail, titleBack, tvName, tvOriginalPrice, tvPrice, tvTransport, vp2Container,
          zztvBuy, zztvIndex);
    }
    // If tvPrice were missing, id would hold R.id.tvPrice and the message would end in its
    // package:id/tvPrice name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
