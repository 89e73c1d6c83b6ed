/*
 * Gives typed access to the views of the holder_chat_voice layout. The inflate overloads create
 * the tree and pass its root to bind. bind resolves four children in order and builds the binding,
 * or throws naming the first absent id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * Binding for holder_chat_voice. Its root must be a FrameLayout. Every other view is required and
 * is found by id under the root.
 */
public final class HolderChatVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZhuZiFrameLayout zzflChecked;

  @NonNull
  public final ZhuZiTextView zztvUnChecked;

  /**
   * Private; bind is the only caller, and the four view arguments arrive already checked non-null.
   */
  private HolderChatVoiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlayStatus,
      @NonNull TextView tvTitle, @NonNull ZhuZiFrameLayout zzflChecked,
      @NonNull ZhuZiTextView zztvUnChecked) {
    this.rootView = rootView;
    this.ivPlayStatus = ivPlayStatus;
    this.tvTitle = tvTitle;
    this.zzflChecked = zzflChecked;
    this.zztvUnChecked = zztvUnChecked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the caller adds the returned root wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding by hand keeps the result the inflated root itself;
    // inflating with attach on would return the parent instead.
    View root = inflater.inflate(R.layout.holder_chat_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChatVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPlayStatus;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zzflChecked;
      ZhuZiFrameLayout zzflChecked = ViewBindings.findChildViewById(rootView, id);
      if (zzflChecked == null) {
        break missingId;
      }

      id = R.id.zztvUnChecked;
      ZhuZiTextView zztvUnChecked = ViewBindings.findChildViewById(rootView, id);
      if (zztvUnChecked == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a FrameLayout.
      return new HolderChatVoiceBinding((FrameLayout) rootView, ivPlayStatus, tvTitle, zzflChecked,
          zztvUnChecked);
    }
    // For a missing zztvUnChecked, the three earlier lookups succeeded and id was last set to
    // R.id.zztvUnChecked, so getResourceName puts that full name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
