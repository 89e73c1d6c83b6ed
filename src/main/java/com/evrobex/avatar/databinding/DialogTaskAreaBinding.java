/*
 * Binds the dialog_task_area layout, exposing its ImageView ivCancel and RecyclerView rvContainer
 * along with the ZhuZiLinearLayout root. Every inflate ends in bind, which checks ivCancel first
 * and then rvContainer, and throws a NullPointerException naming the first one it cannot find.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogTaskAreaBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvContainer;

  private DialogTaskAreaBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root as the inflated view, not the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If ivCancel is missing, rvContainer is never searched for and the message names ivCancel,
    // even if both views are absent.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // The cast happens only once both children exist, so a root of the wrong type shows up as
      // ClassCastException.
      return new DialogTaskAreaBinding((ZhuZiLinearLayout) rootView, ivCancel, rvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
