/*
 * Ties the holder_task_v2_rank_item layout to fourteen typed views under a LinearLayout root: two
 * FrameLayouts, four ImageViews, seven TextViews and a ZhuZiFrameLayout. inflate builds the tree
 * from the layout and hands its root to bind, which looks up every view by id in declaration order
 * and builds the object only when all are found. The first missing id stops the search and is
 * reported by resource name in a NullPointerException. The public fields are final and set once.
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

public final class HolderTaskV2RankItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRankNumView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPlatLogo;

  @NonNull
  public final ImageView ivRankNum;

  @NonNull
  public final ImageView ivRankType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvRankAmount;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Declared as ZhuZiFrameLayout, so bind requires the view with this id to be of that class.
   */
  @NonNull
  public final ZhuZiFrameLayout zzflPlatLogo;

  /**
   * tvTitle1 through tvTitle4 are adjacent TextView parameters, so a mix-up in order here or in
   * bind's call would compile yet put each title on the wrong view.
   */
  private HolderTaskV2RankItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRankNumView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivPlatLogo, @NonNull ImageView ivRankNum,
      @NonNull ImageView ivRankType, @NonNull TextView tvCompanyName,
      @NonNull TextView tvRankAmount, @NonNull TextView tvRankNum, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull ZhuZiFrameLayout zzflPlatLogo) {
    this.rootView = rootView;
    this.flRankNumView = flRankNumView;
    this.flTitle = flTitle;
    this.ivAvatar = ivAvatar;
    this.ivPlatLogo = ivPlatLogo;
    this.ivRankNum = ivRankNum;
    this.ivRankType = ivRankType;
    this.tvCompanyName = tvCompanyName;
    this.tvRankAmount = tvRankAmount;
    this.tvRankNum = tvRankNum;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.zzflPlatLogo = zzflPlatLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes cannot become layout params, since the
    // inflater has no parent type to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the inflater create layout params of the parent's kind;
    // a true attachToParent then relies on parent being non-null.
    View root = inflater.inflate(R.layout.holder_task_v2_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2RankItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups go in field order, so a layout lacking both tvTitle3 and zzflPlatLogo throws naming
    // tvTitle3, because the block breaks there before zzflPlatLogo is searched.
    missingId: {
      id = R.id.flRankNumView;
      // findChildViewById walks rootView's children in order and returns the first match within
      // any child's subtree; rootView itself is never matched, and a non-ViewGroup root finds
      // nothing.
      FrameLayout flRankNumView = ViewBindings.findChildViewById(rootView, id);
      if (flRankNumView == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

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

      id = R.id.ivRankNum;
      ImageView ivRankNum = ViewBindings.findChildViewById(rootView, id);
      if (ivRankNum == null) {
        break missingId;
      }

      id = R.id.ivRankType;
      ImageView ivRankType = ViewBindings.findChildViewById(rootView, id);
      if (ivRankType == null) {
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

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.zzflPlatLogo;
      ZhuZiFrameLayout zzflPlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (zzflPlatLogo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new HolderTaskV2RankItemBinding((LinearLayout) rootView, flRankNumView, flTitle,
          ivAvatar, ivPlatLogo, ivRankNum, ivRankType, tvCompanyName, tvRankAmount, tvRankNum,
          tvTitle1, tvTitle2, tvTitle3, tvTitle4, zzflPlatLogo);
    }
    // The message carries the resource name of the id left in id, giving the layout entry instead
    // of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
