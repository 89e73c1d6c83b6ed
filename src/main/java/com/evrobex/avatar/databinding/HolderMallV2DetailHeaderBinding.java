/*
 * Wraps one inflated holder_mall_v2_detail_header layout in an object that holds typed references
 * to thirty of its child views. Three of those references are nested binding objects rather than
 * plain views. Both inflate methods end in bind, and callers holding an existing root view can
 * call bind directly. bind looks every view up by id in a fixed order and stops at the first one
 * missing, so an instance exists only when every lookup succeeded. The fields are final and set
 * once by the private constructor, so a binding always points at the same view tree.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderMallV2DetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Its static type is FrameLayout because bind
   * casts the view it receives to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewGroup;

  @NonNull
  public final FrameLayout flPhotoContainer;

  /**
   * Each of the three include fields holds a nested binding, not a view. It was built by calling
   * that binding's own bind on the view found under the include id, so the include's child views
   * are reached through this object.
   */
  @NonNull
  public final IncludeMallV2IndentityAgentBinding includeMallV2IndentityAgent;

  @NonNull
  public final IncludeMallV2IndentityMemberBinding includeMallV2IndentityMember;

  @NonNull
  public final IncludeMallV2IndentityRecommondBinding includeMallV2IndentityRecommond;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llPlatformSupport;

  @NonNull
  public final LinearLayout llSkuSelected;

  @NonNull
  public final LinearLayout llViewGroup;

  @NonNull
  public final RecyclerView rvGroupContainer;

  @NonNull
  public final TextView tvBenifit;

  @NonNull
  public final TextView tvDetailText;

  /**
   * Unlike the other tv-prefixed fields, this one is typed as ZhuZiTextView. The view bind finds
   * under tvDiscount must therefore be of that class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ZhuZiTextView tvDiscount;

  @NonNull
  public final TextView tvGroup1;

  @NonNull
  public final TextView tvGroup2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantitySold;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSkuContent;

  @NonNull
  public final TextView tvSkuTitle;

  @NonNull
  public final TextView tvTimerTxt;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final ViewPager2 vp2Container;

  @NonNull
  public final ZhuZiLinearLayout zzllPriceView;

  @NonNull
  public final ZhuZiFrameLayout zzllSecKill;

  @NonNull
  public final ZhuZiTextView zztvBrokerage;

  @NonNull
  public final ZhuZiTextView zztvIndex;

  @NonNull
  public final ZhuZiTextView zztvStoreStatus;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view. The
   * constructor itself only stores the references and checks nothing.
   */
  private HolderMallV2DetailHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewGroup, @NonNull FrameLayout flPhotoContainer,
      @NonNull IncludeMallV2IndentityAgentBinding includeMallV2IndentityAgent,
      @NonNull IncludeMallV2IndentityMemberBinding includeMallV2IndentityMember,
      @NonNull IncludeMallV2IndentityRecommondBinding includeMallV2IndentityRecommond,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llPlatformSupport, @NonNull LinearLayout llSkuSelected,
      @NonNull LinearLayout llViewGroup, @NonNull RecyclerView rvGroupContainer,
      @NonNull TextView tvBenifit, @NonNull TextView tvDetailText, @NonNull ZhuZiTextView tvDiscount,
      @NonNull TextView tvGroup1, @NonNull TextView tvGroup2, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantitySold, @NonNull TextView tvService,
      @NonNull TextView tvSkuContent, @NonNull TextView tvSkuTitle, @NonNull TextView tvTimerTxt,
      @NonNull TextView tvTransport, @NonNull ViewPager2 vp2Container,
      @NonNull ZhuZiLinearLayout zzllPriceView, @NonNull ZhuZiFrameLayout zzllSecKill,
      @NonNull ZhuZiTextView zztvBrokerage, @NonNull ZhuZiTextView zztvIndex,
      @NonNull ZhuZiTextView zztvStoreStatus) {
    this.rootView = rootView;
    this.cardViewGroup = cardViewGroup;
    this.flPhotoContainer = flPhotoContainer;
    this.includeMallV2IndentityAgent = includeMallV2IndentityAgent;
    this.includeMallV2IndentityMember = includeMallV2IndentityMember;
    this.includeMallV2IndentityRecommond = includeMallV2IndentityRecommond;
    this.ivArrow = ivArrow;
    this.llDiscount = llDiscount;
    this.llPlatformSupport = llPlatformSupport;
    this.llSkuSelected = llSkuSelected;
    this.llViewGroup = llViewGroup;
    this.rvGroupContainer = rvGroupContainer;
    this.tvBenifit = tvBenifit;
    this.tvDetailText = tvDetailText;
    this.tvDiscount = tvDiscount;
    this.tvGroup1 = tvGroup1;
    this.tvGroup2 = tvGroup2;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantitySold = tvQuantitySold;
    this.tvService = tvService;
    this.tvSkuContent = tvSkuContent;
    this.tvSkuTitle = tvSkuTitle;
    this.tvTimerTxt = tvTimerTxt;
    this.tvTransport = tvTransport;
    this.vp2Container = vp2Container;
    this.zzllPriceView = zzllPriceView;
    this.zzllSecKill = zzllSecKill;
    this.zztvBrokerage = zztvBrokerage;
    this.zztvIndex = zztvIndex;
    this.zztvStoreStatus = zztvStoreStatus;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to use the root as
   * a FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attaching. Without a parent, the inflater builds
   * no container layout params for the root.
   */
  @NonNull
  public static HolderMallV2DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static HolderMallV2DetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive the root's layout
    // params from it while the attach step is left to the check below. The returned view is then
    // the layout root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.holder_mall_v2_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws here if the inflated layout lacks any required id. A layout edit that removes or
    // renames one of these views therefore fails on the first inflation, not later at first use.
    return bind(root);
  }

  @NonNull
  public static HolderMallV2DetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures: a null lookup breaks out past the return,
    // leaving id set to the missing view. Example: if cardViewGroup and flPhotoContainer are found
    // but the agent include is not, id equals R.id.includeMallV2IndentityAgent when control
    // reaches the throw, and no later view is looked up.
    missingId: {
      id = R.id.cardViewGroup;
      CardView cardViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGroup == null) {
        break missingId;
      }

      id = R.id.flPhotoContainer;
      FrameLayout flPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoContainer == null) {
        break missingId;
      }

      id = R.id.includeMallV2IndentityAgent;
      View includeMallV2IndentityAgent = ViewBindings.findChildViewById(rootView, id);
      if (includeMallV2IndentityAgent == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include root is found, before any later lookup. A view
      // missing inside the include therefore throws from that nested call, even when views further
      // down this list are also absent.
      IncludeMallV2IndentityAgentBinding binding_includeMallV2IndentityAgent = IncludeMallV2IndentityAgentBinding.bind(includeMallV2IndentityAgent);

      id = R.id.includeMallV2IndentityMember;
      View includeMallV2IndentityMember = ViewBindings.findChildViewById(rootView, id);
      if (includeMallV2IndentityMember == null) {
        break missingId;
      }
      // Same order as the agent include: find the include root, bail out on null, then bind it, so
      // the nested binding never receives a null view.
      IncludeMallV2IndentityMemberBinding binding_includeMallV2IndentityMember = IncludeMallV2IndentityMemberBinding.bind(includeMallV2IndentityMember);

      id = R.id.includeMallV2IndentityRecommond;
      View includeMallV2IndentityRecommond = ViewBindings.findChildViewById(rootView, id);
      if (includeMallV2IndentityRecommond == null) {
        break missingId;
      }
      IncludeMallV2IndentityRecommondBinding binding_includeMallV2IndentityRecommond = IncludeMallV2IndentityRecommondBinding.bind(includeMallV2IndentityRecommond);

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

      id = R.id.llPlatformSupport;
      LinearLayout llPlatformSupport = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformSupport == null) {
        break missingId;
      }

      id = R.id.llSkuSelected;
      LinearLayout llSkuSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSkuSelected == null) {
        break missingId;
      }

      id = R.id.llViewGroup;
      LinearLayout llViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (llViewGroup == null) {
        break missingId;
      }

      id = R.id.rvGroupContainer;
      RecyclerView rvGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupContainer == null) {
        break missingId;
      }

      id = R.id.tvBenifit;
      TextView tvBenifit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenifit == null) {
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

      id = R.id.tvGroup1;
      TextView tvGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup1 == null) {
        break missingId;
      }

      id = R.id.tvGroup2;
      TextView tvGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantitySold;
      TextView tvQuantitySold = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantitySold == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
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

      id = R.id.tvTimerTxt;
      TextView tvTimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTxt == null) {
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

      id = R.id.zzllPriceView;
      ZhuZiLinearLayout zzllPriceView = ViewBindings.findChildViewById(rootView, id);
      if (zzllPriceView == null) {
        break missingId;
      }

      id = R.id.zzllSecKill;
      ZhuZiFrameLayout zzllSecKill = ViewBindings.findChildViewById(rootView, id);
      if (zzllSecKill == null) {
        break missingId;
      }

      id = R.id.zztvBrokerage;
      ZhuZiTextView zztvBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (zztvBrokerage == null) {
        break missingId;
      }

      id = R.id.zztvIndex;
      ZhuZiTextView zztvIndex = ViewBindings.findChildViewById(rootView, id);
      if (zztvIndex == null) {
        break missingId;
      }

      id = R.id.zztvStoreStatus;
      ZhuZiTextView zztvStoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (zztvStoreStatus == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all thirty lookups succeed. A root of another
      // class therefore gets past every id check and then fails with a ClassCastException, not the
      // missing-view message.
      return new HolderMallV2DetailHeaderBinding((FrameLayout) rootView, cardViewGroup,
          flPhotoContainer, binding_includeMallV2IndentityAgent,
          binding_includeMallV2IndentityMember, binding_includeMallV2IndentityRecommond, ivArrow,
          llDiscount, llPlatformSupport, llSkuSelected, llViewGroup, rvGroupContainer, tvBenifit,
          tvDetailText, tvDiscount, tvGroup1, tvGroup2, tvName, tvPrice, tvQuantitySold, tvService,
          tvSkuContent, tvSkuTitle, tvTimerTxt, tvTransport, vp2Container, zzllPriceView,
          zzllSecKill, zztvBrokerage, zztvIndex, zztvStoreStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message. Only the first missing view in lookup order is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
