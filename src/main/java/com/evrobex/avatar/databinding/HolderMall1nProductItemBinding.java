/*
 * Binds the holder_mall_1n_product_item layout to five child views: a cover image, price and name
 * texts, a ZhuZiLinearLayout and a ZhuZiTextView, under a FrameLayout root. inflate always
 * inflates without attaching, attaches only when attachToParent is true, and then defers to bind.
 * bind looks each view up in a fixed order and builds the binding only when all five are found.
 * The private constructor just stores what bind found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderMall1nProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ZhuZiLinearLayout zzllItem;

  @NonNull
  public final ZhuZiTextView zztvBtn;

  private HolderMall1nProductItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull ZhuZiLinearLayout zzllItem, @NonNull ZhuZiTextView zztvBtn) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.zzllItem = zzllItem;
    this.zztvBtn = zztvBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMall1nProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMall1nProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing the parent keeps its layout params; a true
    // attachToParent with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.holder_mall_1n_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMall1nProductItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The five lookups run in field order, and any null leaves the block with id at that view. For
    // example, if ivCover and tvPrice are found but tvProductName is not, id is
    // R.id.tvProductName, the last two lookups never run, and the views already found are dropped.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.zzllItem;
      ZhuZiLinearLayout zzllItem = ViewBindings.findChildViewById(rootView, id);
      if (zzllItem == null) {
        break missingId;
      }

      id = R.id.zztvBtn;
      ZhuZiTextView zztvBtn = ViewBindings.findChildViewById(rootView, id);
      if (zztvBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires a FrameLayout root.
      return new HolderMall1nProductItemBinding((FrameLayout) rootView, ivCover, tvPrice,
          tvProductName, zzllItem, zztvBtn);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message shows which
    // layout child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
