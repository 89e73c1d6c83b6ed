/*
 * Wraps an inflated order-check screen layout and gives typed, non-null access to its root
 * FrameLayout, its views and two included sub-layouts. Both inflate overloads lead into bind. Bind
 * looks up each view by id under the root, binds the two include blocks through their own binding
 * classes, and hands everything to the private constructor. A missing view stops bind at the first
 * gap and throws, so any instance that exists holds every view. Fields are final and set once, so
 * a binding stays tied to the one view tree it was built from.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * Implementing ViewBinding lets callers that only know that interface reach the root through
 * getRoot.
 */
public final class ActivityCoinOrderCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAddressDetaill;

  @NonNull
  public final ZhuZiFrameLayout flChangeAddress;

  @NonNull
  public final FrameLayout flNoAddress;

  /**
   * This field holds a binding of the included layout rather than its root view, so the included
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeProductCountBinding includeProductCount;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarriage;

  @NonNull
  public final TextView tvCoinCost;

  @NonNull
  public final TextView tvHouseDetail;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTotal;

  @NonNull
  public final TextView tvProviceCity;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final ZhuZiTextView zztvFillAddress;

  @NonNull
  public final ZhuZiTextView zztvSubmit;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and its arguments
   * arrive already checked as non-null.
   */
  private ActivityCoinOrderCheckBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAddressDetaill, @NonNull ZhuZiFrameLayout flChangeAddress,
      @NonNull FrameLayout flNoAddress, @NonNull IncludeProductCountBinding includeProductCount,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivCover,
      @NonNull TextView tvAddress, @NonNull TextView tvCarriage, @NonNull TextView tvCoinCost,
      @NonNull TextView tvHouseDetail, @NonNull TextView tvLimitCount, @NonNull TextView tvName,
      @NonNull TextView tvNoAddress, @NonNull TextView tvOrderTotal, @NonNull TextView tvPhone,
      @NonNull TextView tvProductName, @NonNull TextView tvProductTotal,
      @NonNull TextView tvProviceCity, @NonNull TextView tvSellPrice, @NonNull TextView tvSku,
      @NonNull ZhuZiTextView zztvFillAddress, @NonNull ZhuZiTextView zztvSubmit) {
    this.rootView = rootView;
    this.flAddressDetaill = flAddressDetaill;
    this.flChangeAddress = flChangeAddress;
    this.flNoAddress = flNoAddress;
    this.includeProductCount = includeProductCount;
    this.includeTitleNormal = includeTitleNormal;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvCarriage = tvCarriage;
    this.tvCoinCost = tvCoinCost;
    this.tvHouseDetail = tvHouseDetail;
    this.tvLimitCount = tvLimitCount;
    this.tvName = tvName;
    this.tvNoAddress = tvNoAddress;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPhone = tvPhone;
    this.tvProductName = tvProductName;
    this.tvProductTotal = tvProductTotal;
    this.tvProviceCity = tvProviceCity;
    this.tvSellPrice = tvSellPrice;
    this.tvSku = tvSku;
    this.zztvFillAddress = zztvFillAddress;
    this.zztvSubmit = zztvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind was given, which is the view the inflate overloads
    // inflated.
    return rootView;
  }

  @NonNull
  public static ActivityCoinOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller places it, for instance with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's own root; with true it would return
    // the parent, and bind would search the wrong tree. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_coin_order_check, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then parent must be non-null because
      // addView is called on it directly.
      parent.addView(root);
    }
    // Binding comes after the attach, so if a view is missing the exception is thrown with the
    // root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCoinOrderCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing id is
    // reported. With tvCarriage absent, id still holds R.id.tvCarriage when control leaves the
    // block, and no later id is checked.
    missingId: {
      id = R.id.flAddressDetaill;
      // findChildViewById searches beneath rootView, not the root itself, and returns null instead
      // of throwing when nothing matches. The typed assignment assumes the view at this id is of
      // the declared class; otherwise a ClassCastException arises here.
      FrameLayout flAddressDetaill = ViewBindings.findChildViewById(rootView, id);
      if (flAddressDetaill == null) {
        break missingId;
      }

      id = R.id.flChangeAddress;
      ZhuZiFrameLayout flChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (flChangeAddress == null) {
        break missingId;
      }

      id = R.id.flNoAddress;
      FrameLayout flNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (flNoAddress == null) {
        break missingId;
      }

      id = R.id.includeProductCount;
      View includeProductCount = ViewBindings.findChildViewById(rootView, id);
      if (includeProductCount == null) {
        break missingId;
      }
      // The nested bind repeats the same checks on the included layout's views and throws its own
      // exception if one of them is absent.
      IncludeProductCountBinding binding_includeProductCount = IncludeProductCountBinding.bind(includeProductCount);

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCarriage;
      TextView tvCarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriage == null) {
        break missingId;
      }

      id = R.id.tvCoinCost;
      TextView tvCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCost == null) {
        break missingId;
      }

      id = R.id.tvHouseDetail;
      TextView tvHouseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDetail == null) {
        break missingId;
      }

      id = R.id.tvLimitCount;
      TextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoAddress;
      TextView tvNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderTotal;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductTotal;
      TextView tvProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotal == null) {
        break missingId;
      }

      id = R.id.tvProviceCity;
      TextView tvProviceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvProviceCity == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tvSku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.zztvFillAddress;
      ZhuZiTextView zztvFillAddress = ViewBindings.findChildViewById(rootView, id);
      if (zztvFillAddress == null) {
        break missingId;
      }

      id = R.id.zztvSubmit;
      ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (zztvSubmit == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a FrameLayout, as the inflated root is here. Any
      // other root type fails with a ClassCastException, but only after all lookups have
      // succeeded.
      return new ActivityCoinOrderCheckBinding((FrameLayout) rootView, flAddressDetaill,
          flChangeAddress, flNoAddress, binding_includeProductCount, binding_includeTitleNormal,
          ivCover, tvAddress, tvCarriage, tvCoinCost, tvHouseDetail, tvLimitCount, tvName,
          tvNoAddress, tvOrderTotal, tvPhone, tvProductName, tvProductTotal, tvProviceCity,
          tvSellPrice, tvSku, zztvFillAddress, zztvSubmit);
    }
    // Turns the numeric id into its full resource name, e.g. "com.evrobex.avatar:id/tvSku", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the promise that every field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
