/*
 * Binds the activity_mall_v2_search layout, rooted at a LinearLayout, to final fields for its
 * input field, two RecyclerViews, frames, images and ZhuZi containers. inflate builds the tree and
 * delegates to bind, which checks each required id in order and throws on the first absent one.
 * The root is not looked up but cast and stored twice, as rootView and as llRoot.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class ActivityMallV2SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flBlankPage;

  @NonNull
  public final FrameLayout flSearchView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvProductContainer;

  @NonNull
  public final RecyclerView rvRecordContainer;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ZhuZiFrameLayout zzflSearch;

  @NonNull
  public final ZhuZiLinearLayout zzllDataView;

  private ActivityMallV2SearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flBlankPage, @NonNull FrameLayout flSearchView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivStatusbar, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvProductContainer, @NonNull RecyclerView rvRecordContainer,
      @NonNull ImageView titleBack, @NonNull ZhuZiFrameLayout zzflSearch,
      @NonNull ZhuZiLinearLayout zzllDataView) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flBlankPage = flBlankPage;
    this.flSearchView = flSearchView;
    this.ivDelete = ivDelete;
    this.ivStatusbar = ivStatusbar;
    this.llRoot = llRoot;
    this.rvProductContainer = rvProductContainer;
    this.rvRecordContainer = rvRecordContainer;
    this.titleBack = titleBack;
    this.zzflSearch = zzflSearch;
    this.zzllDataView = zzllDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that is also exposed as llRoot.
    return rootView;
  }

  @NonNull
  public static ActivityMallV2SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallV2SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_mall_v2_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallV2SearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks from this block with id left at the absent view's id, for the message
    // built after it.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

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

      // The cast sits between lookups: a root that is not a LinearLayout throws ClassCastException
      // here only when etInput through ivStatusbar were all found, and before the remaining ids
      // are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvProductContainer;
      // Found views are narrowed to the declared type, so a view with this id but another class
      // throws ClassCastException instead of the missing-view message.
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

      id = R.id.zzflSearch;
      ZhuZiFrameLayout zzflSearch = ViewBindings.findChildViewById(rootView, id);
      if (zzflSearch == null) {
        break missingId;
      }

      id = R.id.zzllDataView;
      ZhuZiLinearLayout zzllDataView = ViewBindings.findChildViewById(rootView, id);
      if (zzllDataView == null) {
        break missingId;
      }

      // rootView is passed twice, filling both the private root field and the public llRoot with
      // the same object.
      return new ActivityMallV2SearchBinding((LinearLayout) rootView, etInput, flBlankPage,
          flSearchView, ivDelete, ivStatusbar, llRoot, rvProductContainer, rvRecordContainer,
          titleBack, zzflSearch, zzllDataView);
    }
    // Example: a layout lacking ivDelete passes etInput, flBlankPage and flSearchView, then breaks
    // with id at ivDelete, giving "Missing required view with ID: " plus its package:id/ivDelete
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
