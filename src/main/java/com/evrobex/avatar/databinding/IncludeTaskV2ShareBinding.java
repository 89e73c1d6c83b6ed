/*
 * Binds the fourteen named children of the include_task_v2_share layout, whose root is a
 * ZhuZiFrameLayout: six ImageViews, one LinearLayout, four TextViews and three ZhuZiTextViews.
 * inflate builds the tree, optionally attaches it, and passes the root to bind. bind resolves
 * every child by id before any object is created, so a binding either has all fourteen fields set
 * or is never returned. getRoot hands back the same ZhuZiFrameLayout that was bound, typed as that
 * class so callers need no cast.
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

public final class IncludeTaskV2ShareBinding implements ViewBinding {
  /**
   * Held as ZhuZiFrameLayout rather than View so that getRoot can return the concrete type.
   */
  @NonNull
  private final ZhuZiFrameLayout rootView;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivGdBg;

  @NonNull
  public final ImageView ivPlatLogoPlus;

  @NonNull
  public final ImageView ivShareAppQrCode;

  @NonNull
  public final ImageView ivShareCover;

  @NonNull
  public final ImageView ivShareTaskQrCode;

  @NonNull
  public final LinearLayout llShareAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountEnd;

  @NonNull
  public final TextView tvShareHotCount;

  @NonNull
  public final TextView tvShareTaskName;

  @NonNull
  public final ZhuZiTextView zztvTaskOne;

  @NonNull
  public final ZhuZiTextView zztvTaskThree;

  @NonNull
  public final ZhuZiTextView zztvTaskTwo;

  /**
   * Only bind calls this, passing views it has already null-checked. The argument order must match
   * the order of the new expression in bind.
   */
  private IncludeTaskV2ShareBinding(@NonNull ZhuZiFrameLayout rootView, @NonNull ImageView ivCha,
      @NonNull ImageView ivGdBg, @NonNull ImageView ivPlatLogoPlus,
      @NonNull ImageView ivShareAppQrCode, @NonNull ImageView ivShareCover,
      @NonNull ImageView ivShareTaskQrCode, @NonNull LinearLayout llShareAmount,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountEnd, @NonNull TextView tvShareHotCount,
      @NonNull TextView tvShareTaskName, @NonNull ZhuZiTextView zztvTaskOne,
      @NonNull ZhuZiTextView zztvTaskThree, @NonNull ZhuZiTextView zztvTaskTwo) {
    this.rootView = rootView;
    this.ivCha = ivCha;
    this.ivGdBg = ivGdBg;
    this.ivPlatLogoPlus = ivPlatLogoPlus;
    this.ivShareAppQrCode = ivShareAppQrCode;
    this.ivShareCover = ivShareCover;
    this.ivShareTaskQrCode = ivShareTaskQrCode;
    this.llShareAmount = llShareAmount;
    this.tvAmount = tvAmount;
    this.tvAmountEnd = tvAmountEnd;
    this.tvShareHotCount = tvShareHotCount;
    this.tvShareTaskName = tvShareTaskName;
    this.zztvTaskOne = zztvTaskOne;
    this.zztvTaskThree = zztvTaskThree;
    this.zztvTaskTwo = zztvTaskTwo;
  }

  @Override
  @NonNull
  public ZhuZiFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskV2ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskV2ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root itself, which bind expects. A
    // non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.include_task_v2_share, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskV2ShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing child breaks out of this block straight to the error path, and id keeps the value
    // that failed.
    missingId: {
      // Lookups run in field order. For example, if ivCha and tvAmount are both absent, the
      // exception names ivCha, the first one checked.
      id = R.id.ivCha;
      ImageView ivCha = ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.ivGdBg;
      ImageView ivGdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGdBg == null) {
        break missingId;
      }

      id = R.id.ivPlatLogoPlus;
      ImageView ivPlatLogoPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatLogoPlus == null) {
        break missingId;
      }

      id = R.id.ivShareAppQrCode;
      ImageView ivShareAppQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAppQrCode == null) {
        break missingId;
      }

      id = R.id.ivShareCover;
      ImageView ivShareCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCover == null) {
        break missingId;
      }

      id = R.id.ivShareTaskQrCode;
      ImageView ivShareTaskQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTaskQrCode == null) {
        break missingId;
      }

      id = R.id.llShareAmount;
      // The variable's declared type decides the generic return type of findChildViewById. If the
      // found view has a different class, the assignment fails with ClassCastException rather than
      // returning null.
      LinearLayout llShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (llShareAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountEnd;
      TextView tvAmountEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountEnd == null) {
        break missingId;
      }

      id = R.id.tvShareHotCount;
      TextView tvShareHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHotCount == null) {
        break missingId;
      }

      id = R.id.tvShareTaskName;
      TextView tvShareTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTaskName == null) {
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

      // zztvTaskTwo is checked last even though its name suggests it comes before zztvTaskThree,
      // so a missing zztvTaskTwo is reported only after every other view resolved.
      id = R.id.zztvTaskTwo;
      ZhuZiTextView zztvTaskTwo = ViewBindings.findChildViewById(rootView, id);
      if (zztvTaskTwo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ZhuZiFrameLayout.
      return new IncludeTaskV2ShareBinding((ZhuZiFrameLayout) rootView, ivCha, ivGdBg,
          ivPlatLogoPlus, ivShareAppQrCode, ivShareCover, ivShareTaskQrCode, llShareAmount,
          tvAmount, tvAmountEnd, tvShareHotCount, tvShareTaskName, zztvTaskOne, zztvTaskThree,
          zztvTaskTwo);
    }
    // Resolves the failing id to its package:id/entry name for the message. An id unknown to these
    // resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
