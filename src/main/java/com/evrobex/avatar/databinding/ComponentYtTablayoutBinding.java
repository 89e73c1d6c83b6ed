/*
 * Binds a layout whose root view is itself the RecyclerView. No child lookup takes place; bind
 * only checks for null and casts the root, and the same object fills both fields.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrobex.avatar.R;

public final class ComponentYtTablayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RecyclerView rvYtTablayoutContainer;

  private ComponentYtTablayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvYtTablayoutContainer) {
    this.rootView = rootView;
    this.rvYtTablayoutContainer = rvYtTablayoutContainer;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentYtTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentYtTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_yt_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentYtTablayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a binding holding only
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the container, so no search is needed; a root of any other class throws
    // ClassCastException here.
    RecyclerView rvYtTablayoutContainer = (RecyclerView) rootView;

    return new ComponentYtTablayoutBinding((RecyclerView) rootView, rvYtTablayoutContainer);
  }
}
