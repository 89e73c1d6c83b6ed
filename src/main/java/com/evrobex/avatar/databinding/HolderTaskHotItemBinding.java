/*
 * Wraps the inflated holder_task_hot_item layout, whose root is a FrameLayout, and exposes its
 * views as thirteen public final fields so callers reach them without repeated lookups. Control
 * runs inflate, then bind, then the private constructor. inflate builds the view tree. bind finds
 * each child by id and fails at the first one absent. The constructor only stores the results. No
 * field is ever reassigned, so a binding stays tied to the one tree it was built from.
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

public final class HolderTaskHotItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as llItemRoot, because bind passes the root for
   * both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTaskOver;

  /**
   * Not a child lookup: bind fills it with the root view cast to FrameLayout, so it is the same
   * object getRoot() returns.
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
   * Reached only from bind after every lookup returned non-null, so it stores its arguments
   * without checking them.
   */
  private HolderTaskHotItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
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
    // Returns the exact root that bind received and cast, not a copy.
    return rootView;
  }

  @NonNull
  public static HolderTaskHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the root's LayoutParams. When
    // attachToParent is true, parent must be non-null, because the root is then added through
    // parent.addView before bind runs.
    View root = inflater.inflate(R.layout.holder_task_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskHotItemBinding bind(@NonNull View rootView) {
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

      // The root itself serves as llItemRoot, so it is cast rather than searched.
      // findChildViewById looks only below the root.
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

      return new HolderTaskHotItemBinding((FrameLayout) rootView, ivCover, ivTaskOver, llItemRoot,
          tvEndDate, tvFinishCount, tvMax, tvProgress, tvTaskName, tvTaskRate, tvTaskReceiveCount,
          zztvTag1, zztvTag2, zztvTag3);
    }
    // Turns the int id into a readable name. For example, if tvMax and tvProgress are both absent,
    // the tvMax check runs first, so the message ends with id/tvMax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
