/*
 * Binds the web mall tab layout, holding a status bar image, the LinearLayout root and a
 * PlusWebview. inflate loads R.layout.fragment_web_mall_tab and hands the root to bind. bind finds
 * the image and the web view by id and reuses the root itself as llWebview.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;
import com.evrobex.avatar.view.PlusWebview;

public final class FragmentWebMallTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusbar;

  /**
   * Same object that getRoot returns; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final PlusWebview mWebview;

  private FragmentWebMallTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusbar,
      @NonNull LinearLayout llWebview, @NonNull PlusWebview mWebview) {
    this.rootView = rootView;
    this.ivStatusbar = ivStatusbar;
    this.llWebview = llWebview;
    this.mWebview = mWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebMallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebMallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_mall_tab, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebMallTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      // There is no lookup and no null check: the root is used as llWebview, so this step cannot
      // break. A root that is not a LinearLayout throws ClassCastException here, before mWebview
      // is searched.
      LinearLayout llWebview = (LinearLayout) rootView;

      id = R.id.mWebview;
      PlusWebview mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      return new FragmentWebMallTabBinding((LinearLayout) rootView, ivStatusbar, llWebview,
          mWebview);
    }
    // If ivStatusbar is missing, id still holds R.id.ivStatusbar, so the message names it and
    // mWebview is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
