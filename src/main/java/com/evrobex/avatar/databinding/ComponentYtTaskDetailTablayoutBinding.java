/*
 * Binds the task-detail tab layout, a FrameLayout root with a left and a right FrameLayout, a
 * TextView for each side and a ZhuZiTextView for each side. The inflate methods build the tree and
 * call bind. bind resolves all six children by ID in a fixed order: both FrameLayouts, then both
 * TextViews, then both ZhuZiTextViews. It creates the binding only when all six exist, and
 * otherwise stops at the first missing one and throws.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ComponentYtTaskDetailTablayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final ZhuZiTextView zztvLeftIndicate;

  @NonNull
  public final ZhuZiTextView zztvRightIndicate;

  private ComponentYtTaskDetailTablayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLeft, @NonNull FrameLayout flRight, @NonNull TextView tvLeftName,
      @NonNull TextView tvRightName, @NonNull ZhuZiTextView zztvLeftIndicate,
      @NonNull ZhuZiTextView zztvRightIndicate) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.zztvLeftIndicate = zztvLeftIndicate;
    this.zztvRightIndicate = zztvRightIndicate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentYtTaskDetailTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentYtTaskDetailTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.component_yt_task_detail_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentYtTaskDetailTablayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // If only zztvRightIndicate were missing, the five earlier lookups would succeed and the
    // exception would name zztvRightIndicate; any views found before a miss are simply dropped.
    missingId: {
      id = R.id.flLeft;
      // A view that exists under this ID but has another class fails with ClassCastException here,
      // not with the missing-view exception.
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.flRight;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.zztvLeftIndicate;
      ZhuZiTextView zztvLeftIndicate = ViewBindings.findChildViewById(rootView, id);
      if (zztvLeftIndicate == null) {
        break missingId;
      }

      id = R.id.zztvRightIndicate;
      ZhuZiTextView zztvRightIndicate = ViewBindings.findChildViewById(rootView, id);
      if (zztvRightIndicate == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; swapping two views of the
      // same type, such as tvLeftName and tvRightName, would still compile but bind the wrong
      // sides.
      return new ComponentYtTaskDetailTablayoutBinding((FrameLayout) rootView, flLeft, flRight,
          tvLeftName, tvRightName, zztvLeftIndicate, zztvRightIndicate);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
