/*
 * Holds typed references to the views of the holder_chat_home layout so callers skip their own
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind resolves the
 * children in a fixed order and either returns a binding or throws, naming the first id it could
 * not find.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

/**
 * Binding for holder_chat_home. Its root must be a FrameLayout. Every other view is required and is
 * found by id under the root.
 */
public final class HolderChatHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZhuZiLinearLayout zzllCard;

  /**
   * Private, so instances come only from bind; each field is final and set once here.
   */
  private HolderChatHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull ZhuZiLinearLayout zzllCard) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.zzllCard = zzllCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even with attaching off, so the root's layout attributes are resolved
    // against its LayoutParams; adding to the parent happens separately below.
    View root = inflater.inflate(R.layout.holder_chat_home, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChatHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zzllCard;
      ZhuZiLinearLayout zzllCard = ViewBindings.findChildViewById(rootView, id);
      if (zzllCard == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a FrameLayout.
      return new HolderChatHomeBinding((FrameLayout) rootView, tvContent, tvTitle, zzllCard);
    }
    // If tvContent is found but tvTitle is not, id still holds R.id.tvTitle, so the message ends
    // with its name in package:id/tvTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
