/*
 * Holds typed references to the views of the activity_redbag_open_page layout, rooted at a
 * FrameLayout. Both inflate methods build the tree from that layout and pass it to bind, which
 * finds six child views by id and hands them, with the root, to the private constructor. bind also
 * works on a tree inflated elsewhere. It throws NullPointerException naming the first required id
 * it cannot find, so a returned binding never holds a null field.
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

import com.evrobex.avatar.R;

public final class ActivityRedbagOpenPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvLaw;

  @NonNull
  public final TextView tvRedAmountTotal;

  @NonNull
  public final TextView tvRefresh;

  private ActivityRedbagOpenPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivStatusbar,
      @NonNull ImageView titleBack, @NonNull TextView tvLaw, @NonNull TextView tvRedAmountTotal,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivStatusbar = ivStatusbar;
    this.titleBack = titleBack;
    this.tvLaw = tvLaw;
    this.tvRedAmountTotal = tvRedAmountTotal;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedbagOpenPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must put getRoot() into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedbagOpenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only lets the inflater give the root matching
    // layout params, and attaching is done below. Passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_redbag_open_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedbagOpenPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still naming that view, and later views are
    // not checked: if tvLaw and tvRefresh are both absent, only tvLaw is reported.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvLaw;
      TextView tvLaw = ViewBindings.findChildViewById(rootView, id);
      if (tvLaw == null) {
        break missingId;
      }

      id = R.id.tvRedAmountTotal;
      TextView tvRedAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRedAmountTotal == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new ActivityRedbagOpenPageBinding((FrameLayout) rootView, flContainer, ivStatusbar,
          titleBack, tvLaw, tvRedAmountTotal, tvRefresh);
    }
    // getResourceName yields the package:type/entry form, so a missing titleBack gives a message
    // ending in :id/titleBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
