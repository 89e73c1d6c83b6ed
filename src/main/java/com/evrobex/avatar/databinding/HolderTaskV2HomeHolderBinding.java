/*
 * Wraps the holder_task_v2_home_holder layout, a LinearLayout root with nineteen required
 * descendants: two ImageViews, nine TextViews, a plain divider View, a YtTaskProgressBar, two
 * ZhuZiFrameLayouts and four ZhuZiTextViews. Either inflate method creates the tree and passes it
 * to bind, which resolves each id in turn and builds the binding only after every lookup succeeds.
 * The first absent id ends the lookups and is reported through a NullPointerException. The
 * resulting object exposes every view as a public final field and returns the same root from
 * getRoot.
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
import com.evrobex.avatar.view.component.progress.YtTaskProgressBar;

public final class HolderTaskV2HomeHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountEnd;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvMaxBenifit;

  @NonNull
  public final TextView tvPbPct;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvUserTag;

  /**
   * vDivider is held as a plain View, so whatever view type carries that id passes the lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final YtTaskProgressBar ytTaskPb;

  @NonNull
  public final ZhuZiFrameLayout zzflSimple;

  @NonNull
  public final ZhuZiFrameLayout zzflTwoLine;

  @NonNull
  public final ZhuZiTextView zztvRightTopTag;

  @NonNull
  public final ZhuZiTextView zztvTaskOne;

  @NonNull
  public final ZhuZiTextView zztvTaskThree;

  @NonNull
  public final ZhuZiTextView zztvTaskTwo;

  /**
   * The constructor is private and stores each argument unchanged. bind is its only caller, so
   * every field is non-null once a binding exists.
   */
  private HolderTaskV2HomeHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivLogo, @NonNull TextView tvAmount, @NonNull TextView tvAmountEnd,
      @NonNull TextView tvEnd, @NonNull TextView tvHotCount, @NonNull TextView tvLeftCount,
      @NonNull TextView tvMaxBenifit, @NonNull TextView tvPbPct, @NonNull TextView tvTaskName,
      @NonNull TextView tvUserTag, @NonNull View vDivider, @NonNull YtTaskProgressBar ytTaskPb,
      @NonNull ZhuZiFrameLayout zzflSimple, @NonNull ZhuZiFrameLayout zzflTwoLine,
      @NonNull ZhuZiTextView zztvRightTopTag, @NonNull ZhuZiTextView zztvTaskOne,
      @NonNull ZhuZiTextView zztvTaskThree, @NonNull ZhuZiTextView zztvTaskTwo) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvAmountEnd = tvAmountEnd;
    this.tvEnd = tvEnd;
    this.tvHotCount = tvHotCount;
    this.tvLeftCount = tvLeftCount;
    this.tvMaxBenifit = tvMaxBenifit;
    this.tvPbPct = tvPbPct;
    this.tvTaskName = tvTaskName;
    this.tvUserTag = tvUserTag;
    this.vDivider = vDivider;
    this.ytTaskPb = ytTaskPb;
    this.zzflSimple = zzflSimple;
    this.zzflTwoLine = zzflTwoLine;
    this.zztvRightTopTag = zztvRightTopTag;
    this.zztvTaskOne = zztvTaskOne;
    this.zztvTaskThree = zztvTaskThree;
    this.zztvTaskTwo = zztvTaskTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2HomeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root whose layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2HomeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens in
    // the check that follows, which calls addView on parent and so needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_task_v2_home_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2HomeHolderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups follow the field order, ivCover first and zztvTaskTwo last, with zztvTaskThree
      // checked before zztvTaskTwo. If tvEnd and ytTaskPb were both absent, the exception would
      // name tvEnd, since the break after its lookup skips all later ones.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // The result type is inferred from the variable. A view with id tvAmount that is not a
      // TextView raises ClassCastException at this assignment instead of reaching the null test.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountEnd;
      TextView tvAmountEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountEnd == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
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

      id = R.id.tvMaxBenifit;
      TextView tvMaxBenifit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBenifit == null) {
        break missingId;
      }

      id = R.id.tvPbPct;
      TextView tvPbPct = ViewBindings.findChildViewById(rootView, id);
      if (tvPbPct == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvUserTag;
      TextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.ytTaskPb;
      // YtTaskProgressBar and the ZhuZi views below are looked up the same way. A plain View or
      // other widget carrying one of these ids fails the inferred cast.
      YtTaskProgressBar ytTaskPb = ViewBindings.findChildViewById(rootView, id);
      if (ytTaskPb == null) {
        break missingId;
      }

      id = R.id.zzflSimple;
      ZhuZiFrameLayout zzflSimple = ViewBindings.findChildViewById(rootView, id);
      if (zzflSimple == null) {
        break missingId;
      }

      id = R.id.zzflTwoLine;
      ZhuZiFrameLayout zzflTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (zzflTwoLine == null) {
        break missingId;
      }

      id = R.id.zztvRightTopTag;
      ZhuZiTextView zztvRightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (zztvRightTopTag == null) {
        break missingId;
      }

      id = R.id.zztvTaskOne;
      ZhuZiTextView zztvTaskOne = ViewBindings.findChildViewById(rootView, id);
      if (zztvTaskOne == null) {
        break missingId;
      }

      id = R.id.zztvTaskThree;
      ZhuZiTextView zztvTaskThree = ViewBindings.findChildViewById(rootView, id);
      if (zztvTaskThree == null) {
        break missingId;
      }

      id = R.id.zztvTaskTwo;
      ZhuZiTextView zztvTaskTwo = ViewBindings.findChildViewById(rootView, id);
      if (zztvTaskTwo == null) {
        break missingId;
      }

      // Nine arguments are TextViews and four are ZhuZiTextViews, so a swapped pair still compiles
      // but binds the wrong view to a field; the order must match the constructor's parameters.
      // The cast requires the layout root to be a LinearLayout.
      return new HolderTaskV2HomeHolderBinding((LinearLayout) rootView, ivCover, ivLogo, tvAmount,
          tvAmountEnd, tvEnd, tvHotCount, tvLeftCount, tvMaxBenifit, tvPbPct, tvTaskName, tvUserTag,
          vDivider, ytTaskPb, zzflSimple, zzflTwoLine, zztvRightTopTag, zztvTaskOne, zztvTaskThree,
          zztvTaskTwo);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
