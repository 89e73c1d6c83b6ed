/*
 * Binds the dialog_mall_v2_sku_select layout to typed view references. inflate builds the tree and
 * passes it to bind. bind resolves twenty-five required children in a fixed order, wraps the four
 * included sub-layouts in their own bindings and passes everything, with the root, to the private
 * constructor. All public fields are final, so the binding stays tied to one tree. A missing view
 * aborts bind with an exception that names the first absent id. The root must be a FrameLayout,
 * because getRoot and flRoot both hold that cast root.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogMallV2SkuSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flToAddress;

  /**
   * Nested binding for an included layout. Each of the four include fields works this way: the
   * included views are reached through the nested object, not directly from this class.
   */
  @NonNull
  public final IncludeMallV2IndentityAgentBinding includeMallV2IndentityAgent;

  @NonNull
  public final IncludeMallV2IndentityMemberBinding includeMallV2IndentityMember;

  @NonNull
  public final IncludeMallV2IndentityRecommondBinding includeMallV2IndentityRecommond;

  @NonNull
  public final IncludeProductCountBinding includeProductCount;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final LinearLayout llAddressDetaill;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llHome;

  /**
   * Located only; no adapter or layout manager is attached by this class.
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

  /**
   * Declared as ZhuZiTextView, unlike the other tv fields. The lookup result is cast to the
   * local's declared type, so a view of another class under this id throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final ZhuZiTextView tvTakeOff;

  @NonNull
  public final ZhuZiFrameLayout zzflAliPay;

  @NonNull
  public final ZhuZiFrameLayout zzflWxPay;

  @NonNull
  public final ZhuZiLinearLayout zzllBuyView;

  @NonNull
  public final ZhuZiTextView zztvBuy;

  @NonNull
  public final ZhuZiTextView zztvShareDefault;

  /**
   * Private: bind is the only caller, and it calls this only after all twenty-five lookups
   * returned non-null views.
   */
  private DialogMallV2SkuSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull FrameLayout flToAddress,
      @NonNull IncludeMallV2IndentityAgentBinding includeMallV2IndentityAgent,
      @NonNull IncludeMallV2IndentityMemberBinding includeMallV2IndentityMember,
      @NonNull IncludeMallV2IndentityRecommondBinding includeMallV2IndentityRecommond,
      @NonNull IncludeProductCountBinding includeProductCount, @NonNull ImageView ivAliPay,
      @NonNull ImageView ivCancel, @NonNull ImageView ivCover, @NonNull ImageView ivWxPay,
      @NonNull LinearLayout llAddressDetaill, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llHome, @NonNull RecyclerView rvSku, @NonNull TextView tvBugNum,
      @NonNull TextView tvHouseDetail, @NonNull TextView tvName, @NonNull TextView tvNoAddress,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull ZhuZiTextView tvTakeOff,
      @NonNull ZhuZiFrameLayout zzflAliPay, @NonNull ZhuZiFrameLayout zzflWxPay,
      @NonNull ZhuZiLinearLayout zzllBuyView, @NonNull ZhuZiTextView zztvBuy,
      @NonNull ZhuZiTextView zztvShareDefault) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.flToAddress = flToAddress;
    this.includeMallV2IndentityAgent = includeMallV2IndentityAgent;
    this.includeMallV2IndentityMember = includeMallV2IndentityMember;
    this.includeMallV2IndentityRecommond = includeMallV2IndentityRecommond;
    this.includeProductCount = includeProductCount;
    this.ivAliPay = ivAliPay;
    this.ivCancel = ivCancel;
    this.ivCover = ivCover;
    this.ivWxPay = ivWxPay;
    this.llAddressDetaill = llAddressDetaill;
    this.llCustomer = llCustomer;
    this.llHome = llHome;
    this.rvSku = rvSku;
    this.tvBugNum = tvBugNum;
    this.tvHouseDetail = tvHouseDetail;
    this.tvName = tvName;
    this.tvNoAddress = tvNoAddress;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTakeOff = tvTakeOff;
    this.zzflAliPay = zzflAliPay;
    this.zzflWxPay = zzflWxPay;
    this.zzllBuyView = zzllBuyView;
    this.zztvBuy = zztvBuy;
    this.zztvShareDefault = zztvShareDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallV2SkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallV2SkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. Passing
    // parent still lets the inflater generate the root's layout params from it.
    View root = inflater.inflate(R.layout.dialog_mall_v2_sku_select, parent, false);
    if (attachToParent) {
      // Attaching is done manually and only when requested; this path needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallV2SkuSelectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Unchecked cast done first, so a non-FrameLayout root fails with ClassCastException before
      // any child lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flToAddress;
      // findChildViewById searches rootView's descendants for the id and returns the first match,
      // or null if none is found.
      FrameLayout flToAddress = ViewBindings.findChildViewById(rootView, id);
      if (flToAddress == null) {
        break missingId;
      }

      id = R.id.includeMallV2IndentityAgent;
      View includeMallV2IndentityAgent = ViewBindings.findChildViewById(rootView, id);
      if (includeMallV2IndentityAgent == null) {
        break missingId;
      }
      // Each include is bound only after its own view was found, so a nested bind never receives
      // null. Any views missing inside the include are left to that nested binding to handle.
      IncludeMallV2IndentityAgentBinding binding_includeMallV2IndentityAgent = IncludeMallV2IndentityAgentBinding.bind(includeMallV2IndentityAgent);

      id = R.id.includeMallV2IndentityMember;
      View includeMallV2IndentityMember = ViewBindings.findChildViewById(rootView, id);
      if (includeMallV2IndentityMember == null) {
        break missingId;
      }
      // The four includes are resolved in the order agent, member, recommond, product count, so a
      // missing member include is reported before a missing recommond one.
      IncludeMallV2IndentityMemberBinding binding_includeMallV2IndentityMember = IncludeMallV2IndentityMemberBinding.bind(includeMallV2IndentityMember);

      id = R.id.includeMallV2IndentityRecommond;
      View includeMallV2IndentityRecommond = ViewBindings.findChildViewById(rootView, id);
      if (includeMallV2IndentityRecommond == null) {
        break missingId;
      }
      IncludeMallV2IndentityRecommondBinding binding_includeMallV2IndentityRecommond = IncludeMallV2IndentityRecommondBinding.bind(includeMallV2IndentityRecommond);

      id = R.id.includeProductCount;
      View includeProductCount = ViewBindings.findChildViewById(rootView, id);
      if (includeProductCount == null) {
        break missingId;
      }
      IncludeProductCountBinding binding_includeProductCount = IncludeProductCountBinding.bind(includeProductCount);

      // From here on, plain views are looked up in the order their parameters appear in the
      // constructor, and the first null stops the sequence.
      id = R.id.ivAliPay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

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

      id = R.id.ivWxPay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.llAddressDetaill;
      LinearLayout llAddressDetaill = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetaill == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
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

      id = R.id.tvTakeOff;
      // Result is cast to ZhuZiTextView; a different view class at this id throws here rather than
      // reaching the break below.
      ZhuZiTextView tvTakeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOff == null) {
        break missingId;
      }

      id = R.id.zzflAliPay;
      ZhuZiFrameLayout zzflAliPay = ViewBindings.findChildViewById(rootView, id);
      if (zzflAliPay == null) {
        break missingId;
      }

      id = R.id.zzflWxPay;
      ZhuZiFrameLayout zzflWxPay = ViewBindings.findChildViewById(rootView, id);
      if (zzflWxPay == null) {
        break missingId;
      }

      id = R.id.zzllBuyView;
      ZhuZiLinearLayout zzllBuyView = ViewBindings.findChildViewById(rootView, id);
      if (zzllBuyView == null) {
        break missingId;
      }

      id = R.id.zztvBuy;
      ZhuZiTextView zztvBuy = ViewBindings.findChildViewById(rootView, id);
      if (zztvBuy == null) {
        break missingId;
      }

      id = R.id.zztvShareDefault;
      ZhuZiTextView zztvShareDefault = ViewBindings.findChildViewById(rootView, id);
      if (zztvShareDefault == null) {
        break missingId;
      }

      // Runs only when no break happened, so every argument is non-null; the root is passed twice,
      // as rootView and as flRoot.
      return new DialogMallV2SkuSelectBinding((FrameLayout) rootView, flRoot, flToAddress,
          binding_includeMallV2IndentityAgent, binding_includeMallV2IndentityMember,
          binding_includeMallV2IndentityRecommond, binding_includeProductCount, ivAliPay, ivCancel,
          ivCover, ivWxPay, llAddressDetaill, llCustomer, llHome, rvSku, tvBugNum, tvHouseDetail,
          tvName, tvNoAddress, tvPhone, tvPrice, tvTakeOff, zzflAliPay, zzflWxPay, zzllBuyView,
          zztvBuy, zztvShareDefault);
    }
    // id is the value set just before the lookup that returned null. If llHome is the first
    // missing view, the name is built for R.id.llHome, and every view after it in the sequence is
    // left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name appended, not as a
    // null field in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
