/*
 * Wraps the inflated holder_task_v2_rank_top3 layout and keeps direct references to its nine
 * required child views. Callers get an instance either from inflate, which inflates the layout and
 * forwards its root to bind, or from bind on an existing view tree. bind looks up the children in
 * a fixed order and builds the object only if all of them exist; otherwise it throws, naming the
 * first one it could not find. The views are then reachable as public final fields, with the
 * FrameLayout root from getRoot.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class HolderTaskV2RankTop3Binding implements ViewBinding {
  /**
   * Held only for getRoot. Its FrameLayout type means bind accepts only roots that are FrameLayout
   * instances.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPlatLogo;

  @NonNull
  public final ImageView ivRankType;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvRankAmount;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final ZhuZiFrameLayout zzflPlatLogo;

  /**
   * Private constructor; bind is its only caller and supplies views it has already found.
   */
  private HolderTaskV2RankTop3Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPlatLogo, @NonNull ImageView ivRankType, @NonNull ImageView ivRing,
      @NonNull LinearLayout llContent, @NonNull TextView tvCompanyName,
      @NonNull TextView tvRankAmount, @NonNull TextView tvRankNum,
      @NonNull ZhuZiFrameLayout zzflPlatLogo) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPlatLogo = ivPlatLogo;
    this.ivRankType = ivRankType;
    this.ivRing = ivRing;
    this.llContent = llContent;
    this.tvCompanyName = tvCompanyName;
    this.tvRankAmount = tvRankAmount;
    this.tvRankNum = tvRankNum;
    this.zzflPlatLogo = zzflPlatLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2RankTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2RankTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; attaching, if asked for, happens through
    // addView below.
    View root = inflater.inflate(R.layout.holder_task_v2_rank_top3, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2RankTop3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in field order; the first null breaks out with id set to that view's ID. For
    // example, if tvRankAmount is missing, the six earlier lookups have succeeded and the later
    // two never run.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPlatLogo;
      ImageView ivPlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatLogo == null) {
        break missingId;
      }

      id = R.id.ivRankType;
      ImageView ivRankType = ViewBindings.findChildViewById(rootView, id);
      if (ivRankType == null) {
        break missingId;
      }

      id = R.id.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvRankAmount;
      TextView tvRankAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRankAmount == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.zzflPlatLogo;
      ZhuZiFrameLayout zzflPlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (zzflPlatLogo == null) {
        break missingId;
      }

      // Reached only when all nine children were found.
      return new HolderTaskV2RankTop3Binding((FrameLayout) rootView, ivAvatar, ivPlatLogo,
          ivRankType, ivRing, llContent, tvCompanyName, tvRankAmount, tvRankNum, zzflPlatLogo);
    }
    // Resolves the failing ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
