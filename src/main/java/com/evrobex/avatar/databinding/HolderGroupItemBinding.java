/*
 * Binds the holder_group_item layout, a FrameLayout root with four child views exposed as final
 * fields. The inflate overloads build the tree and pass its root to bind, which finds the four
 * children in order and builds the binding only when none is missing. If a child is absent, bind
 * throws a NullPointerException naming the first missing id instead of returning.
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

import com.evrobex.avatar.R;

public final class HolderGroupItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the object passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvToGroup;

  @NonNull
  public final TextView tvUserName;

  private HolderGroupItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDate, @NonNull TextView tvToGroup, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvToGroup = tvToGroup;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so root LayoutParams from the XML are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; attaching is done separately below so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.holder_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // Null here means no child under rootView carries this id, which ends the block with id
      // still set to it.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvToGroup;
      TextView tvToGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvToGroup == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new HolderGroupItemBinding((FrameLayout) rootView, ivAvatar, tvDate, tvToGroup,
          tvUserName);
    }
    // If ivAvatar and tvDate exist but tvToGroup does not, id is R.id.tvToGroup and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
