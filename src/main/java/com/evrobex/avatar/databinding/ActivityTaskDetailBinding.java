/*
 * Holds typed references to the views of the task detail layout so a screen can reach them without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required view by id in a fixed order and binds the four included sub-layouts through their own
 * binding classes. Only when every lookup succeeds does it call the private constructor, which
 * copies the results into public final fields. If any view is absent, no binding is built and a
 * NullPointerException names the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * Instances come only from bind, because the constructor is private, so every field below refers
 * to a view that was found when the binding was made. The fields are final and cannot be pointed
 * at other views afterwards.
 */
public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot. bind casts the view
   * it receives to FrameLayout before it is stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for an included sub-layout rather than a single view; its own fields give access to
   * the views inside that include.
   */
  @NonNull
  public final IncludeBannerTypeSelectorBinding includeBannerType;

  /**
   * includeCopyTitle and includeCopyUrl share one binding class but wrap two separate include ids,
   * so each holds references to a different copy of the included views.
   */
  @NonNull
  public final IncludeCopyViewBinding includeCopyTitle;

  @NonNull
  public final IncludeCopyViewBinding includeCopyUrl;

  @NonNull
  public final IncludeShareDetailTaskBinding includeShareDetail;

  @NonNull
  public final ImageView ivAreaArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final ImageView ivTaskLogo;

  @NonNull
  public final LinearLayout llAdpRule;

  @NonNull
  public final LinearLayout llBannerType;

  @NonNull
  public final LinearLayout llCpsMiniBar;

  @NonNull
  public final LinearLayout llFakeItem3;

  @NonNull
  public final LinearLayout llNewTitleBar;

  @NonNull
  public final LinearLayout llShareTask;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final NestedScrollView svContainer;

  /**
   * Declared as ImageView although it lacks the iv prefix of the other image fields; the declared
   * type, not the name, decides which calls compile against it.
   */
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvAppPrice;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvCpsPrize;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFakeBid;

  @NonNull
  public final TextView tvFakeCps;

  @NonNull
  public final TextView tvFakeItem2Title;

  @NonNull
  public final TextView tvFakeLv;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final TextView tvPlatDesc;

  @NonNull
  public final TextView tvPlatLv;

  @NonNull
  public final TextView tvPlatName;

  @NonNull
  public final TextView tvPosAddress;

  @NonNull
  public final TextView tvPosName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvRedMax;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvTalentLvl;

  @NonNull
  public final TextView tvTaskArea;

  /**
   * Declared as ZhuZiTextView rather than plain TextView like the other tv fields. The view with
   * this id in the layout must be that class or a subclass, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ZhuZiTextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskFinishCount;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPosition;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewPager2 vp2Container;

  /**
   * The zz-prefixed fields use the ZhuZi view classes from the common view package. As with
   * tvTaskDesc, the layout must supply views of these classes for bind to succeed.
   */
  @NonNull
  public final ZhuZiFrameLayout zzflProgress;

  @NonNull
  public final ZhuZiLinearLayout zzllCommBar;

  @NonNull
  public final ZhuZiLinearLayout zzllPosView;

  @NonNull
  public final ZhuZiLinearLayout zzllRedbagBar;

  @NonNull
  public final ZhuZiLinearLayout zzllShareView;

  @NonNull
  public final ZhuZiLinearLayout zzllUserInfo;

  @NonNull
  public final ZhuZiTextView zztvTaskBtn;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null. The parameter order must match the argument order in bind's return
   * statement; many parameters share a type, so a swap would still compile.
   */
  private ActivityTaskDetailBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeBannerTypeSelectorBinding includeBannerType,
      @NonNull IncludeCopyViewBinding includeCopyTitle,
      @NonNull IncludeCopyViewBinding includeCopyUrl,
      @NonNull IncludeShareDetailTaskBinding includeShareDetail,
      @NonNull ImageView ivAreaArrow, @NonNull ImageView ivAvatar, @NonNull ImageView ivBackWhite,
      @NonNull ImageView ivStatus, @NonNull ImageView ivStatusbar, @NonNull ImageView ivTaskLogo,
      @NonNull LinearLayout llAdpRule, @NonNull LinearLayout llBannerType,
      @NonNull LinearLayout llCpsMiniBar, @NonNull LinearLayout llFakeItem3,
      @NonNull LinearLayout llNewTitleBar, @NonNull LinearLayout llShareTask,
      @NonNull RecyclerView rvIndicator, @NonNull NestedScrollView svContainer,
      @NonNull ImageView titleBack, @NonNull TextView tvAppPrice, @NonNull TextView tvBackHome,
      @NonNull TextView tvCpsPrize, @NonNull TextView tvCustomer, @NonNull TextView tvEndTime,
      @NonNull TextView tvFakeBid, @NonNull TextView tvFakeCps, @NonNull TextView tvFakeItem2Title,
      @NonNull TextView tvFakeLv, @NonNull TextView tvFansCount, @NonNull TextView tvName,
      @NonNull TextView tvPayments, @NonNull TextView tvPlatDesc, @NonNull TextView tvPlatLv,
      @NonNull TextView tvPlatName, @NonNull TextView tvPosAddress, @NonNull TextView tvPosName,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressText, @NonNull TextView tvRedMax,
      @NonNull TextView tvShareTitle, @NonNull TextView tvTalentLvl, @NonNull TextView tvTaskArea,
      @NonNull ZhuZiTextView tvTaskDesc, @NonNull TextView tvTaskFinishCount,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskPosition, @NonNull TextView tvTitleName,
      @NonNull ViewPager2 vp2Container, @NonNull ZhuZiFrameLayout zzflProgress,
      @NonNull ZhuZiLinearLayout zzllCommBar, @NonNull ZhuZiLinearLayout zzllPosView,
      @NonNull ZhuZiLinearLayout zzllRedbagBar, @NonNull ZhuZiLinearLayout zzllShareView,
      @NonNull ZhuZiLinearLayout zzllUserInfo, @NonNull ZhuZiTextView zztvTaskBtn) {
    // Plain field copies with no checks of their own; the non-null guarantee comes from bind, not
    // from this constructor.
    this.rootView = rootView;
    this.includeBannerType = includeBannerType;
    this.includeCopyTitle = includeCopyTitle;
    this.includeCopyUrl = includeCopyUrl;
    this.includeShareDetail = includeShareDetail;
    this.ivAreaArrow = ivAreaArrow;
    this.ivAvatar = ivAvatar;
    this.ivBackWhite = ivBackWhite;
    this.ivStatus = ivStatus;
    this.ivStatusbar = ivStatusbar;
    this.ivTaskLogo = ivTaskLogo;
    this.llAdpRule = llAdpRule;
    this.llBannerType = llBannerType;
    this.llCpsMiniBar = llCpsMiniBar;
    this.llFakeItem3 = llFakeItem3;
    this.llNewTitleBar = llNewTitleBar;
    this.llShareTask = llShareTask;
    this.rvIndicator = rvIndicator;
    this.svContainer = svContainer;
    this.titleBack = titleBack;
    this.tvAppPrice = tvAppPrice;
    this.tvBackHome = tvBackHome;
    this.tvCpsPrize = tvCpsPrize;
    this.tvCustomer = tvCustomer;
    this.tvEndTime = tvEndTime;
    this.tvFakeBid = tvFakeBid;
    this.tvFakeCps = tvFakeCps;
    this.tvFakeItem2Title = tvFakeItem2Title;
    this.tvFakeLv = tvFakeLv;
    this.tvFansCount = tvFansCount;
    this.tvName = tvName;
    this.tvPayments = tvPayments;
    this.tvPlatDesc = tvPlatDesc;
    this.tvPlatLv = tvPlatLv;
    this.tvPlatName = tvPlatName;
    this.tvPosAddress = tvPosAddress;
    this.tvPosName = tvPosName;
    this.tvProgress = tvProgress;
    this.tvProgressText = tvProgressText;
    this.tvRedMax = tvRedMax;
    this.tvShareTitle = tvShareTitle;
    this.tvTalentLvl = tvTalentLvl;
    this.tvTaskArea = tvTaskArea;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskFinishCount = tvTaskFinishCount;
    this.tvTaskName = tvTaskName;
    this.tvTaskPosition = tvTaskPosition;
    this.tvTitleName = tvTitleName;
    this.vp2Container = vp2Container;
    this.zzflProgress = zzflProgress;
    this.zzllCommBar = zzllCommBar;
    this.zzllPosView = zzllPosView;
    this.zzllRedbagBar = zzllRedbagBar;
    this.zzllShareView = zzllShareView;
    this.zzllUserInfo = zzllUserInfo;
    this.zztvTaskBtn = zztvTaskBtn;
  }

  /**
   * Returns the FrameLayout that bind received, narrowing the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with null and false. With no parent, the inflater
   * builds no layout parameters for the root from a container, and the caller must place the root
   * somewhere itself.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because it is used directly to add the new root.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case. A non-null parent still lets the inflater
    // build matching layout parameters for the root without adding it.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    // Adding the view here, after inflation, keeps root pointing at the inflated FrameLayout that
    // bind needs. Letting the inflater attach it would make inflate return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw. A layout that does not match this class fails here, even
    // though the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, whether freshly inflated or obtained
   * elsewhere. rootView itself must be a FrameLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Any break leaves this block and falls through to the exception code below, with id still set
    // to the lookup that failed. Reaching the end of the block means every view was found, and the
    // method returns from inside it.
    missingId: {
      id = R.id.includeBannerType;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no descendant has the id. Its result type is inferred from
      // the variable it is assigned to.
      View includeBannerType = ViewBindings.findChildViewById(rootView, id);
      if (includeBannerType == null) {
        break missingId;
      }
      // The included view is handed to the sub-layout's own bind, which runs its own required-view
      // checks. It can throw for a view missing inside the include before this method reaches its
      // later lookups.
      IncludeBannerTypeSelectorBinding binding_includeBannerType = IncludeBannerTypeSelectorBinding.bind(includeBannerType);

      id = R.id.includeCopyTitle;
      View includeCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeCopyTitle == null) {
        break missingId;
      }
      // A separate IncludeCopyViewBinding is made for this include id, independent of the one for
      // includeCopyUrl below.
      IncludeCopyViewBinding binding_includeCopyTitle = IncludeCopyViewBinding.bind(includeCopyTitle);

      id = R.id.includeCopyUrl;
      View includeCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (includeCopyUrl == null) {
        break missingId;
      }
      IncludeCopyViewBinding binding_includeCopyUrl = IncludeCopyViewBinding.bind(includeCopyUrl);

      id = R.id.includeShareDetail;
      View includeShareDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeShareDetail == null) {
        break missingId;
      }
      IncludeShareDetailTaskBinding binding_includeShareDetail = IncludeShareDetailTaskBinding.bind(includeShareDetail);

      id = R.id.ivAreaArrow;
      // From here on each lookup yields a single view. Because the type is inferred, a view found
      // under this id but of another class causes a ClassCastException rather than taking the null
      // path.
      ImageView ivAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBackWhite;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.ivTaskLogo;
      ImageView ivTaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLogo == null) {
        break missingId;
      }

      id = R.id.llAdpRule;
      LinearLayout llAdpRule = ViewBindings.findChildViewById(rootView, id);
      if (llAdpRule == null) {
        break missingId;
      }

      id = R.id.llBannerType;
      LinearLayout llBannerType = ViewBindings.findChildViewById(rootView, id);
      if (llBannerType == null) {
        break missingId;
      }

      id = R.id.llCpsMiniBar;
      LinearLayout llCpsMiniBar = ViewBindings.findChildViewById(rootView, id);
      if (llCpsMiniBar == null) {
        break missingId;
      }

      id = R.id.llFakeItem3;
      LinearLayout llFakeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llFakeItem3 == null) {
        break missingId;
      }

      id = R.id.llNewTitleBar;
      LinearLayout llNewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llNewTitleBar == null) {
        break missingId;
      }

      id = R.id.llShareTask;
      LinearLayout llShareTask = ViewBindings.findChildViewById(rootView, id);
      if (llShareTask == null) {
        break missingId;
      }

      id = R.id.rvIndicator;
      // Nothing in this class sets an adapter or layout manager on this RecyclerView; it is only
      // located and stored.
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.svContainer;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvAppPrice;
      TextView tvAppPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPrice == null) {
        break missingId;
      }

      id = R.id.tvBackHome;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tvCpsPrize;
      TextView tvCpsPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvCpsPrize == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Lookups run strictly in this order. For example, if a layout lacked both tvFakeBid and
      // tvName, tvFakeBid is checked first, so the exception names it and tvName is never
      // searched.
      id = R.id.tvFakeBid;
      TextView tvFakeBid = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeBid == null) {
        break missingId;
      }

      id = R.id.tvFakeCps;
      TextView tvFakeCps = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeCps == null) {
        break missingId;
      }

      id = R.id.tvFakeItem2Title;
      TextView tvFakeItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeItem2Title == null) {
        break missingId;
      }

      id = R.id.tvFakeLv;
      TextView tvFakeLv = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeLv == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayments;
      TextView tvPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvPayments == null) {
        break missingId;
      }

      id = R.id.tvPlatDesc;
      TextView tvPlatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatDesc == null) {
        break missingId;
      }

      id = R.id.tvPlatLv;
      TextView tvPlatLv = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatLv == null) {
        break missingId;
      }

      id = R.id.tvPlatName;
      TextView tvPlatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatName == null) {
        break missingId;
      }

      id = R.id.tvPosAddress;
      TextView tvPosAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPosAddress == null) {
        break missingId;
      }

      id = R.id.tvPosName;
      TextView tvPosName = ViewBindings.findChildViewById(rootView, id);
      if (tvPosName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tvRedMax;
      TextView tvRedMax = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMax == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvTalentLvl;
      TextView tvTalentLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentLvl == null) {
        break missingId;
      }

      id = R.id.tvTaskArea;
      TextView tvTaskArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskArea == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      ZhuZiTextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskFinishCount;
      TextView tvTaskFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFinishCount == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskPosition;
      TextView tvTaskPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPosition == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.vp2Container;
      // Like rvIndicator, the pager is only found here, not configured.
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      id = R.id.zzflProgress;
      ZhuZiFrameLayout zzflProgress = ViewBindings.findChildViewById(rootView, id);
      if (zzflProgress == null) {
        break missingId;
      }

      id = R.id.zzllCommBar;
      ZhuZiLinearLayout zzllCommBar = ViewBindings.findChildViewById(rootView, id);
      if (zzllCommBar == null) {
        break missingId;
      }

      id = R.id.zzllPosView;
      ZhuZiLinearLayout zzllPosView = ViewBindings.findChildViewById(rootView, id);
      if (zzllPosView == null) {
        break missingId;
      }

      id = R.id.zzllRedbagBar;
      ZhuZiLinearLayout zzllRedbagBar = ViewBindings.findChildViewById(rootView, id);
      if (zzllRedbagBar == null) {
        break missingId;
      }

      id = R.id.zzllShareView;
      ZhuZiLinearLayout zzllShareView = ViewBindings.findChildViewById(rootView, id);
      if (zzllShareView == null) {
        break missingId;
      }

      id = R.id.zzllUserInfo;
      ZhuZiLinearLayout zzllUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (zzllUserInfo == null) {
        break missingId;
      }

      id = R.id.zztvTaskBtn;
      // Last required lookup. Once it passes, every constructor argument is known to be non-null.
      ZhuZiTextView zztvTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (zztvTaskBtn == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups succeed. A root of another type
      // that has every id present therefore throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityTaskDetailBinding((FrameLayout) rootView, binding_includeBannerType,
          binding_includeCopyTitle, binding_includeCopyUrl, binding_includeShareDetail,
          ivAreaArrow, ivAvatar, ivBackWhite, ivStatus, ivStatusbar, ivTaskLogo, llAdpRule,
          llBannerType, llCpsMiniBar, llFakeItem3, llNewTitleBar, llShareTask, rvIndicator,
          svContainer, titleBack, tvAppPrice, tvBackHome, tvCpsPrize, tvCustomer, tvEndTime,
          tvFakeBid, tvFakeCps, tvFakeItem2Title, tvFakeLv, tvFansCount, tvName, tvPayments,
          tvPlatDesc, tvPlatLv, tvPlatName, tvPosAddress, tvPosName, tvProgress, tvProgressText,
          tvRedMax, tvShareTitle, tvTalentLvl, tvTaskArea, tvTaskDesc, tvTaskFinishCount,
          tvTaskName, tvTaskPosition, tvTitleName, vp2Container, zzflProgress, zzllCommBar,
          zzllPosView, zzllRedbagBar, zzllShareView, zzllUserInfo, zztvTaskBtn);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form returned by
    // Resources.getResourceName, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name. No instance is
    // created, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
