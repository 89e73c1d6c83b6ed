/*
 * Wraps the activity_main layout, whose root is a FrameLayout, in an object with typed references
 * to its seven required views. These include a Unity container, a tab bar list, a ViewPager2 and
 * an included layout. inflate builds the view tree without attaching it, attaches it to the parent
 * if asked, and then calls bind. bind fills each reference by ID in a set order. It fails on the
 * first view it cannot find, raising a NullPointerException with that view's resource name.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrobex.avatar.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind; getRoot returns it as that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUnity;

  /**
   * Stores the nested binding for the included layout, built by that binding's bind from the
   * include's root.
   */
  @NonNull
  public final IncludeXmasViewBinding includeXmasView;

  @NonNull
  public final ImageView ivAvatarStatusbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAvatarContainer;

  @NonNull
  public final RecyclerView rvTabbar;

  @NonNull
  public final ViewPager2 vp2Container;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUnity,
      @NonNull IncludeXmasViewBinding includeXmasView, @NonNull ImageView ivAvatarStatusbar,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAvatarContainer,
      @NonNull RecyclerView rvTabbar, @NonNull ViewPager2 vp2Container) {
    this.rootView = rootView;
    this.flUnity = flUnity;
    this.includeXmasView = includeXmasView;
    this.ivAvatarStatusbar = ivAvatarStatusbar;
    this.ivBack = ivBack;
    this.llAvatarContainer = llAvatarContainer;
    this.rvTabbar = rvTabbar;
    this.vp2Container = vp2Container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // The labelled block lets every failed lookup share one exit; id keeps the ID of the last
    // attempted lookup. For example, if rvTabbar is missing, five lookups pass, and the message
    // names rvTabbar.
    missingId: {
      id = R.id.flUnity;
      FrameLayout flUnity = ViewBindings.findChildViewById(rootView, id);
      if (flUnity == null) {
        break missingId;
      }

      id = R.id.includeXmasView;
      View includeXmasView = ViewBindings.findChildViewById(rootView, id);
      if (includeXmasView == null) {
        break missingId;
      }
      // The included layout's bind checks its own children and can throw for one of them, before
      // the lookups after it run.
      IncludeXmasViewBinding binding_includeXmasView = IncludeXmasViewBinding.bind(includeXmasView);

      id = R.id.ivAvatarStatusbar;
      ImageView ivAvatarStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStatusbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAvatarContainer;
      LinearLayout llAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarContainer == null) {
        break missingId;
      }

      id = R.id.rvTabbar;
      RecyclerView rvTabbar = ViewBindings.findChildViewById(rootView, id);
      if (rvTabbar == null) {
        break missingId;
      }

      id = R.id.vp2Container;
      // A view with this ID that is not a ViewPager2 causes a ClassCastException on this
      // assignment, not the missing-view path.
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups succeed.
      return new ActivityMainBinding((FrameLayout) rootView, flUnity, binding_includeXmasView,
          ivAvatarStatusbar, ivBack, llAvatarContainer, rvTabbar, vp2Container);
    }
    // getResourceName produces the package:type/entry name shown in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
