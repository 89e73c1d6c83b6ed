/*
 * Exposes the views of the holder_coin_product layout as typed final fields. Inflation always
 * happens with attach off, and the inflate overload attaches by hand when asked. It then calls
 * bind, which finds the five children one by one and builds the binding, or throws naming the
 * first missing id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * Binding for holder_coin_product. Its root must be a LinearLayout. Every other view is required
 * and is found by id under the root.
 */
public final class HolderCoinProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ZhuZiTextView zztvCoin;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private HolderCoinProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull ZhuZiTextView zztvCoin) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.zztvCoin = zztvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCoinProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCoinProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_coin_product, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCoinProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivProduct;
      // Lookups run top to bottom; once one misses, the later ones are skipped, so only the first
      // missing id is ever reported.
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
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

      id = R.id.zztvCoin;
      // The generic lookup types this as ZhuZiTextView; a view with this id of another class
      // throws ClassCastException here.
      ZhuZiTextView zztvCoin = ViewBindings.findChildViewById(rootView, id);
      if (zztvCoin == null) {
        break missingId;
      }

      return new HolderCoinProductBinding((LinearLayout) rootView, ivProduct, tvName,
          tvOriginalPrice, tvPrice, zztvCoin);
    }
    // If the first four lookups succeed and zztvCoin misses, id holds R.id.zztvCoin and its full
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
