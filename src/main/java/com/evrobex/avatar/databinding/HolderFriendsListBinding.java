/*
 * Binds the holder_friends_list layout, whose root is a ZhuZiLinearLayout, to eleven child views
 * held in final fields. The inflate overloads build the tree and then delegate to bind, which is
 * the single place an instance is created. bind resolves the children one by one in declaration
 * order, and only after every lookup succeeds are all of them handed to the private constructor at
 * once. A failed lookup skips construction and throws, so a caller never sees a partly filled
 * binding.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderFriendsListBinding implements ViewBinding {
  /**
   * Kept private and typed as ZhuZiLinearLayout, so getRoot can return it without a cast.
   */
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIndentity;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvInentityName;

  @NonNull
  public final TextView tvLastLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSevenDayAd;

  @NonNull
  public final TextView tvSevenDayNew;

  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final ZhuZiLinearLayout zzllIndentity;

  @NonNull
  public final ZhuZiTextView zztvType;

  /**
   * Takes every view as an argument so all fields can be final and set exactly once.
   */
  private HolderFriendsListBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivIndentity, @NonNull TextView tvCreated,
      @NonNull TextView tvInentityName, @NonNull TextView tvLastLogin, @NonNull TextView tvName,
      @NonNull TextView tvSevenDayAd, @NonNull TextView tvSevenDayNew,
      @NonNull TextView tvYesterdayIncome, @NonNull ZhuZiLinearLayout zzllIndentity,
      @NonNull ZhuZiTextView zztvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIndentity = ivIndentity;
    this.tvCreated = tvCreated;
    this.tvInentityName = tvInentityName;
    this.tvLastLogin = tvLastLogin;
    this.tvName = tvName;
    this.tvSevenDayAd = tvSevenDayAd;
    this.tvSevenDayNew = tvSevenDayNew;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.zzllIndentity = zzllIndentity;
    this.zztvType = zztvType;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller is then responsible for adding getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the root's LayoutParams, which
    // keeps root pointing at the layout's own top view for bind.
    View root = inflater.inflate(R.layout.holder_friends_list, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFriendsListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // Each lookup overwrites id before it runs, so on a break id always identifies the lookup
      // that failed, never an earlier one.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIndentity;
      ImageView ivIndentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIndentity == null) {
        break missingId;
      }

      id = R.id.tvCreated;
      TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tvInentityName;
      TextView tvInentityName = ViewBindings.findChildViewById(rootView, id);
      if (tvInentityName == null) {
        break missingId;
      }

      id = R.id.tvLastLogin;
      TextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSevenDayAd;
      TextView tvSevenDayAd = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDayAd == null) {
        break missingId;
      }

      id = R.id.tvSevenDayNew;
      TextView tvSevenDayNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDayNew == null) {
        break missingId;
      }

      id = R.id.tvYesterdayIncome;
      TextView tvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.zzllIndentity;
      ZhuZiLinearLayout zzllIndentity = ViewBindings.findChildViewById(rootView, id);
      if (zzllIndentity == null) {
        break missingId;
      }

      id = R.id.zztvType;
      ZhuZiTextView zztvType = ViewBindings.findChildViewById(rootView, id);
      if (zztvType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views; the cast to
      // ZhuZiLinearLayout throws ClassCastException if the layout root has another type.
      return new HolderFriendsListBinding((ZhuZiLinearLayout) rootView, ivAvatar, ivIndentity,
          tvCreated, tvInentityName, tvLastLogin, tvName, tvSevenDayAd, tvSevenDayNew,
          tvYesterdayIncome, zzllIndentity, zztvType);
    }
    // Turns the numeric id into a readable "package:type/name" string so the exception points at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
