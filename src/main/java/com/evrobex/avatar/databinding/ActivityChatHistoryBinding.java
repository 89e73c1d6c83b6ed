/*
 * Binds the activity_chat_history layout, whose LinearLayout root is exposed both through getRoot
 * and as llRoot. It also holds a FrameLayout container, two ImageViews, two TextViews and a plain
 * View. bind resolves the six children by id, reuses the root for llRoot and builds the instance;
 * the inflate overloads only create the view tree and defer to bind.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivStatusbar;

  /**
   * Refers to the same object as rootView, so a change made through either reference affects the
   * one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewHide;

  private ActivityChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivHistory, @NonNull ImageView ivStatusbar,
      @NonNull LinearLayout llRoot, @NonNull TextView titleName, @NonNull TextView tvCancel,
      @NonNull View viewHide) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivHistory = ivHistory;
    this.ivStatusbar = ivStatusbar;
    this.llRoot = llRoot;
    this.titleName = titleName;
    this.tvCancel = tvCancel;
    this.viewHide = viewHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; with attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHistoryBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children and not the root itself, so
    // llRoot is obtained by casting rootView instead of by lookup. That step has no id, so llRoot
    // can never be the view the exception reports.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      // llRoot is the layout's root view itself
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewHide;
      View viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      // A root that is not a LinearLayout already fails at the llRoot cast, after the first three
      // lookups and before titleName, so this cast only ever runs on a LinearLayout.
      return new ActivityChatHistoryBinding((LinearLayout) rootView, flContainer, ivHistory,
          ivStatusbar, llRoot, titleName, tvCancel, viewHide);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
