/*
 * Binds the holder_task_list_header layout: a LinearLayout root holding a fold icon, a nested
 * LinearLayout, three RecyclerViews and a TextView, each reached through a final field. Unlike the
 * item bindings, no field aliases the root, and all six child fields come from findChildViewById
 * lookups. Calls go from inflate to bind to the private constructor, and nothing is stored unless
 * every lookup succeeds.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderTaskListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFold;

  /**
   * A nested LinearLayout found by id, distinct from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final RecyclerView rvHotList;

  @NonNull
  public final RecyclerView rvL1Tag;

  @NonNull
  public final RecyclerView rvL2Tag;

  @NonNull
  public final TextView tvHotAll;

  /**
   * Stores its arguments unchecked; bind calls it only after all six lookups returned non-null.
   */
  private HolderTaskListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFold,
      @NonNull LinearLayout llHot, @NonNull RecyclerView rvHotList,
      @NonNull RecyclerView rvL1Tag, @NonNull RecyclerView rvL2Tag, @NonNull TextView tvHotAll) {
    this.rootView = rootView;
    this.ivFold = ivFold;
    this.llHot = llHot;
    this.rvHotList = rvHotList;
    this.rvL1Tag = rvL1Tag;
    this.rvL2Tag = rvL2Tag;
    this.tvHotAll = tvHotAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, a null parent would fail at
    // parent.addView, so callers must pass one.
    View root = inflater.inflate(R.layout.holder_task_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivFold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.llHot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.rvHotList;
      RecyclerView rvHotList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotList == null) {
        break missingId;
      }

      id = R.id.rvL1Tag;
      RecyclerView rvL1Tag = ViewBindings.findChildViewById(rootView, id);
      if (rvL1Tag == null) {
        break missingId;
      }

      id = R.id.rvL2Tag;
      RecyclerView rvL2Tag = ViewBindings.findChildViewById(rootView, id);
      if (rvL2Tag == null) {
        break missingId;
      }

      id = R.id.tvHotAll;
      TextView tvHotAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAll == null) {
        break missingId;
      }

      return new HolderTaskListHeaderBinding((LinearLayout) rootView, ivFold, llHot, rvHotList,
          rvL1Tag, rvL2Tag, tvHotAll);
    }
    // Example: if rvL1Tag and tvHotAll are both missing, the rvL1Tag check comes first, so the
    // message names id/rvL1Tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
