/*
 * Wraps the inflated holder_task_v2_rank_top1 layout and keeps direct references to its nine
 * required child views, so callers need no repeated lookups. Control enters through inflate, which
 * builds the view tree and passes its root to bind, or through bind directly when a view tree
 * already exists. bind resolves every child by ID before it calls the private constructor, so a
 * returned object never holds a null field. The child views are public final fields, and the root
 * is returned by getRoot.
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

public final class HolderTaskV2RankTop1Binding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to FrameLayout, so a root of any other type fails with
   * ClassCastException before an instance is made.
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
   * Private, so bind is the only way to build an instance, which keeps every field non-null as
   * annotated.
   */
  private HolderTaskV2RankTop1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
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
  public static HolderTaskV2RankTop1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2RankTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be derived from it; attaching
    // is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.holder_task_v2_rank_top1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2RankTop1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Each failed lookup jumps past the constructor call to the error path, with id still holding
    // the failing ID; for example, if ivRankType is absent, id equals R.id.ivRankType.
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

      return new HolderTaskV2RankTop1Binding((FrameLayout) rootView, ivAvatar, ivPlatLogo,
          ivRankType, ivRing, llContent, tvCompanyName, tvRankAmount, tvRankNum, zzflPlatLogo);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
