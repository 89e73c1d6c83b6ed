/*
 * Wraps the holder_user_task_status layout, a LinearLayout root, with final references to its
 * eight required children: two images, four TextViews, a ZhuZiTextView and one plain View. Either
 * inflate overload leads to bind. bind verifies every child before the private constructor stores
 * them, so a returned binding never has a missing view.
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

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderUserTaskStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAdpName;

  @NonNull
  public final TextView tvBenifit;

  @NonNull
  public final ZhuZiTextView tvEventClick;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Held only as a View, so it can be any widget under R.id.viewHolder; callers get no narrower
   * type without casting.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Parameter order matches the order in which bind passes the views. Swapping two TextView
   * arguments would still compile but would put views in the wrong fields.
   */
  private HolderUserTaskStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivLogo, @NonNull TextView tvAdpName, @NonNull TextView tvBenifit,
      @NonNull ZhuZiTextView tvEventClick, @NonNull TextView tvStatusDesc, @NonNull TextView tvTime,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.tvAdpName = tvAdpName;
    this.tvBenifit = tvBenifit;
    this.tvEventClick = tvEventClick;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTime = tvTime;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUserTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUserTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its container layout parameters without adding it.
    // addView below attaches it only on request, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_user_task_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUserTaskStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one ends in an exception naming its ID.
    int id;
    // Eight lookups run in the order the fields are declared. With ivCover through tvEventClick
    // found but tvStatusDesc missing, the break leaves id as R.id.tvStatusDesc, and tvTime and
    // viewHolder are never searched.
    missingId: {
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

      id = R.id.tvAdpName;
      TextView tvAdpName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpName == null) {
        break missingId;
      }

      id = R.id.tvBenifit;
      TextView tvBenifit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenifit == null) {
        break missingId;
      }

      id = R.id.tvEventClick;
      ZhuZiTextView tvEventClick = ViewBindings.findChildViewById(rootView, id);
      if (tvEventClick == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewHolder;
      // Since the target type here is View, any view with this ID satisfies the lookup; only its
      // absence fails.
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new HolderUserTaskStatusBinding((LinearLayout) rootView, ivCover, ivLogo, tvAdpName,
          tvBenifit, tvEventClick, tvStatusDesc, tvTime, viewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
