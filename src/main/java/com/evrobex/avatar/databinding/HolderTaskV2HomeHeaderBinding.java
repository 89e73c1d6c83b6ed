/*
 * Wraps the holder_task_v2_home_header layout, a LinearLayout root holding ten required views: two
 * Banner widgets, two ImageViews, a nested LinearLayout, four RecyclerViews and a ViewPager2. Both
 * inflate methods create the tree and delegate to bind, which looks each view up in a fixed order
 * and builds the binding only once all ten are found. The binding keeps the references in public
 * final fields, so callers reach the views without further lookups, and getRoot returns the root
 * given to bind.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.evrobex.avatar.R;

public final class HolderTaskV2HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerLook;

  @NonNull
  public final ImageView ivBrandCover;

  @NonNull
  public final ImageView ivEspecialCover;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final RecyclerView rvBrandContainer;

  @NonNull
  public final RecyclerView rvLookContainer;

  @NonNull
  public final RecyclerView rvTypeContainer;

  @NonNull
  public final RecyclerView rvTypeHotContainer;

  @NonNull
  public final ViewPager2 vp2Banner;

  /**
   * Stores the looked-up views as given. The constructor is private, so bind is the only way to
   * create a binding.
   */
  private HolderTaskV2HomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerLook, @NonNull ImageView ivBrandCover,
      @NonNull ImageView ivEspecialCover, @NonNull LinearLayout llLook,
      @NonNull RecyclerView rvBrandContainer, @NonNull RecyclerView rvLookContainer,
      @NonNull RecyclerView rvTypeContainer, @NonNull RecyclerView rvTypeHotContainer,
      @NonNull ViewPager2 vp2Banner) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLook = bannerLook;
    this.ivBrandCover = ivBrandCover;
    this.ivEspecialCover = ivEspecialCover;
    this.llLook = llLook;
    this.rvBrandContainer = rvBrandContainer;
    this.rvLookContainer = rvLookContainer;
    this.rvTypeContainer = rvTypeContainer;
    this.rvTypeHotContainer = rvTypeHotContainer;
    this.vp2Banner = vp2Banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is left to the check below. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_task_v2_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2HomeHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in field order from banner to vp2Banner. If both llLook and vp2Banner are
      // absent, the exception names llLook, because it is checked first and its break skips the
      // rest.
      id = R.id.banner;
      // findChildViewById infers its result type from the variable. A view with id banner that is
      // not a Banner therefore fails with ClassCastException here rather than reaching the null
      // check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerLook;
      Banner bannerLook = ViewBindings.findChildViewById(rootView, id);
      if (bannerLook == null) {
        break missingId;
      }

      id = R.id.ivBrandCover;
      ImageView ivBrandCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandCover == null) {
        break missingId;
      }

      id = R.id.ivEspecialCover;
      ImageView ivEspecialCover = ViewBindings.findChildViewById(rootView, id);
      if (ivEspecialCover == null) {
        break missingId;
      }

      id = R.id.llLook;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.rvBrandContainer;
      RecyclerView rvBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandContainer == null) {
        break missingId;
      }

      id = R.id.rvLookContainer;
      RecyclerView rvLookContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvLookContainer == null) {
        break missingId;
      }

      id = R.id.rvTypeContainer;
      RecyclerView rvTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeContainer == null) {
        break missingId;
      }

      id = R.id.rvTypeHotContainer;
      RecyclerView rvTypeHotContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeHotContainer == null) {
        break missingId;
      }

      id = R.id.vp2Banner;
      ViewPager2 vp2Banner = ViewBindings.findChildViewById(rootView, id);
      if (vp2Banner == null) {
        break missingId;
      }

      // Several arguments share a type (two Banners, four RecyclerViews), so swapping them here
      // would still compile; the order must follow the constructor's parameter list. The cast
      // requires the root to be a LinearLayout.
      return new HolderTaskV2HomeHeaderBinding((LinearLayout) rootView, banner, bannerLook,
          ivBrandCover, ivEspecialCover, llLook, rvBrandContainer, rvLookContainer,
          rvTypeContainer, rvTypeHotContainer, vp2Banner);
    }
    // Reached only through a break, with id still holding the resource id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
