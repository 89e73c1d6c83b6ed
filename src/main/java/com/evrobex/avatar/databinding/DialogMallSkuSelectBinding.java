/*
 * Binds the dialog_mall_sku_select layout to typed view references. inflate builds the view tree
 * and passes it to bind. bind looks up each required child by id, wraps the three included
 * sub-layouts in their own bindings and hands everything to the private constructor. Every public
 * field is final and set once, so a binding stays tied to the one tree it was built from. A
 * missing child makes bind throw rather than return a partial binding, and the root must be a
 * FrameLayout because both getRoot and flRoot are that cast root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogMallSkuSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flToAddress;

  /**
   * Holds a nested binding rather than a View, so the included layout's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final IncludeIndentityAgentBinding includeIndentityAgent;

  @NonNull
  public final IncludeIndentityRecommondBinding includeIndentityRecommond;

  @NonNull
  public final IncludeProductCountBinding includeProductCount;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAddressDetaill;

  /**
   * Only located here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvBugNum;

  @NonNull
  public final TextView tvHouseDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProviceCity;

  @NonNull
  public final ZhuZiTextView zztvBuy;

  /**
   * Private so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private DialogMallSkuSelectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flToAddress, @NonNull IncludeIndentityAgentBinding includeIndentityAgent,
      @NonNull IncludeIndentityRecommondBinding includeIndentityRecommond,
      @NonNull IncludeProductCountBinding includeProductCount, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCover, @NonNull LinearLayout llAddressDetaill,
      @NonNull RecyclerView rvSku, @NonNull TextView tvBugNum, @NonNull TextView tvHouseDetail,
      @NonNull TextView tvName, @NonNull TextView tvNoAddress, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvProviceCity, @NonNull ZhuZiTextView zztvBuy) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.flToAddress = flToAddress;
    this.includeIndentityAgent = includeIndentityAgent;
    this.includeIndentityRecommond = includeIndentityRecommond;
    this.includeProductCount = includeProductCount;
    this.ivCancel = ivCancel;
    this.ivCover = ivCover;
    this.llAddressDetaill = llAddressDetaill;
    this.rvSku = rvSku;
    this.tvBugNum = tvBugNum;
    this.tvHouseDetail = tvHouseDetail;
    this.tvName = tvName;
    this.tvNoAddress = tvNoAddress;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProviceCity = tvProviceCity;
    this.zztvBuy = zztvBuy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, nothing is attached and no parent-derived layout
    // params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // not parent. parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.dialog_mall_sku_select, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallSkuSelectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Casts without a check: a root that is not a FrameLayout throws ClassCastException before
      // any child lookup runs.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flToAddress;
      // findChildViewById searches below rootView, not rootView itself, and returns the first view
      // it finds with the id.
      FrameLayout flToAddress = ViewBindings.findChildViewById(rootView, id);
      if (flToAddress == null) {
        break missingId;
      }

      id = R.id.includeIndentityAgent;
      View includeIndentityAgent = ViewBindings.findChildViewById(rootView, id);
      if (includeIndentityAgent == null) {
        break missingId;
      }
      // Hands the included subtree to its own binding to resolve the views inside it. This runs
      // only after the include's view was found, so that bind is never given null.
      IncludeIndentityAgentBinding binding_includeIndentityAgent = IncludeIndentityAgentBinding.bind(includeIndentityAgent);

      id = R.id.includeIndentityRecommond;
      View includeIndentityRecommond = ViewBindings.findChildViewById(rootView, id);
      if (includeIndentityRecommond == null) {
        break missingId;
      }
      IncludeIndentityRecommondBinding binding_includeIndentityRecommond = IncludeIndentityRecommondBinding.bind(includeIndentityRecommond);

      id = R.id.includeProductCount;
      View includeProductCount = ViewBindings.findChildViewById(rootView, id);
      if (includeProductCount == null) {
        break missingId;
      }
      IncludeProductCountBinding binding_includeProductCount = IncludeProductCountBinding.bind(includeProductCount);

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llAddressDetaill;
      LinearLayout llAddressDetaill = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetaill == null) {
        break missingId;
      }

      id = R.id.rvSku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tvBugNum;
      TextView tvBugNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBugNum == null) {
        break missingId;
      }

      id = R.id.tvHouseDetail;
      TextView tvHouseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDetail == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProviceCity;
      TextView tvProviceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvProviceCity == null) {
        break missingId;
      }

      id = R.id.zztvBuy;
      ZhuZiTextView zztvBuy = ViewBindings.findChildViewById(rootView, id);
      if (zztvBuy == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the first null breaks out of the labeled
      // block and skips this return.
      return new DialogMallSkuSelectBinding((FrameLayout) rootView, flRoot, flToAddress,
          binding_includeIndentityAgent, binding_includeIndentityRecommond,
          binding_includeProductCount, ivCancel, ivCover, llAddressDetaill, rvSku, tvBugNum,
          tvHouseDetail, tvName, tvNoAddress, tvPhone, tvPrice, tvProviceCity, zztvBuy);
    }
    // id still holds the value set just before the failed lookup. For example, if rvSku is
    // missing, the name is built for R.id.rvSku, the seven views checked before it are known to
    // exist, and the later ones were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message ends with the full resource
    // name, so callers cannot tell it apart by type from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
