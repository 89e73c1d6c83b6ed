/*
 * Wraps the inflated holder_task_list_item layout, a FrameLayout root, in thirteen public final
 * fields: twelve children found by id, plus llItemRoot, which is the root itself. It exposes the
 * same fields and lookup order as the hot-item binding but inflates a different layout resource.
 * inflate produces the tree and bind resolves the children one by one, failing at the first absent
 * id. The private constructor only stores views that bind has already checked.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderTaskListItemBinding implements ViewBinding {
  /**
   * The view getRoot hands out, and the same object stored in llItemRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTaskOver;

  /**
   * Filled by casting the root, not by a lookup, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout llItemRoot;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskRate;

  @NonNull
  public final TextView tvTaskReceiveCount;

  @NonNull
  public final ZhuZiTextView zztvTag1;

  @NonNull
  public final ZhuZiTextView zztvTag2;

  @NonNull
  public final ZhuZiTextView zztvTag3;

  /**
   * Receives only non-null views, because bind reaches it only after every check passed.
   */
  private HolderTaskListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivTaskOver, @NonNull FrameLayout llItemRoot, @NonNull TextView tvEndDate,
      @NonNull TextView tvFinishCount, @NonNull TextView tvMax, @NonNull TextView tvProgress,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskRate,
      @NonNull TextView tvTaskReceiveCount, @NonNull ZhuZiTextView zztvTag1,
      @NonNull ZhuZiTextView zztvTag2, @NonNull ZhuZiTextView zztvTag3) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivTaskOver = ivTaskOver;
    this.llItemRoot = llItemRoot;
    this.tvEndDate = tvEndDate;
    this.tvFinishCount = tvFinishCount;
    this.tvMax = tvMax;
    this.tvProgress = tvProgress;
    this.tvTaskName = tvTaskName;
    this.tvTaskRate = tvTaskRate;
    this.tvTaskReceiveCount = tvTaskReceiveCount;
    this.zztvTag1 = zztvTag1;
    this.zztvTag2 = zztvTag2;
    this.zztvTag3 = zztvTag3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no parent-derived layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent only influences the root's LayoutParams. If
    // attachToParent is true, parent must not be null, since parent.addView runs before bind.
    View root = inflater.inflate(R.layout.holder_task_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivTaskOver;
      ImageView ivTaskOver = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskOver == null) {
        break missingId;
      }

      // findChildViewById searches below the root only, so the root is cast directly to serve as
      // llItemRoot.
      FrameLayout llItemRoot = (FrameLayout) rootView;

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFinishCount;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskRate;
      TextView tvTaskRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRate == null) {
        break missingId;
      }

      id = R.id.tvTaskReceiveCount;
      TextView tvTaskReceiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReceiveCount == null) {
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

      id = R.id.zztvTag3;
      ZhuZiTextView zztvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (zztvTag3 == null) {
        break missingId;
      }

      return new HolderTaskListItemBinding((FrameLayout) rootView, ivCover, ivTaskOver, llItemRoot,
          tvEndDate, tvFinishCount, tvMax, tvProgress, tvTaskName, tvTaskRate, tvTaskReceiveCount,
          zztvTag1, zztvTag2, zztvTag3);
    }
    // Converts the failing int id into its resource name. For example, if zztvTag2 and zztvTag3
    // are both absent, zztvTag2 is checked first, so the message ends with id/zztvTag2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
