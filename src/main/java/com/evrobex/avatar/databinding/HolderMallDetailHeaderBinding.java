/*
 * Wraps the holder_mall_detail_header layout in a typed object: a FrameLayout root with a photo
 * area, a ViewPager2, a ZhuZiTextView index, price, discount, SKU and transport rows, and two
 * included sub-layouts. inflate creates the tree and passes it to bind. bind looks up eighteen
 * child IDs one after another and wraps the two include roots in their own binding classes. The
 * first missing ID ends the lookup and is reported in a NullPointerException, so callers only ever
 * get a binding whose fields are all set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderMallDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPhotoContainer;

  /**
   * Holds the nested binding for the include with ID includeIndentityAgent, so its inner views are
   * reached through this field rather than looked up again.
   */
  @NonNull
  public final IncludeIndentityAgentBinding includeIndentityAgent;

  /**
   * Same as includeIndentityAgent, for the include with ID includeIndentityRecommond.
   */
  @NonNull
  public final IncludeIndentityRecommondBinding includeIndentityRecommond;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llOriginalPrice;

  @NonNull
  public final LinearLayout llSkuSelected;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvDetailText;

  /**
   * Typed as ZhuZiTextView, not TextView. The layout must declare that class at this ID or the
   * lookup's generic assignment fails with ClassCastException.
   */
  @NonNull
  public final ZhuZiTextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuContent;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final ViewPager2 vp2Container;

  @NonNull
  public final ZhuZiTextView zztvIndex;

  /**
   * Private, so instances come only from bind, after every one of the eighteen lookups has
   * returned a non-null view.
   */
  private HolderMallDetailHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPhotoContainer,
      @NonNull IncludeIndentityAgentBinding includeIndentityAgent,
      @NonNull IncludeIndentityRecommondBinding includeIndentityRecommond,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llOriginalPrice, @NonNull LinearLayout llSkuSelected,
      @NonNull ImageView titleBack, @NonNull TextView tvDetailText,
      @NonNull ZhuZiTextView tvDiscount, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSkuContent, @NonNull TextView tvSkuTitle,
      @NonNull TextView tvTransport, @NonNull ViewPager2 vp2Container,
      @NonNull ZhuZiTextView zztvIndex) {
    this.rootView = rootView;
    this.flPhotoContainer = flPhotoContainer;
    this.includeIndentityAgent = includeIndentityAgent;
    this.includeIndentityRecommond = includeIndentityRecommond;
    this.ivArrow = ivArrow;
    this.llDiscount = llDiscount;
    this.llOriginalPrice = llOriginalPrice;
    this.llSkuSelected = llSkuSelected;
    this.titleBack = titleBack;
    this.tvDetailText = tvDetailText;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSkuContent = tvSkuContent;
    this.tvSkuTitle = tvSkuTitle;
    this.tvTransport = tvTransport;
    this.vp2Container = vp2Container;
    this.zztvIndex = zztvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMallDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The false flag keeps the inflater from
    // attaching, and the branch below adds the view when asked.
    View view = inflater.inflate(R.layout.holder_mall_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HolderMallDetailHeaderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the first ID that was not found.
    // For example, with ivArrow and titleBack both missing, ivArrow is checked first and is the
    // one reported.
    int id;
    missingId: {
      id = R.id.flPhotoContainer;
      FrameLayout flPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoContainer == null) {
        break missingId;
      }

      // An include is first found as a plain View, because its root type comes from the included
      // layout. Only after the null check is it wrapped by the matching binding class.
      id = R.id.includeIndentityAgent;
      View includeIndentityAgent = ViewBindings.findChildViewById(rootView, id);
      if (includeIndentityAgent == null) {
        break missingId;
      }
      // Runs before any later lookup, so an include that is present is bound even when a view
      // further down turns out to be missing and the whole call throws.
      IncludeIndentityAgentBinding binding_includeIndentityAgent = IncludeIndentityAgentBinding.bind(includeIndentityAgent);

      id = R.id.includeIndentityRecommond;
      View includeIndentityRecommond = ViewBindings.findChildViewById(rootView, id);
      if (includeIndentityRecommond == null) {
        break missingId;
      }
      // Mirrors the agent include. The recommend include is found by its own ID and bound by its
      // own class.
      IncludeIndentityRecommondBinding binding_includeIndentityRecommond = IncludeIndentityRecommondBinding.bind(includeIndentityRecommond);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llOriginalPrice;
      LinearLayout llOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalPrice == null) {
        break missingId;
      }

      id = R.id.llSkuSelected;
      LinearLayout llSkuSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSkuSelected == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvDetailText;
      TextView tvDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailText == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      ZhuZiTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = R.id.tvSkuContent;
      TextView tvSkuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuContent == null) {
        break missingId;
      }

      id = R.id.tvSkuTitle;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      id = R.id.tvTransport;
      TextView tvTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvTransport == null) {
        break missingId;
      }

      id = R.id.vp2Container;
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      // Last in the chain, so it is reported only when all seventeen views before it were found.
      id = R.id.zztvIndex;
      ZhuZiTextView zztvIndex = ViewBindings.findChildViewById(rootView, id);
      if (zztvIndex == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two same-typed views,
      // such as tvPrice and tvOriginalPrice, would still compile but would put each field on the
      // wrong view.
      return new HolderMallDetailHeaderBinding((FrameLayout) rootView, flPhotoContainer,
          binding_includeIndentityAgent, binding_includeIndentityRecommond, ivArrow, llDiscount,
          llOriginalPrice, llSkuSelected, titleBack, tvDetailText, tvDiscount, tvName,
          tvOriginalPrice, tvPrice, tvSkuContent, tvSkuTitle, tvTransport, vp2Container,
          zztvIndex);
    }
    // Reached only by a break, never after the return above, so this line only ever runs on
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
