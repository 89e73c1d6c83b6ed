/*
 * Gives typed access to the views of the activity_task_v2_order_detail layout, so callers skip
 * repeated id lookups. Either inflate method builds the view tree and passes its root to bind.
 * bind finds every required child by id, wraps the included title layout in its own binding, and
 * hands all of them to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming that id, and no binding is returned. The layout root must be a
 * LinearLayout because bind casts it to one.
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
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * Instances are immutable: every reference is set once in the constructor, and only bind calls the
 * constructor.
 */
public final class ActivityTaskV2OrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * inflated root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flToTaskDetail;

  /**
   * Holds a nested binding rather than a View, so views of the included title layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlatLogo;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llBottomDesc;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCopyTitle;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTabView;

  /**
   * These containers are only located here; bind sets no adapter or layout manager on any of the
   * four RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvCustomerContainer;

  @NonNull
  public final RecyclerView rvRecordContainer;

  @NonNull
  public final RecyclerView rvStepContainer;

  @NonNull
  public final RecyclerView rvTabContainer;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvCopyTitle;

  @NonNull
  public final TextView tvLine1Content;

  @NonNull
  public final TextView tvLine1Title;

  @NonNull
  public final TextView tvLine2Content;

  @NonNull
  public final TextView tvLine2Title;

  @NonNull
  public final TextView tvLine3Content;

  @NonNull
  public final TextView tvLine3Title;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyEnd;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored with the custom view type, so findChildViewById's generic return is assigned straight
   * to ZhuZiFrameLayout with no explicit cast.
   */
  @NonNull
  public final ZhuZiFrameLayout zzflCopyTitle;

  @NonNull
  public final ZhuZiTextView zztvOne;

  @NonNull
  public final ZhuZiTextView zztvTwo;

  private ActivityTaskV2OrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flToTaskDetail, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlatLogo, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llBottomDesc, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llCopyTitle, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2, @NonNull LinearLayout llLine3,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llRecord, @NonNull LinearLayout llTabView,
      @NonNull RecyclerView rvCustomerContainer, @NonNull RecyclerView rvRecordContainer,
      @NonNull RecyclerView rvStepContainer, @NonNull RecyclerView rvTabContainer,
      @NonNull TextView tvAccountInfo, @NonNull TextView tvBottomDesc, @NonNull TextView tvCopyTitle,
      @NonNull TextView tvLine1Content, @NonNull TextView tvLine1Title,
      @NonNull TextView tvLine2Content, @NonNull TextView tvLine2Title,
      @NonNull TextView tvLine3Content, @NonNull TextView tvLine3Title, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyEnd, @NonNull TextView tvStatus, @NonNull TextView tvTaskName,
      @NonNull TextView tvTitle, @NonNull ZhuZiFrameLayout zzflCopyTitle,
      @NonNull ZhuZiTextView zztvOne, @NonNull ZhuZiTextView zztvTwo) {
    this.rootView = rootView;
    this.flToTaskDetail = flToTaskDetail;
    this.includeTitleNormal = includeTitleNormal;
    this.ivCover = ivCover;
    this.ivPlatLogo = ivPlatLogo;
    this.ivUserAvatar = ivUserAvatar;
    this.llBottomDesc = llBottomDesc;
    this.llBottomView = llBottomView;
    this.llCopyTitle = llCopyTitle;
    this.llCustomer = llCustomer;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.llMoney = llMoney;
    this.llRecord = llRecord;
    this.llTabView = llTabView;
    this.rvCustomerContainer = rvCustomerContainer;
    this.rvRecordContainer = rvRecordContainer;
    this.rvStepContainer = rvStepContainer;
    this.rvTabContainer = rvTabContainer;
    this.tvAccountInfo = tvAccountInfo;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCopyTitle = tvCopyTitle;
    this.tvLine1Content = tvLine1Content;
    this.tvLine1Title = tvLine1Title;
    this.tvLine2Content = tvLine2Content;
    this.tvLine2Title = tvLine2Title;
    this.tvLine3Content = tvLine3Content;
    this.tvLine3Title = tvLine3Title;
    this.tvMoney = tvMoney;
    this.tvMoneyEnd = tvMoneyEnd;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
    this.tvTitle = tvTitle;
    this.zzflCopyTitle = zzflCopyTitle;
    this.zztvOne = zztvOne;
    this.zztvTwo = zztvTwo;
  }

  /**
   * Returns the same root object that was handed to bind, with no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskV2OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams until some
    // later parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskV2OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. The parent is
    // used only to build the root's LayoutParams, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_task_v2_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView is called
    // on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a freshly inflated tree is checked for missing ids in
    // exactly the same way as one passed in directly.
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants with ViewBindings.findChildViewById, which does
   * not match rootView itself. The lookups run in the order of the constructor parameters, and
   * only the first missing id is reported.
   */
  @NonNull
  public static ActivityTaskV2OrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // Each step writes id before its search, so after a break id still holds the one that failed.
    // For example, if ivCover is absent, id is R.id.ivCover when control leaves the block, and the
    // exception names ivCover.
    missingId: {
      id = R.id.flToTaskDetail;
      FrameLayout flToTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (flToTaskDetail == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      // The include's root is located as a plain View, because its type belongs to the included
      // layout rather than to this one.
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // Binding the include only after its root is found means a null is never passed to
      // IncludeTitleNormalBinding.bind.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlatLogo;
      ImageView ivPlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatLogo == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llBottomDesc;
      LinearLayout llBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDesc == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llCopyTitle;
      LinearLayout llCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCopyTitle == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llLine1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.llLine2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.llLine3;
      LinearLayout llLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llLine3 == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llTabView;
      LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.rvCustomerContainer;
      RecyclerView rvCustomerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerContainer == null) {
        break missingId;
      }

      id = R.id.rvRecordContainer;
      RecyclerView rvRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordContainer == null) {
        break missingId;
      }

      id = R.id.rvStepContainer;
      RecyclerView rvStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvStepContainer == null) {
        break missingId;
      }

      id = R.id.rvTabContainer;
      RecyclerView rvTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTabContainer == null) {
        break missingId;
      }

      id = R.id.tvAccountInfo;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvBottomDesc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tvCopyTitle;
      TextView tvCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTitle == null) {
        break missingId;
      }

      id = R.id.tvLine1Content;
      TextView tvLine1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Content == null) {
        break missingId;
      }

      id = R.id.tvLine1Title;
      TextView tvLine1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Title == null) {
        break missingId;
      }

      id = R.id.tvLine2Content;
      TextView tvLine2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Content == null) {
        break missingId;
      }

      id = R.id.tvLine2Title;
      TextView tvLine2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Title == null) {
        break missingId;
      }

      id = R.id.tvLine3Content;
      TextView tvLine3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Content == null) {
        break missingId;
      }

      id = R.id.tvLine3Title;
      TextView tvLine3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Title == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyEnd;
      TextView tvMoneyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyEnd == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zzflCopyTitle;
      ZhuZiFrameLayout zzflCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (zzflCopyTitle == null) {
        break missingId;
      }

      id = R.id.zztvOne;
      ZhuZiTextView zztvOne = ViewBindings.findChildViewById(rootView, id);
      if (zztvOne == null) {
        break missingId;
      }

      id = R.id.zztvTwo;
      ZhuZiTextView zztvTwo = ViewBindings.findChildViewById(rootView, id);
      if (zztvTwo == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityTaskV2OrderDetailBinding((LinearLayout) rootView, flToTaskDetail,
          binding_includeTitleNormal, ivCover, ivPlatLogo, ivUserAvatar, llBottomDesc, llBottomView,
          llCopyTitle, llCustomer, llLine1, llLine2, llLine3, llMoney, llRecord, llTabView,
          rvCustomerContainer, rvRecordContainer, rvStepContainer, rvTabContainer, tvAccountInfo,
          tvBottomDesc, tvCopyTitle, tvLine1Content, tvLine1Title, tvLine2Content, tvLine2Title,
          tvLine3Content, tvLine3Title, tvMoney, tvMoneyEnd, tvStatus, tvTaskName, tvTitle,
          zzflCopyTitle, zztvOne, zztvTwo);
    }
    // Turns the numeric id into its package:type/name string so the message is readable;
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException at bind time instead of a null field being
    // read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
