/*
 * Binds the activity_mall_v2_detail layout, whose root is a FrameLayout, to one final field per
 * required child, with the share-product include wrapped in its own binding. Callers either
 * inflate, which builds the tree and hands its root to bind, or call bind on a tree they already
 * hold. bind checks the ids one after another and throws on the first absent one, so a returned
 * binding never holds a null field.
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

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;
import com.evrobex.avatar.view.SlideSwipeRefreshLayout;

public final class ActivityMallV2DetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding for the included layout rather than a view; its fields reach the views inside
   * the include.
   */
  @NonNull
  public final IncludeShareProductBinding includeShareProduct;

  @NonNull
  public final ImageView ivBackGrey;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivCollectGrey;

  @NonNull
  public final ImageView ivCollectWhite;

  @NonNull
  public final ImageView ivFakeBg;

  @NonNull
  public final ImageView ivFakeStatusbar;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llFakeTitleBar;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final RecyclerView rvProductDetail;

  @NonNull
  public final SlideSwipeRefreshLayout srlRoot;

  @NonNull
  public final ZhuZiTextView tvTakeOff;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZhuZiLinearLayout zzllBuyView;

  @NonNull
  public final ZhuZiTextView zztvBuy;

  @NonNull
  public final ZhuZiTextView zztvShare;

  @NonNull
  public final ZhuZiTextView zztvShareDefault;

  private ActivityMallV2DetailBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeShareProductBinding includeShareProduct, @NonNull ImageView ivBackGrey,
      @NonNull ImageView ivBackWhite, @NonNull ImageView ivCollectGrey,
      @NonNull ImageView ivCollectWhite, @NonNull ImageView ivFakeBg,
      @NonNull ImageView ivFakeStatusbar, @NonNull ImageView ivStatusbar,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llFakeTitleBar,
      @NonNull LinearLayout llHome, @NonNull RecyclerView rvProductDetail,
      @NonNull SlideSwipeRefreshLayout srlRoot, @NonNull ZhuZiTextView tvTakeOff,
      @NonNull TextView tvTitle, @NonNull ZhuZiLinearLayout zzllBuyView,
      @NonNull ZhuZiTextView zztvBuy, @NonNull ZhuZiTextView zztvShare,
      @NonNull ZhuZiTextView zztvShareDefault) {
    this.rootView = rootView;
    this.includeShareProduct = includeShareProduct;
    this.ivBackGrey = ivBackGrey;
    this.ivBackWhite = ivBackWhite;
    this.ivCollectGrey = ivCollectGrey;
    this.ivCollectWhite = ivCollectWhite;
    this.ivFakeBg = ivFakeBg;
    this.ivFakeStatusbar = ivFakeStatusbar;
    this.ivStatusbar = ivStatusbar;
    this.llCustomer = llCustomer;
    this.llFakeTitleBar = llFakeTitleBar;
    this.llHome = llHome;
    this.rvProductDetail = rvProductDetail;
    this.srlRoot = srlRoot;
    this.tvTakeOff = tvTakeOff;
    this.tvTitle = tvTitle;
    this.zzllBuyView = zzllBuyView;
    this.zztvBuy = zztvBuy;
    this.zztvShare = zztvShare;
    this.zztvShareDefault = zztvShareDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityMallV2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes on the root are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; when
    // attachToParent is true the parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mall_v2_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallV2DetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the missing view's id, which the
    // code after the block turns into the exception message.
    missingId: {
      id = R.id.includeShareProduct;
      View includeShareProduct = ViewBindings.findChildViewById(rootView, id);
      if (includeShareProduct == null) {
        break missingId;
      }
      // The include's bind runs before any later id here is checked, so any exception it throws
      // surfaces ahead of those checks.
      IncludeShareProductBinding binding_includeShareProduct = IncludeShareProductBinding.bind(includeShareProduct);

      id = R.id.ivBackGrey;
      // Each assignment narrows the found view to the field's type; a view with the right id but
      // another class throws ClassCastException rather than the missing-view exception.
      ImageView ivBackGrey = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGrey == null) {
        break missingId;
      }

      id = R.id.ivBackWhite;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.ivCollectGrey;
      ImageView ivCollectGrey = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectGrey == null) {
        break missingId;
      }

      id = R.id.ivCollectWhite;
      ImageView ivCollectWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectWhite == null) {
        break missingId;
      }

      // Lookups run in field order, so a layout missing both ivFakeBg and llHome reports ivFakeBg,
      // the earlier check.
      id = R.id.ivFakeBg;
      ImageView ivFakeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeBg == null) {
        break missingId;
      }

      id = R.id.ivFakeStatusbar;
      ImageView ivFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeStatusbar == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llFakeTitleBar;
      LinearLayout llFakeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llFakeTitleBar == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.rvProductDetail;
      RecyclerView rvProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetail == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      // findChildViewById returns null when no descendant carries the id, and that null is the
      // only way to reach the break.
      SlideSwipeRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      id = R.id.tvTakeOff;
      ZhuZiTextView tvTakeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOff == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.zztvShare;
      ZhuZiTextView zztvShare = ViewBindings.findChildViewById(rootView, id);
      if (zztvShare == null) {
        break missingId;
      }

      // Last required view; passing this check means every value handed to the constructor below
      // is non-null.
      id = R.id.zztvShareDefault;
      ZhuZiTextView zztvShareDefault = ViewBindings.findChildViewById(rootView, id);
      if (zztvShareDefault == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a missing child is reported before a root
      // that is not a FrameLayout would raise ClassCastException.
      return new ActivityMallV2DetailBinding((FrameLayout) rootView, binding_includeShareProduct,
          ivBackGrey, ivBackWhite, ivCollectGrey, ivCollectWhite, ivFakeBg, ivFakeStatusbar,
          ivStatusbar, llCustomer, llFakeTitleBar, llHome, rvProductDetail, srlRoot, tvTakeOff,
          tvTitle, zzllBuyView, zztvBuy, zztvShare, zztvShareDefault);
    }
    // getResourceName returns the form package:id/name, so a layout without zztvBuy fails with
    // "Missing required view with ID: " followed by that package and ":id/zztvBuy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
