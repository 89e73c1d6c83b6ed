/*
 * Wraps holder_send_message, a FrameLayout root holding an ImageView, a LinearLayout and a
 * ZhuZiTextView, each exposed as a field. inflate builds the tree and hands the root to bind. bind
 * finds ivPlay, then llPlay, then zztvMessage, and throws at the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderSendMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final ZhuZiTextView zztvMessage;

  private HolderSendMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llPlay, @NonNull ZhuZiTextView zztvMessage) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.llPlay = llPlay;
    this.zztvMessage = zztvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout params but is not attached here; the branch
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSendMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id on that view; for example, a missing llPlay leaves id at
    // R.id.llPlay, skips the zztvMessage lookup and produces a message naming llPlay.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.zztvMessage;
      ZhuZiTextView zztvMessage = ViewBindings.findChildViewById(rootView, id);
      if (zztvMessage == null) {
        break missingId;
      }

      // The cast runs after all three lookups and throws ClassCastException if the root is not a
      // FrameLayout.
      return new HolderSendMessageBinding((FrameLayout) rootView, ivPlay, llPlay, zztvMessage);
    }
    // The message uses the readable resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
