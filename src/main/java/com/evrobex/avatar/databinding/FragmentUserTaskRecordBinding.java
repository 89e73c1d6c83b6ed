/*
 * Binds the task record layout, whose LinearLayout root holds two RecyclerViews and a
 * SmartRefreshLayout. inflate loads R.layout.fragment_user_task_record and passes the root to
 * bind. bind looks up the three views in order and either builds the binding or throws a
 * NullPointerException naming the first id not found.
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

public final class FragmentUserTaskRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListContainer;

  @NonNull
  public final RecyclerView rvTitleContainer;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  private FragmentUserTaskRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListContainer, @NonNull RecyclerView rvTitleContainer,
      @NonNull SmartRefreshLayout srlRoot) {
    this.rootView = rootView;
    this.rvListContainer = rvListContainer;
    this.rvTitleContainer = rvTitleContainer;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the next lines so the
    // returned view stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_user_task_record, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTaskRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is written before each lookup, so a break leaves it holding the id that failed. If
    // rvListContainer and srlRoot are both absent, only rvListContainer is reported.
    missingId: {
      id = R.id.rvListContainer;
      RecyclerView rvListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvListContainer == null) {
        break missingId;
      }

      id = R.id.rvTitleContainer;
      RecyclerView rvTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleContainer == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      SmartRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups, so a root of another
      // type fails with ClassCastException instead of the missing-id error.
      return new FragmentUserTaskRecordBinding((LinearLayout) rootView, rvListContainer,
          rvTitleContainer, srlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
