/*
 * Binds the view_page_list layout: a FrameLayout root that holds a blank-list include, a
 * RecyclerView and a SmartRefreshLayout, each found by id. inflate builds the view tree and passes
 * it to bind, which looks up each required child in turn. If any child is absent, bind fails with
 * the resource name of the first missing id. Callers then use the public final fields to reach the
 * children.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evrobex.avatar.R;

public final class ViewPageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than from a child
   * lookup.
   */
  @NonNull
  public final FrameLayout flPageRoot;

  /**
   * Nested binding, built from the view found under the includeBlankList id.
   */
  @NonNull
  public final IncludeBlankListBinding includeBlankList;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  private ViewPageListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPageRoot,
      @NonNull IncludeBlankListBinding includeBlankList, @NonNull RecyclerView rvContainer,
      @NonNull SmartRefreshLayout srlRoot) {
    this.rootView = rootView;
    this.flPageRoot = flPageRoot;
    this.includeBlankList = includeBlankList;
    this.rvContainer = rvContainer;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_page_list, parent, false);
    // As with any inflate here, attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageListBinding bind(@NonNull View rootView) {
    FrameLayout flPageRoot = (FrameLayout) rootView;

    int id;
    // Each step stores its id in id before the search, so a break leaves id naming the view that
    // was not found. Control then falls to the error below.
    missingId: {
      id = R.id.includeBlankList;
      View includeBlankList = ViewBindings.findChildViewById(rootView, id);
      if (includeBlankList == null) {
        break missingId;
      }
      // The include is bound at once, so its own required children are checked before rvContainer
      // and srlRoot are looked up.
      IncludeBlankListBinding binding_includeBlankList = IncludeBlankListBinding.bind(includeBlankList);

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      SmartRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      return new ViewPageListBinding((FrameLayout) rootView, flPageRoot, binding_includeBlankList,
          rvContainer, srlRoot);
    }
    // For example, if rvContainer is absent, id still holds R.id.rvContainer and the message ends
    // in a name like com.evrobex.avatar:id/rvContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
