/*
 * Ties the holder_task_v2_order layout to eighteen typed child views plus its FrameLayout root.
 * inflate turns the layout into views, optionally adds the root to a parent, and hands it to bind.
 * bind looks up each child by id in a fixed order and builds the object only if all eighteen are
 * found. Otherwise it reports the first missing id by resource name in a NullPointerException.
 * Callers read the public fields after either path, and the fields are final, so they keep the
 * views bind found.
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

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderTaskV2OrderBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with its FrameLayout type, so callers get the root
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlatLogo;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final LinearLayout llLineOne;

  @NonNull
  public final LinearLayout llLineTwo;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyEnd;

  @NonNull
  public final TextView tvOneContent;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTwoContent;

  @NonNull
  public final TextView tvTwoTitle;

  @NonNull
  public final View viewDivider;

  /**
   * A view with this id that is of another class makes the assignment in bind throw
   * ClassCastException rather than take the missing-id path.
   */
  @NonNull
  public final ZhuZiTextView zztvCompleted;

  /**
   * Several parameters share a type, so swapping, say, tvMoney and tvMoneyEnd would still compile
   * yet bind each field to the other's view; bind's argument list must follow this order.
   */
  private HolderTaskV2OrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlatLogo, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llAccountInfo, @NonNull LinearLayout llLineOne,
      @NonNull LinearLayout llLineTwo, @NonNull LinearLayout llMoney,
      @NonNull TextView tvAccountInfo, @NonNull TextView tvMoney, @NonNull TextView tvMoneyEnd,
      @NonNull TextView tvOneContent, @NonNull TextView tvOneTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTaskName, @NonNull TextView tvTwoContent, @NonNull TextView tvTwoTitle,
      @NonNull View viewDivider, @NonNull ZhuZiTextView zztvCompleted) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlatLogo = ivPlatLogo;
    this.ivUserAvatar = ivUserAvatar;
    this.llAccountInfo = llAccountInfo;
    this.llLineOne = llLineOne;
    this.llLineTwo = llLineTwo;
    this.llMoney = llMoney;
    this.tvAccountInfo = tvAccountInfo;
    this.tvMoney = tvMoney;
    this.tvMoneyEnd = tvMoneyEnd;
    this.tvOneContent = tvOneContent;
    this.tvOneTitle = tvOneTitle;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
    this.tvTwoContent = tvTwoContent;
    this.tvTwoTitle = tvTwoTitle;
    this.viewDivider = viewDivider;
    this.zztvCompleted = zztvCompleted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received.
    return rootView;
  }

  @NonNull
  public static HolderTaskV2OrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params from, so the
    // layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type; the root is added only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_task_v2_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2OrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The lookups follow field declaration order, so if both ivCover and tvStatus are absent, the
    // break at ivCover reports that id and tvStatus is never searched.
    missingId: {
      id = R.id.ivCover;
      // findChildViewById searches each child subtree of rootView in child order and returns the
      // first match, skipping rootView itself; duplicate ids resolve to the earliest child
      // subtree.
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

      id = R.id.llAccountInfo;
      LinearLayout llAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountInfo == null) {
        break missingId;
      }

      id = R.id.llLineOne;
      LinearLayout llLineOne = ViewBindings.findChildViewById(rootView, id);
      if (llLineOne == null) {
        break missingId;
      }

      id = R.id.llLineTwo;
      LinearLayout llLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (llLineTwo == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tvAccountInfo;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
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

      id = R.id.tvOneContent;
      TextView tvOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOneContent == null) {
        break missingId;
      }

      id = R.id.tvOneTitle;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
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

      id = R.id.tvTwoContent;
      TextView tvTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoContent == null) {
        break missingId;
      }

      id = R.id.tvTwoTitle;
      TextView tvTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      // viewDivider is taken as a plain View, so a view of any class with this id is accepted.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.zztvCompleted;
      ZhuZiTextView zztvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (zztvCompleted == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new HolderTaskV2OrderBinding((FrameLayout) rootView, ivCover, ivPlatLogo, ivUserAvatar,
          llAccountInfo, llLineOne, llLineTwo, llMoney, tvAccountInfo, tvMoney, tvMoneyEnd,
          tvOneContent, tvOneTitle, tvStatus, tvTaskName, tvTwoContent, tvTwoTitle, viewDivider,
          zztvCompleted);
    }
    // getResourceName gives the id as package:type/entry text, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
