/*
 * Maps the activity_mall_detail layout, rooted in a FrameLayout, to eleven typed view references.
 * These include a product RecyclerView inside a SlideSwipeRefreshLayout, a back button, status-bar
 * and fake title-bar views, a title, and buy and share text views. An included share layout is
 * held as its own binding. Both inflate overloads inflate the layout without attaching it, add it
 * to a parent only when asked, and pass the root to bind. bind checks each ID in declaration order
 * and builds the object only when all are found. Otherwise it throws a NullPointerException naming
 * the first one missing.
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
import com.evrobex.avatar.view.SlideSwipeRefreshLayout;

public final class ActivityMallDetailBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding of the included share layout, built from the include's root by that binding's
   * bind, so its children are reached through it.
   */
  @NonNull
  public final IncludeShareProductBinding includeShareProduct;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFakeStatusbar;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final LinearLayout llFakeTitleBar;

  @NonNull
  public final RecyclerView rvProductDetail;

  @NonNull
  public final SlideSwipeRefreshLayout srlRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZhuZiTextView zztvBuy;

  @NonNull
  public final ZhuZiTextView zztvShare;

  @NonNull
  public final ZhuZiTextView zztvShareDefault;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null.
   */
  private ActivityMallDetailBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeShareProductBinding includeShareProduct, @NonNull ImageView ivBack,
      @NonNull ImageView ivFakeStatusbar, @NonNull ImageView ivStatusbar,
      @NonNull LinearLayout llFakeTitleBar, @NonNull RecyclerView rvProductDetail,
      @NonNull SlideSwipeRefreshLayout srlRoot, @NonNull TextView tvTitle,
      @NonNull ZhuZiTextView zztvBuy, @NonNull ZhuZiTextView zztvShare,
      @NonNull ZhuZiTextView zztvShareDefault) {
    this.rootView = rootView;
    this.includeShareProduct = includeShareProduct;
    this.ivBack = ivBack;
    this.ivFakeStatusbar = ivFakeStatusbar;
    this.ivStatusbar = ivStatusbar;
    this.llFakeTitleBar = llFakeTitleBar;
    this.rvProductDetail = rvProductDetail;
    this.srlRoot = srlRoot;
    this.tvTitle = tvTitle;
    this.zztvBuy = zztvBuy;
    this.zztvShare = zztvShare;
    this.zztvShareDefault = zztvShareDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method gets the layout's own root; when attachToParent is
    // true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_mall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // All failed lookups break to the one exit after the block, where id still names the view
    // being searched for. For example, if only zztvShareDefault is missing, the first ten lookups
    // succeed, id is R.id.zztvShareDefault at the break, and that name appears in the message.
    missingId: {
      id = R.id.includeShareProduct;
      View includeShareProduct = ViewBindings.findChildViewById(rootView, id);
      if (includeShareProduct == null) {
        break missingId;
      }
      // The include's own bind verifies that layout's required children and can throw before the
      // later lookups run.
      IncludeShareProductBinding binding_includeShareProduct = IncludeShareProductBinding.bind(includeShareProduct);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.llFakeTitleBar;
      LinearLayout llFakeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llFakeTitleBar == null) {
        break missingId;
      }

      id = R.id.rvProductDetail;
      RecyclerView rvProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetail == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      // The result is cast to SlideSwipeRefreshLayout on assignment; a view with this ID but
      // another class throws ClassCastException, not the missing-view exception.
      SlideSwipeRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.zztvShareDefault;
      ZhuZiTextView zztvShareDefault = ViewBindings.findChildViewById(rootView, id);
      if (zztvShareDefault == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout happens only after all eleven lookups pass.
      return new ActivityMallDetailBinding((FrameLayout) rootView, binding_includeShareProduct,
          ivBack, ivFakeStatusbar, ivStatusbar, llFakeTitleBar, rvProductDetail, srlRoot, tvTitle,
          zztvBuy, zztvShare, zztvShareDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no exception and callers may let it propagate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
