/*
 * Binds the user tab layout to typed fields. inflate loads R.layout.fragment_user_tab, adds it to
 * a parent if asked, and passes the root to bind. bind finds each required child by id and hands
 * them all to the private constructor. Because bind is the only caller of that constructor, an
 * instance exists only when every lookup succeeded. Lookups run in a fixed order and stop at the
 * first id not found, which is reported in a NullPointerException. The top bar include is wrapped
 * by IncludeUserTopBarBinding.bind, so its field holds a nested binding rather than a view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * Every field is public final and set once in the constructor, so callers read views directly.
 * Code that only knows the ViewBinding interface still reaches the root through getRoot.
 */
public final class FragmentUserTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding built from the include's view, not the view itself; the include's own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeUserTopBarBinding includeUserTopBar;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBenifitTip;

  @NonNull
  public final ImageView ivCollege;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivHeaderBgColor;

  @NonNull
  public final ImageView ivInviteCopy;

  @NonNull
  public final ImageView ivMemberLogo;

  @NonNull
  public final ImageView ivQuestBenifit;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final LinearLayout llBenifitDetail;

  @NonNull
  public final LinearLayout llBinifit;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llInviteShare;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llUserTaskStatus;

  @NonNull
  public final RecyclerView rvLiveContainer;

  @NonNull
  public final RecyclerView rvToolContainer;

  /**
   * A SwipeRefreshLayout found by id beneath the root; it is a different object from the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout srfRoot;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBenifitRecord;

  @NonNull
  public final TextView tvCurrMonthPro;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInvitedMoney;

  /**
   * Declared as ZhuZiTextView while the other tv fields are plain TextView, so the view at this id
   * must be that type for bind to succeed.
   */
  @NonNull
  public final ZhuZiTextView tvMemberDetail;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTodayPre;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final ZhuZiFrameLayout zzflMemberTop;

  @NonNull
  public final ZhuZiFrameLayout zzflScrollBar;

  @NonNull
  public final ZhuZiFrameLayout zzflWithdrawRecord;

  @NonNull
  public final ZhuZiTextView zztvScrollBar;

  @NonNull
  public final ZhuZiTextView zztvWithDraw;

  /**
   * Reached only from bind, after all lookups have returned non-null views, so the NonNull
   * annotations hold. The arguments are stored without checks, one per field.
   */
  private FragmentUserTabBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeUserTopBarBinding includeUserTopBar, @NonNull ImageView ivActivity,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBenifitTip, @NonNull ImageView ivCollege,
      @NonNull ImageView ivEye, @NonNull ImageView ivHeaderBgColor,
      @NonNull ImageView ivInviteCopy, @NonNull ImageView ivMemberLogo,
      @NonNull ImageView ivQuestBenifit, @NonNull ImageView ivStatusbar,
      @NonNull LinearLayout llBenifitDetail, @NonNull LinearLayout llBinifit,
      @NonNull LinearLayout llFriends, @NonNull LinearLayout llInviteShare,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llUserTaskStatus,
      @NonNull RecyclerView rvLiveContainer, @NonNull RecyclerView rvToolContainer,
      @NonNull SwipeRefreshLayout srfRoot, @NonNull NestedScrollView svContainer,
      @NonNull TextView tvAccount, @NonNull TextView tvBenifitRecord,
      @NonNull TextView tvCurrMonthPro, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInvitedMoney, @NonNull ZhuZiTextView tvMemberDetail,
      @NonNull TextView tvMemberTitle, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTodayPre, @NonNull TextView tvWithdrawRecord,
      @NonNull ZhuZiFrameLayout zzflMemberTop, @NonNull ZhuZiFrameLayout zzflScrollBar,
      @NonNull ZhuZiFrameLayout zzflWithdrawRecord, @NonNull ZhuZiTextView zztvScrollBar,
      @NonNull ZhuZiTextView zztvWithDraw) {
    this.rootView = rootView;
    this.includeUserTopBar = includeUserTopBar;
    this.ivActivity = ivActivity;
    this.ivAvatar = ivAvatar;
    this.ivBenifitTip = ivBenifitTip;
    this.ivCollege = ivCollege;
    this.ivEye = ivEye;
    this.ivHeaderBgColor = ivHeaderBgColor;
    this.ivInviteCopy = ivInviteCopy;
    this.ivMemberLogo = ivMemberLogo;
    this.ivQuestBenifit = ivQuestBenifit;
    this.ivStatusbar = ivStatusbar;
    this.llBenifitDetail = llBenifitDetail;
    this.llBinifit = llBinifit;
    this.llFriends = llFriends;
    this.llInviteShare = llInviteShare;
    this.llOrder = llOrder;
    this.llUserTaskStatus = llUserTaskStatus;
    this.rvLiveContainer = rvLiveContainer;
    this.rvToolContainer = rvToolContainer;
    this.srfRoot = srfRoot;
    this.svContainer = svContainer;
    this.tvAccount = tvAccount;
    this.tvBenifitRecord = tvBenifitRecord;
    this.tvCurrMonthPro = tvCurrMonthPro;
    this.tvInviteCode = tvInviteCode;
    this.tvInvitedMoney = tvInvitedMoney;
    this.tvMemberDetail = tvMemberDetail;
    this.tvMemberTitle = tvMemberTitle;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTodayPre = tvTodayPre;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.zzflMemberTop = zzflMemberTop;
    this.zzflScrollBar = zzflScrollBar;
    this.zzflWithdrawRecord = zzflWithdrawRecord;
    this.zztvScrollBar = zztvScrollBar;
    this.zztvWithDraw = zztvWithDraw;
  }

  /**
   * Returns the FrameLayout passed to bind; this is the view to add to a hierarchy, since every
   * other field's view was found inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent type to build
   * LayoutParams from; callers that know the future parent should use the three-argument form. A
   * null parent is valid here because attachToParent is false.
   */
  @NonNull
  public static FragmentUserTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can create matching
    // LayoutParams while leaving the attach to the lines below. This keeps the returned view the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here, after the view was already added to parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, as long as its subtree carries all the ids below and the
   * root itself is a FrameLayout. Each lookup result is checked before the next begins, so there
   * is at most one search per id and the method stops at the first miss.
   */
  @NonNull
  public static FragmentUserTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Everything that uses the found views lives in this labeled block. The return leaves the
    // method before the throw below, and any break falls through to it.
    missingId: {
      id = R.id.includeUserTopBar;
      View includeUserTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includeUserTopBar == null) {
        break missingId;
      }
      // Bound immediately after its lookup succeeds, so whatever IncludeUserTopBarBinding.bind
      // does with the include happens before any later id is searched.
      IncludeUserTopBarBinding binding_includeUserTopBar = IncludeUserTopBarBinding.bind(includeUserTopBar);

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      // Order only affects which miss is reported. With ivAvatar and tvName both absent, the
      // search for ivAvatar breaks first, so the message names ivAvatar and tvName is never
      // searched.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBenifitTip;
      ImageView ivBenifitTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBenifitTip == null) {
        break missingId;
      }

      id = R.id.ivCollege;
      ImageView ivCollege = ViewBindings.findChildViewById(rootView, id);
      if (ivCollege == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivHeaderBgColor;
      ImageView ivHeaderBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBgColor == null) {
        break missingId;
      }

      id = R.id.ivInviteCopy;
      ImageView ivInviteCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCopy == null) {
        break missingId;
      }

      id = R.id.ivMemberLogo;
      ImageView ivMemberLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberLogo == null) {
        break missingId;
      }

      id = R.id.ivQuestBenifit;
      ImageView ivQuestBenifit = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestBenifit == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.llBenifitDetail;
      LinearLayout llBenifitDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBenifitDetail == null) {
        break missingId;
      }

      id = R.id.llBinifit;
      LinearLayout llBinifit = ViewBindings.findChildViewById(rootView, id);
      if (llBinifit == null) {
        break missingId;
      }

      id = R.id.llFriends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.llInviteShare;
      LinearLayout llInviteShare = ViewBindings.findChildViewById(rootView, id);
      if (llInviteShare == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llUserTaskStatus;
      LinearLayout llUserTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUserTaskStatus == null) {
        break missingId;
      }

      id = R.id.rvLiveContainer;
      RecyclerView rvLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveContainer == null) {
        break missingId;
      }

      id = R.id.rvToolContainer;
      RecyclerView rvToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvToolContainer == null) {
        break missingId;
      }

      id = R.id.srfRoot;
      SwipeRefreshLayout srfRoot = ViewBindings.findChildViewById(rootView, id);
      if (srfRoot == null) {
        break missingId;
      }

      id = R.id.svContainer;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBenifitRecord;
      TextView tvBenifitRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBenifitRecord == null) {
        break missingId;
      }

      id = R.id.tvCurrMonthPro;
      TextView tvCurrMonthPro = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrMonthPro == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInvitedMoney;
      TextView tvInvitedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedMoney == null) {
        break missingId;
      }

      // The target type here is ZhuZiTextView, and the generic lookup result is cast on
      // assignment. A plain TextView at this id therefore throws ClassCastException instead of
      // reaching the missing-id path.
      id = R.id.tvMemberDetail;
      ZhuZiTextView tvMemberDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDetail == null) {
        break missingId;
      }

      id = R.id.tvMemberTitle;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTodayPre;
      TextView tvTodayPre = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPre == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRecord;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.zzflMemberTop;
      ZhuZiFrameLayout zzflMemberTop = ViewBindings.findChildViewById(rootView, id);
      if (zzflMemberTop == null) {
        break missingId;
      }

      id = R.id.zzflScrollBar;
      ZhuZiFrameLayout zzflScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (zzflScrollBar == null) {
        break missingId;
      }

      id = R.id.zzflWithdrawRecord;
      ZhuZiFrameLayout zzflWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (zzflWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.zztvScrollBar;
      ZhuZiTextView zztvScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (zztvScrollBar == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty-seven views, the include among them, were
      // found.
      id = R.id.zztvWithDraw;
      ZhuZiTextView zztvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (zztvWithDraw == null) {
        break missingId;
      }

      // The FrameLayout cast runs only here, after every lookup, so a root of another type throws
      // ClassCastException even when all ids were found.
      return new FragmentUserTabBinding((FrameLayout) rootView, binding_includeUserTopBar, ivActivity,
          ivAvatar, ivBenifitTip, ivCollege, ivEye, ivHeaderBgColor, ivInviteCopy, ivMemberLogo,
          ivQuestBenifit, ivStatusbar, llBenifitDetail, llBinifit, llFriends, llInviteShare,
          llOrder, llUserTaskStatus, rvLiveContainer, rvToolContainer, srfRoot, svContainer,
          tvAccount, tvBenifitRecord, tvCurrMonthPro, tvInviteCode, tvInvitedMoney,
          tvMemberDetail, tvMemberTitle, tvMoney, tvName, tvTodayPre, tvWithdrawRecord,
          zzflMemberTop, zzflScrollBar, zzflWithdrawRecord, zztvScrollBar, zztvWithDraw);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/ivAvatar instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind and both inflate overloads either return a
    // complete binding or end with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
