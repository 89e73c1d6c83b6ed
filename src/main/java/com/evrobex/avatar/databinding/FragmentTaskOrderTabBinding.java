/*
 * Binds the fragment_task_order_tab layout to a holder of its status-bar image, two RecyclerViews
 * and a SmartRefreshLayout. Either inflate method ends in bind, which looks the four views up by
 * id in order. bind then builds the holder, or throws naming the first id it did not find, and
 * getRoot hands back the LinearLayout root.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evrobex.avatar.R;

public final class FragmentTaskOrderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  private FragmentTaskOrderTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusbar,
      @NonNull RecyclerView rvContainer, @NonNull RecyclerView rvTab,
      @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.ivStatusbar = ivStatusbar;
    this.rvContainer = rvContainer;
    this.rvTab = rvTab;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. Attachment happens by
    // hand, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_task_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskOrderTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in this order: if ivStatusbar and rvTab were both absent, only ivStatusbar would
      // be named.
      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.srlLayout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, since the cast throws for any other root type.
      return new FragmentTaskOrderTabBinding((LinearLayout) rootView, ivStatusbar, rvContainer,
          rvTab, srlLayout);
    }
    // The resource name, not the raw integer, goes into the message, for example a name ending in
    // id/srlLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
