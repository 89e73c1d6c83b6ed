/*
 * Binds the activity_chat_voice layout, whose LinearLayout root is also exposed as llRoot,
 * together with a frame container, two images, two texts and a plain View. bind looks up each
 * child by ID and stops at the first one that is absent, throwing a NullPointerException that
 * names it. The inflate overloads only create the view tree and pass its root to bind.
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

public final class ActivityChatVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvCancel;

  /**
   * Held as a plain View, so any view type under this ID is accepted.
   */
  @NonNull
  public final View viewHide;

  /**
   * Private; bind passes the same root object as both rootView and llRoot.
   */
  private ActivityChatVoiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivHistory, @NonNull ImageView ivStatusbar, @NonNull LinearLayout llRoot,
      @NonNull TextView titleName, @NonNull TextView tvCancel, @NonNull View viewHide) {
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
  public static ActivityChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own top view; attaching, when asked, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_chat_voice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatVoiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named.
    int id;
    // A break from any lookup jumps past the return to the throw, with id left on the failed ID.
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

      // llRoot is not looked up; it is the root itself. If the root is not a LinearLayout, this
      // cast throws ClassCastException before the remaining lookups run.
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
      // Typed as View, so this lookup can fail only by being absent, never by type.
      View viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      // rootView and llRoot receive the same instance, so either field reaches the same
      // LinearLayout.
      return new ActivityChatVoiceBinding((LinearLayout) rootView, flContainer, ivHistory,
          ivStatusbar, llRoot, titleName, tvCancel, viewHide);
    }
    // getResourceName turns the failed id into a package:id/entry name, such as one ending in
    // id/tvCancel, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
