/*
 * Binds a refreshable list layout: a SmartRefreshLayout and a RecyclerView found under a
 * LinearLayout root. inflate creates the view and passes it to bind. bind checks rvContainer
 * first, then srlRoot, and throws naming the first one missing.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evrobex.avatar.R;

public final class IncludeSmartlayoutNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  private IncludeSmartlayoutNormalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout srlRoot) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmartlayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attaching, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSmartlayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. A true attachToParent adds it below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_smartlayout_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSmartlayoutNormalBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a missing rvContainer is reported even if srlRoot is
    // also missing. The chain stops at the first null.
    missingId: {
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

      // The root is cast only after both children are found, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new IncludeSmartlayoutNormalBinding((LinearLayout) rootView, rvContainer, srlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
