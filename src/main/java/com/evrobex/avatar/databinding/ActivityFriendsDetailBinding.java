/*
 * Gives typed access to the activity_friends_detail layout: the included title bar binding, an
 * ImageView, a SwipeRefreshLayout, ten TextView labels, a ZhuZiFrameLayout and seven ZhuZiTextView
 * widgets. inflate creates the tree and always ends in bind. bind resolves these nineteen ids one
 * by one, stops at the first that the tree lacks, and builds an instance only when all exist.
 * Every field is final and set once, so the references belong to the single tree that was bound.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityFriendsDetailBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivQuest;

  /**
   * Typed as SwipeRefreshLayout, so callers can use that widget's refresh methods directly without
   * a cast.
   */
  @NonNull
  public final SwipeRefreshLayout swContainer;

  @NonNull
  public final TextView tvActiveCount;

  @NonNull
  public final TextView tvAllFans;

  @NonNull
  public final TextView tvAllMoneyCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDirectAllCount;

  @NonNull
  public final TextView tvFriendsList;

  @NonNull
  public final TextView tvIndirectAllCount;

  @NonNull
  public final TextView tvLostCount;

  @NonNull
  public final TextView tvNewCount;

  @NonNull
  public final ZhuZiFrameLayout zzflCard;

  @NonNull
  public final ZhuZiTextView zztvDirectActive;

  @NonNull
  public final ZhuZiTextView zztvIndirectActive;

  @NonNull
  public final ZhuZiTextView zztvIndirectMoneyCount;

  @NonNull
  public final ZhuZiTextView zztvSeven;

  @NonNull
  public final ZhuZiTextView zztvToday;

  @NonNull
  public final ZhuZiTextView zztvYesterday;

  @NonNull
  public final ZhuZiTextView zztvtvDirectMoneyCount;

  /**
   * Private, so the nineteen child references and the root can only come from bind, where each one
   * has already been checked for null.
   */
  private ActivityFriendsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivQuest,
      @NonNull SwipeRefreshLayout swContainer, @NonNull TextView tvActiveCount,
      @NonNull TextView tvAllFans, @NonNull TextView tvAllMoneyCount, @NonNull TextView tvDesc,
      @NonNull TextView tvDirectAllCount, @NonNull TextView tvFriendsList,
      @NonNull TextView tvIndirectAllCount, @NonNull TextView tvLostCount,
      @NonNull TextView tvNewCount, @NonNull ZhuZiFrameLayout zzflCard,
      @NonNull ZhuZiTextView zztvDirectActive, @NonNull ZhuZiTextView zztvIndirectActive,
      @NonNull ZhuZiTextView zztvIndirectMoneyCount, @NonNull ZhuZiTextView zztvSeven,
      @NonNull ZhuZiTextView zztvToday, @NonNull ZhuZiTextView zztvYesterday,
      @NonNull ZhuZiTextView zztvtvDirectMoneyCount) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.ivQuest = ivQuest;
    this.swContainer = swContainer;
    this.tvActiveCount = tvActiveCount;
    this.tvAllFans = tvAllFans;
    this.tvAllMoneyCount = tvAllMoneyCount;
    this.tvDesc = tvDesc;
    this.tvDirectAllCount = tvDirectAllCount;
    this.tvFriendsList = tvFriendsList;
    this.tvIndirectAllCount = tvIndirectAllCount;
    this.tvLostCount = tvLostCount;
    this.tvNewCount = tvNewCount;
    this.zzflCard = zzflCard;
    this.zztvDirectActive = zztvDirectActive;
    this.zztvIndirectActive = zztvIndirectActive;
    this.zztvIndirectMoneyCount = zztvIndirectMoneyCount;
    this.zztvSeven = zztvSeven;
    this.zztvToday = zztvToday;
    this.zztvYesterday = zztvYesterday;
    this.zztvtvDirectMoneyCount = zztvtvDirectMoneyCount;
  }

  /**
   * Returns the same root that bind received, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false gives the root layout params from parent,
    // yet still returns the layout root for bind. Attaching is then done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_friends_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsDetailBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each step writes id first and breaks on a null result, so the code after this block sees id
    // set to the first missing view. For example, if ivQuest is found but swContainer is not, the
    // lookups for tvActiveCount through zztvtvDirectMoneyCount never run.
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The include is found as a plain View and converted to its own binding, so the title bar's
      // children live on that nested object and not on this class.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivQuest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
        break missingId;
      }

      id = R.id.swContainer;
      SwipeRefreshLayout swContainer = ViewBindings.findChildViewById(rootView, id);
      if (swContainer == null) {
        break missingId;
      }

      id = R.id.tvActiveCount;
      TextView tvActiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCount == null) {
        break missingId;
      }

      id = R.id.tvAllFans;
      TextView tvAllFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFans == null) {
        break missingId;
      }

      id = R.id.tvAllMoneyCount;
      TextView tvAllMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoneyCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDirectAllCount;
      TextView tvDirectAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectAllCount == null) {
        break missingId;
      }

      id = R.id.tvFriendsList;
      TextView tvFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsList == null) {
        break missingId;
      }

      id = R.id.tvIndirectAllCount;
      TextView tvIndirectAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIndirectAllCount == null) {
        break missingId;
      }

      id = R.id.tvLostCount;
      TextView tvLostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLostCount == null) {
        break missingId;
      }

      id = R.id.tvNewCount;
      TextView tvNewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCount == null) {
        break missingId;
      }

      id = R.id.zzflCard;
      // The ZhuZi types come from the com.ralrenex.common.view.zhuzi package, and the lookup
      // returns them already typed for the fields.
      ZhuZiFrameLayout zzflCard = ViewBindings.findChildViewById(rootView, id);
      if (zzflCard == null) {
        break missingId;
      }

      id = R.id.zztvDirectActive;
      ZhuZiTextView zztvDirectActive = ViewBindings.findChildViewById(rootView, id);
      if (zztvDirectActive == null) {
        break missingId;
      }

      id = R.id.zztvIndirectActive;
      ZhuZiTextView zztvIndirectActive = ViewBindings.findChildViewById(rootView, id);
      if (zztvIndirectActive == null) {
        break missingId;
      }

      id = R.id.zztvIndirectMoneyCount;
      ZhuZiTextView zztvIndirectMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (zztvIndirectMoneyCount == null) {
        break missingId;
      }

      id = R.id.zztvSeven;
      ZhuZiTextView zztvSeven = ViewBindings.findChildViewById(rootView, id);
      if (zztvSeven == null) {
        break missingId;
      }

      id = R.id.zztvToday;
      ZhuZiTextView zztvToday = ViewBindings.findChildViewById(rootView, id);
      if (zztvToday == null) {
        break missingId;
      }

      id = R.id.zztvYesterday;
      ZhuZiTextView zztvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (zztvYesterday == null) {
        break missingId;
      }

      // This is the last of the nineteen checks; passing it means every required view exists.
      id = R.id.zztvtvDirectMoneyCount;
      ZhuZiTextView zztvtvDirectMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (zztvtvDirectMoneyCount == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; another root type throws
      // ClassCastException here instead of returning a binding.
      return new ActivityFriendsDetailBinding((LinearLayout) rootView, binding_includeTitleNormal,
          ivQuest, swContainer, tvActiveCount, tvAllFans, tvAllMoneyCount, tvDesc, tvDirectAllCount,
          tvFriendsList, tvIndirectAllCount, tvLostCount, tvNewCount, zzflCard, zztvDirectActive,
          zztvIndirectActive, zztvIndirectMoneyCount, zztvSeven, zztvToday, zztvYesterday,
          zztvtvDirectMoneyCount);
    }
    // Runs only after a break. getResourceName converts the stored numeric id into its qualified
    // resource name, so the NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
