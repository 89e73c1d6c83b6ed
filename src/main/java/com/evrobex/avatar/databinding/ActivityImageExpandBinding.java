/*
 * Inflates the activity_image_expand layout and exposes its FrameLayout root and three ImageViews
 * as final fields. The inflate overloads hand the new view tree to bind, which fills the private
 * constructor once every required ID has been found.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityImageExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final ImageView ivUrl;

  private ActivityImageExpandBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivBack, @NonNull ImageView ivStatusbar, @NonNull ImageView ivUrl) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.ivStatusbar = ivStatusbar;
    this.ivUrl = ivUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it and so needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageExpandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flRoot is the root view itself rather than a found child, so no ID is recorded for it; a
      // root that is not a FrameLayout throws ClassCastException here before any lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      // From here id tracks each ID tried, so a break leaves id naming the first ImageView that is
      // absent.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      return new ActivityImageExpandBinding((FrameLayout) rootView, flRoot, ivBack, ivStatusbar,
          ivUrl);
    }
    // For example, a layout lacking ivUrl yields a message ending in com.evrobex.avatar:id/ivUrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
