/*
 * Holds typed references to the views of the activity_task_v2_search layout, so callers can reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind, or a caller with a tree already in hand calls bind directly. bind looks up each of the
 * nine required children by id and calls the private constructor only when every one was found.
 * Every returned instance therefore has all its fields set, and none of them changes afterwards.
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

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;
import com.evrobex.avatar.view.component.group.YtSearchView;

public final class ActivityTaskV2SearchBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBlankPage;

  @NonNull
  public final FrameLayout flSearchView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final RecyclerView rvProductContainer;

  @NonNull
  public final RecyclerView rvRecordContainer;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final YtSearchView ytSearch;

  @NonNull
  public final ZhuZiLinearLayout zzllDataView;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private ActivityTaskV2SearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBlankPage, @NonNull FrameLayout flSearchView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivStatusbar, @NonNull RecyclerView rvProductContainer,
      @NonNull RecyclerView rvRecordContainer, @NonNull ImageView titleBack,
      @NonNull YtSearchView ytSearch, @NonNull ZhuZiLinearLayout zzllDataView) {
    this.rootView = rootView;
    this.flBlankPage = flBlankPage;
    this.flSearchView = flSearchView;
    this.ivDelete = ivDelete;
    this.ivStatusbar = ivStatusbar;
    this.rvProductContainer = rvProductContainer;
    this.rvRecordContainer = rvRecordContainer;
    this.titleBack = titleBack;
    this.ytSearch = ytSearch;
    this.zzllDataView = zzllDataView;
  }

  /**
   * Returns the top view of the layout, which is the view a caller places on screen or adds to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskV2SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates the tree detached, and without layout params taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskV2SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false even when the caller asked to attach, so the root
    // still gets layout params from parent. Attaching happens afterwards through addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_task_v2_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskV2SearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and break leaves the block, id
    // still holds the missing view's id. The checks run in a fixed order, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.flBlankPage;
      FrameLayout flBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (flBlankPage == null) {
        break missingId;
      }

      id = R.id.flSearchView;
      FrameLayout flSearchView = ViewBindings.findChildViewById(rootView, id);
      if (flSearchView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.rvProductContainer;
      RecyclerView rvProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvProductContainer == null) {
        break missingId;
      }

      id = R.id.rvRecordContainer;
      RecyclerView rvRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordContainer == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.ytSearch;
      YtSearchView ytSearch = ViewBindings.findChildViewById(rootView, id);
      if (ytSearch == null) {
        break missingId;
      }

      id = R.id.zzllDataView;
      ZhuZiLinearLayout zzllDataView = ViewBindings.findChildViewById(rootView, id);
      if (zzllDataView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, that is, if bind
      // was given some view other than this layout's root.
      return new ActivityTaskV2SearchBinding((LinearLayout) rootView, flBlankPage, flSearchView,
          ivDelete, ivStatusbar, rvProductContainer, rvRecordContainer, titleBack, ytSearch,
          zzllDataView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // name, so a missing ivDelete gives a message ending in "com.evrobex.avatar:id/ivDelete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
