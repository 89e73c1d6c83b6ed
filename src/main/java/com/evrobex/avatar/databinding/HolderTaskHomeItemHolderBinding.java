/*
 * Binds the holder_task_home_item_holder layout, a LinearLayout root holding seventeen named
 * children: three ImageViews, one nested LinearLayout, ten TextViews, a ZhuZiFrameLayout and two
 * ZhuZiTextViews. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * walks the ids one at a time in declaration order and throws on the first absent view. Only when
 * all seventeen are found does the private constructor run, so each public final field refers to a
 * view in the same tree and none is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderTaskHomeItemHolderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; getRoot returns
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsEnd;

  @NonNull
  public final ImageView ivPlatLogo;

  @NonNull
  public final ImageView ivTaskCover;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final TextView tvCpsAmout;

  @NonNull
  public final TextView tvCpsRate;

  @NonNull
  public final TextView tvCpsTitle;

  @NonNull
  public final TextView tvDayStart;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvEndUnit;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvPlatLv;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * zzflRoot is a descendant of rootView, found by id below it, and is not the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final ZhuZiFrameLayout zzflRoot;

  @NonNull
  public final ZhuZiTextView zztvTag1;

  @NonNull
  public final ZhuZiTextView zztvTag2;

  /**
   * Private, so the only way to get an instance is through bind, after all seventeen lookups have
   * passed.
   */
  private HolderTaskHomeItemHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsEnd, @NonNull ImageView ivPlatLogo, @NonNull ImageView ivTaskCover,
      @NonNull LinearLayout llItem3, @NonNull TextView tvCpsAmout, @NonNull TextView tvCpsRate,
      @NonNull TextView tvCpsTitle, @NonNull TextView tvDayStart, @NonNull TextView tvEndDay,
      @NonNull TextView tvEndUnit, @NonNull TextView tvLineOne, @NonNull TextView tvPlatLv,
      @NonNull TextView tvProgress, @NonNull TextView tvTaskTitle,
      @NonNull ZhuZiFrameLayout zzflRoot, @NonNull ZhuZiTextView zztvTag1,
      @NonNull ZhuZiTextView zztvTag2) {
    this.rootView = rootView;
    this.ivIsEnd = ivIsEnd;
    this.ivPlatLogo = ivPlatLogo;
    this.ivTaskCover = ivTaskCover;
    this.llItem3 = llItem3;
    this.tvCpsAmout = tvCpsAmout;
    this.tvCpsRate = tvCpsRate;
    this.tvCpsTitle = tvCpsTitle;
    this.tvDayStart = tvDayStart;
    this.tvEndDay = tvEndDay;
    this.tvEndUnit = tvEndUnit;
    this.tvLineOne = tvLineOne;
    this.tvPlatLv = tvPlatLv;
    this.tvProgress = tvProgress;
    this.tvTaskTitle = tvTaskTitle;
    this.zzflRoot = zzflRoot;
    this.zztvTag1 = zztvTag1;
    this.zztvTag2 = zztvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskHomeItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskHomeItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The parent only lends layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.holder_task_home_item_holder, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent true with a null parent throws on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskHomeItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it set to the view that was not
    // found.
    missingId: {
      id = R.id.ivIsEnd;
      ImageView ivIsEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivIsEnd == null) {
        break missingId;
      }

      id = R.id.ivPlatLogo;
      ImageView ivPlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatLogo == null) {
        break missingId;
      }

      id = R.id.ivTaskCover;
      ImageView ivTaskCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCover == null) {
        break missingId;
      }

      id = R.id.llItem3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      // Example: if the first four views exist but tvCpsAmout does not, control breaks here with
      // id equal to R.id.tvCpsAmout, and the remaining twelve lookups are skipped.
      id = R.id.tvCpsAmout;
      TextView tvCpsAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvCpsAmout == null) {
        break missingId;
      }

      id = R.id.tvCpsRate;
      TextView tvCpsRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCpsRate == null) {
        break missingId;
      }

      id = R.id.tvCpsTitle;
      TextView tvCpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCpsTitle == null) {
        break missingId;
      }

      id = R.id.tvDayStart;
      TextView tvDayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDayStart == null) {
        break missingId;
      }

      id = R.id.tvEndDay;
      TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tvEndUnit;
      TextView tvEndUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEndUnit == null) {
        break missingId;
      }

      id = R.id.tvLineOne;
      TextView tvLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOne == null) {
        break missingId;
      }

      id = R.id.tvPlatLv;
      TextView tvPlatLv = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatLv == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.zzflRoot;
      // Each result is cast to its declared type at assignment, so a view with the right id but a
      // different class throws ClassCastException instead of breaking out.
      ZhuZiFrameLayout zzflRoot = ViewBindings.findChildViewById(rootView, id);
      if (zzflRoot == null) {
        break missingId;
      }

      id = R.id.zztvTag1;
      ZhuZiTextView zztvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (zztvTag1 == null) {
        break missingId;
      }

      id = R.id.zztvTag2;
      ZhuZiTextView zztvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (zztvTag2 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was handed a root of another
      // type, even after all lookups succeed.
      return new HolderTaskHomeItemHolderBinding((LinearLayout) rootView, ivIsEnd, ivPlatLogo,
          ivTaskCover, llItem3, tvCpsAmout, tvCpsRate, tvCpsTitle, tvDayStart, tvEndDay, tvEndUnit,
          tvLineOne, tvPlatLv, tvProgress, tvTaskTitle, zzflRoot, zztvTag1, zztvTag2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:id/name string, which ends in
    // id/zztvTag2 when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
