/*
 * Maps the activity_task_v2_detail layout onto 33 typed, final fields under a FrameLayout root;
 * four of them are nested bindings for included layouts rather than plain views. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves the ids one after another in
 * a fixed order. At the first id it cannot find, it abandons everything found so far and throws
 * with that id's resource name. The private constructor is reached only after all lookups succeed,
 * so a returned binding never holds a null field, and its references never change afterwards.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;
import com.evrobex.avatar.view.PlusScrollView;
import com.evrobex.avatar.view.component.progress.YtTaskProgressBar2;

/**
 * Every field is assigned once in the constructor, and the class keeps only view and binding
 * references with no listeners or state of its own.
 */
@SuppressWarnings("all")
public final class ActivityTaskV2DetailBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the layout root to that class;
   * callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTabCenter;

  @NonNull
  public final FrameLayout flTabTop;

  /**
   * This and the next three include fields hold bindings built from the included layouts' root
   * views, so views inside an include are reached through these nested objects rather than through
   * fields of this class.
   */
  @NonNull
  public final IncludeBannerTypeSelectorBinding includeBannerType;

  @NonNull
  public final IncludeTaskDetailLeftBinding includeTaskDetailLeft;

  /**
   * The field keeps the exact spelling of its id, includeTaskDetailright, as lltitleBar and every
   * other field do. bind fills each one from the view found under the R.id constant of the same
   * name.
   */
  @NonNull
  public final IncludeTaskDetailRightBinding includeTaskDetailright;

  @NonNull
  public final IncludeTaskV2ShareBinding includeTaskV2Share;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final ImageView ivTitleBgColor;

  @NonNull
  public final LinearLayout llBackMain;

  @NonNull
  public final LinearLayout llBannerType;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout lltitleBar;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final RecyclerView rvTagContainer;

  /**
   * Declared as PlusScrollView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlusScrollView svContainer;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvPbPct;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final ViewPager2 vp2Container;

  @NonNull
  public final YtTaskProgressBar2 ytTaskPb;

  @NonNull
  public final ZhuZiFrameLayout zzflBack;

  @NonNull
  public final ZhuZiFrameLayout zzflGood;

  @NonNull
  public final ZhuZiFrameLayout zzflShare;

  @NonNull
  public final ZhuZiTextView zztvBottomShare;

  @NonNull
  public final ZhuZiTextView zztvBrandTag;

  @NonNull
  public final ZhuZiTextView zztvRegister;

  /**
   * Parameters come in the same order as the fields and as the arguments bind passes. Adding a
   * view therefore means changing the field list, this signature and the call in bind together.
   */
  private ActivityTaskV2DetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTabCenter, @NonNull FrameLayout flTabTop,
      @NonNull IncludeBannerTypeSelectorBinding includeBannerType,
      @NonNull IncludeTaskDetailLeftBinding includeTaskDetailLeft,
      @NonNull IncludeTaskDetailRightBinding includeTaskDetailright,
      @NonNull IncludeTaskV2ShareBinding includeTaskV2Share, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull ImageView ivGood, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShare, @NonNull ImageView ivStatusbar, @NonNull ImageView ivTitleBgColor,
      @NonNull LinearLayout llBackMain, @NonNull LinearLayout llBannerType,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout lltitleBar,
      @NonNull RecyclerView rvIndicator, @NonNull RecyclerView rvTagContainer,
      @NonNull PlusScrollView svContainer, @NonNull TextView tvHotCount,
      @NonNull TextView tvLeftCount, @NonNull TextView tvPbPct, @NonNull TextView tvPubTime,
      @NonNull TextView tvTaskName, @NonNull ViewPager2 vp2Container,
      @NonNull YtTaskProgressBar2 ytTaskPb, @NonNull ZhuZiFrameLayout zzflBack,
      @NonNull ZhuZiFrameLayout zzflGood, @NonNull ZhuZiFrameLayout zzflShare,
      @NonNull ZhuZiTextView zztvBottomShare, @NonNull ZhuZiTextView zztvBrandTag,
      @NonNull ZhuZiTextView zztvRegister) {
    this.rootView = rootView;
    this.flTabCenter = flTabCenter;
    this.flTabTop = flTabTop;
    this.includeBannerType = includeBannerType;
    this.includeTaskDetailLeft = includeTaskDetailLeft;
    this.includeTaskDetailright = includeTaskDetailright;
    this.includeTaskV2Share = includeTaskV2Share;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivGood = ivGood;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.ivStatusbar = ivStatusbar;
    this.ivTitleBgColor = ivTitleBgColor;
    this.llBackMain = llBackMain;
    this.llBannerType = llBannerType;
    this.llCustomer = llCustomer;
    this.lltitleBar = lltitleBar;
    this.rvIndicator = rvIndicator;
    this.rvTagContainer = rvTagContainer;
    this.svContainer = svContainer;
    this.tvHotCount = tvHotCount;
    this.tvLeftCount = tvLeftCount;
    this.tvPbPct = tvPbPct;
    this.tvPubTime = tvPubTime;
    this.tvTaskName = tvTaskName;
    this.vp2Container = vp2Container;
    this.ytTaskPb = ytTaskPb;
    this.zzflBack = zzflBack;
    this.zzflGood = zzflGood;
    this.zzflShare = zzflShare;
    this.zztvBottomShare = zztvBottomShare;
    this.zztvBrandTag = zztvBrandTag;
    this.zztvRegister = zztvRegister;
  }

  /**
   * Returns the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskV2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a parent until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the call returns the layout's root rather than
    // parent, and bind needs that root to search in; parent, when given, still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_task_v2_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id within rootView in declaration order. When several views are absent, the
   * exception names the earliest one in this sequence.
   */
  @NonNull
  public static ActivityTaskV2DetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.flTabCenter;
      FrameLayout flTabCenter = ViewBindings.findChildViewById(rootView, id);
      if (flTabCenter == null) {
        break missingId;
      }

      id = R.id.flTabTop;
      FrameLayout flTabTop = ViewBindings.findChildViewById(rootView, id);
      if (flTabTop == null) {
        break missingId;
      }

      id = R.id.includeBannerType;
      // Looked up as a plain View because only the binding built from it is stored, not the view
      // itself.
      View includeBannerType = ViewBindings.findChildViewById(rootView, id);
      if (includeBannerType == null) {
        break missingId;
      }
      // Each include is bound as soon as its view is found, before any later id is looked up, and
      // the nested binding uses the found view as its root.
      IncludeBannerTypeSelectorBinding binding_includeBannerType = IncludeBannerTypeSelectorBinding.bind(includeBannerType);

      id = R.id.includeTaskDetailLeft;
      View includeTaskDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskDetailLeft == null) {
        break missingId;
      }
      IncludeTaskDetailLeftBinding binding_includeTaskDetailLeft = IncludeTaskDetailLeftBinding.bind(includeTaskDetailLeft);

      id = R.id.includeTaskDetailright;
      View includeTaskDetailright = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskDetailright == null) {
        break missingId;
      }
      IncludeTaskDetailRightBinding binding_includeTaskDetailright = IncludeTaskDetailRightBinding.bind(includeTaskDetailright);

      id = R.id.includeTaskV2Share;
      View includeTaskV2Share = ViewBindings.findChildViewById(rootView, id);
      if (includeTaskV2Share == null) {
        break missingId;
      }
      // At this point all four nested bindings exist, but they are dropped along with everything
      // else if any later lookup fails.
      IncludeTaskV2ShareBinding binding_includeTaskV2Share = IncludeTaskV2ShareBinding.bind(includeTaskV2Share);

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

      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.ivTitleBgColor;
      ImageView ivTitleBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBgColor == null) {
        break missingId;
      }

      id = R.id.llBackMain;
      LinearLayout llBackMain = ViewBindings.findChildViewById(rootView, id);
      if (llBackMain == null) {
        break missingId;
      }

      id = R.id.llBannerType;
      LinearLayout llBannerType = ViewBindings.findChildViewById(rootView, id);
      if (llBannerType == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.lltitleBar;
      LinearLayout lltitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lltitleBar == null) {
        break missingId;
      }

      id = R.id.rvIndicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.rvTagContainer;
      RecyclerView rvTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTagContainer == null) {
        break missingId;
      }

      id = R.id.svContainer;
      // findChildViewById returns whatever view has this id, cast to the declared type on
      // assignment. A view of another class with this id throws ClassCastException instead of
      // taking the missing-view path.
      PlusScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvHotCount;
      TextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.tvLeftCount;
      TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = R.id.tvPbPct;
      TextView tvPbPct = ViewBindings.findChildViewById(rootView, id);
      if (tvPbPct == null) {
        break missingId;
      }

      id = R.id.tvPubTime;
      TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.vp2Container;
      // The same rule holds for ViewPager2 and the RecyclerView lookups above: only an absent
      // view, not a view of the wrong type, reaches the NullPointerException below.
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      id = R.id.ytTaskPb;
      YtTaskProgressBar2 ytTaskPb = ViewBindings.findChildViewById(rootView, id);
      if (ytTaskPb == null) {
        break missingId;
      }

      id = R.id.zzflBack;
      ZhuZiFrameLayout zzflBack = ViewBindings.findChildViewById(rootView, id);
      if (zzflBack == null) {
        break missingId;
      }

      id = R.id.zzflGood;
      ZhuZiFrameLayout zzflGood = ViewBindings.findChildViewById(rootView, id);
      if (zzflGood == null) {
        break missingId;
      }

      id = R.id.zzflShare;
      ZhuZiFrameLayout zzflShare = ViewBindings.findChildViewById(rootView, id);
      if (zzflShare == null) {
        break missingId;
      }

      id = R.id.zztvBottomShare;
      ZhuZiTextView zztvBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (zztvBottomShare == null) {
        break missingId;
      }

      id = R.id.zztvBrandTag;
      ZhuZiTextView zztvBrandTag = ViewBindings.findChildViewById(rootView, id);
      if (zztvBrandTag == null) {
        break missingId;
      }

      id = R.id.zztvRegister;
      ZhuZiTextView zztvRegister = ViewBindings.findChildViewById(rootView, id);
      if (zztvRegister == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view. The cast requires the layout's root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new ActivityTaskV2DetailBinding((FrameLayout) rootView, flTabCenter, flTabTop,
          binding_includeBannerType, binding_includeTaskDetailLeft, binding_includeTaskDetailright,
          binding_includeTaskV2Share, ivBack, ivCover, ivGood, ivLogo, ivShare, ivStatusbar,
          ivTitleBgColor, llBackMain, llBannerType, llCustomer, lltitleBar, rvIndicator,
          rvTagContainer, svContainer, tvHotCount, tvLeftCount, tvPbPct, tvPubTime, tvTaskName,
          vp2Container, ytTaskPb, zzflBack, zzflGood, zzflShare, zztvBottomShare, zztvBrandTag,
          zztvRegister);
    }
    // The resource name has the form package:type/entry, for example
    // "com.evrobex.avatar:id/zztvRegister".
    String missingId = rootView.getResources().getResourceName(id);
    // If every view is present except zztvBrandTag, id still holds R.id.zztvBrandTag here, so the
    // message ends in that name. zztvRegister is never looked up, so a second absence shows only
    // once the first one is resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
