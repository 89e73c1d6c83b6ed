/*
 * Inflates the holder_tab_bar_chat_item layout and gives typed access to its FrameLayout root and
 * the ivChatPic image. The root is exposed twice, through getRoot and through flItemRoot, because
 * bind takes flItemRoot from the root view itself rather than from a lookup.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderTabBarChatItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final ImageView ivChatPic;

  private HolderTabBarChatItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemRoot, @NonNull ImageView ivChatPic) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.ivChatPic = ivChatPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabBarChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabBarChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters. Attaching happens
    // separately, so the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.holder_tab_bar_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabBarChatItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // This alias needs no lookup and cannot miss, but the cast throws ClassCastException when
      // the root is not a FrameLayout.
      FrameLayout flItemRoot = (FrameLayout) rootView;

      id = R.id.ivChatPic;
      ImageView ivChatPic = ViewBindings.findChildViewById(rootView, id);
      if (ivChatPic == null) {
        break missingId;
      }

      return new HolderTabBarChatItemBinding((FrameLayout) rootView, flItemRoot, ivChatPic);
    }
    // Turns the numeric ID into a name like package:id/ivChatPic for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
