/*
 * Holds typed references to the views of the activity_chat_home layout: a LinearLayout root, a
 * frame container, an included input-chat section, several images and a title text. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by ID
 * in a fixed order and constructs the instance only when every one is found. The first missing
 * view ends the search and raises a NullPointerException naming its ID.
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

public final class ActivityChatHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IncludeInputChatBinding includeInputChat;

  @NonNull
  public final ImageView ivChatVoiceType;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityChatHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull IncludeInputChatBinding includeInputChat, @NonNull ImageView ivChatVoiceType,
      @NonNull ImageView ivHistory, @NonNull ImageView ivStatusbar, @NonNull ImageView titleBack,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.includeInputChat = includeInputChat;
    this.ivChatVoiceType = ivChatVoiceType;
    this.ivHistory = ivHistory;
    this.ivStatusbar = ivStatusbar;
    this.titleBack = titleBack;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so the parent only supplies layout params and the
    // returned view is the layout's own top view rather than the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_chat_home, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView on a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, and lands on the
    // error path below with id still holding the ID that failed.
    missingId: {
      id = R.id.flContainer;
      // findChildViewById searches below rootView, and the assignment casts its result, so a view
      // of another type under this ID throws ClassCastException rather than yielding null.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.includeInputChat;
      View includeInputChat = ViewBindings.findChildViewById(rootView, id);
      if (includeInputChat == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding, which is how the included layout's views
      // are reached through includeInputChat.
      IncludeInputChatBinding binding_includeInputChat = IncludeInputChatBinding.bind(includeInputChat);

      id = R.id.iv_chat_voice_type;
      ImageView ivChatVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivChatVoiceType == null) {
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

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all lookups have succeeded.
      return new ActivityChatHomeBinding((LinearLayout) rootView, flContainer,
          binding_includeInputChat, ivChatVoiceType, ivHistory, ivStatusbar, titleBack, titleName);
    }
    // getResourceName gives the full package:type/entry name; if the titleName lookup fails, the
    // message ends in a name of the form package:id/titleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
