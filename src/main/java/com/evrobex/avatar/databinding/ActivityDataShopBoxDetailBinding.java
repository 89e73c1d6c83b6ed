/*
 * Binds the views of the activity_data_shop_box_detail layout, including a WebView, a RecyclerView
 * and several text and image views, to typed fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each view by ID in a fixed order and builds the binding
 * through the private constructor only if all lookups succeed. Otherwise it throws, naming the
 * first ID that could not be found. getRoot returns the root FrameLayout.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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

/**
 * Every field is final and set once, so the binding keeps the views found when bind ran, even if
 * the hierarchy changes later.
 */
public final class ActivityDataShopBoxDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the FrameLayout type; no other field refers
   * to the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAgentDesc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRecommondDesc;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final LinearLayout llType100;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final WebView mWebview;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDeletePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSubstract;

  @NonNull
  public final ZhuZiTextView zztvBuy;

  @NonNull
  public final ZhuZiTextView zztvIndentityTag;

  /**
   * Private, so only bind constructs a binding, and only after every lookup has returned a view.
   */
  private ActivityDataShopBoxDetailBinding(@NonNull FrameLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivAgentDesc, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull ImageView ivRecommondDesc, @NonNull ImageView ivStatusbar,
      @NonNull LinearLayout llType100, @NonNull LinearLayout llWebview, @NonNull WebView mWebview,
      @NonNull RecyclerView rvContainer, @NonNull ImageView titleBack, @NonNull TextView tvAdd,
      @NonNull TextView tvDeletePrice, @NonNull TextView tvName, @NonNull TextView tvSellPrice,
      @NonNull TextView tvSubstract, @NonNull ZhuZiTextView zztvBuy,
      @NonNull ZhuZiTextView zztvIndentityTag) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivAgentDesc = ivAgentDesc;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivRecommondDesc = ivRecommondDesc;
    this.ivStatusbar = ivStatusbar;
    this.llType100 = llType100;
    this.llWebview = llWebview;
    this.mWebview = mWebview;
    this.rvContainer = rvContainer;
    this.titleBack = titleBack;
    this.tvAdd = tvAdd;
    this.tvDeletePrice = tvDeletePrice;
    this.tvName = tvName;
    this.tvSellPrice = tvSellPrice;
    this.tvSubstract = tvSubstract;
    this.zztvBuy = zztvBuy;
    this.zztvIndentityTag = zztvIndentityTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataShopBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unapplied until the caller places
    // the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataShopBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with true returns the parent instead of the
    // layout root that bind expects. Passing parent still lets the inflater create layout
    // parameters for that parent's type.
    View root = inflater.inflate(R.layout.activity_data_shop_box_detail, parent, false);
    // addView is called on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataShopBoxDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the throw below can read which lookup failed.
    int id;
    // Any break skips the return and jumps to the throw after this block. The order of the lookups
    // decides which ID is reported. For example, if every view through ivStatusbar is found but
    // llType100 is missing, id equals R.id.llType100 at the break, and later views are never
    // checked.
    missingId: {
      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivAgentDesc;
      ImageView ivAgentDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentDesc == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRecommondDesc;
      ImageView ivRecommondDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommondDesc == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.llType100;
      LinearLayout llType100 = ViewBindings.findChildViewById(rootView, id);
      if (llType100 == null) {
        break missingId;
      }

      id = R.id.llWebview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.mWebview;
      // The WebView is only located here; it is not configured, and nothing is loaded into it.
      WebView mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDeletePrice;
      TextView tvDeletePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tvSubstract;
      TextView tvSubstract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstract == null) {
        break missingId;
      }

      id = R.id.zztvBuy;
      ZhuZiTextView zztvBuy = ViewBindings.findChildViewById(rootView, id);
      if (zztvBuy == null) {
        break missingId;
      }

      id = R.id.zztvIndentityTag;
      ZhuZiTextView zztvIndentityTag = ViewBindings.findChildViewById(rootView, id);
      if (zztvIndentityTag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, after all lookups succeed; a root of
      // another type throws a ClassCastException here instead of returning a binding.
      return new ActivityDataShopBoxDetailBinding((FrameLayout) rootView, etNum, ivAgentDesc,
          ivBack, ivCover, ivRecommondDesc, ivStatusbar, llType100, llWebview, mWebview,
          rvContainer, titleBack, tvAdd, tvDeletePrice, tvName, tvSellPrice, tvSubstract,
          zztvBuy, zztvIndentityTag);
    }
    // Converts the failed integer ID into its package-qualified resource name before building the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message carries that name, the same form for
    // each missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
