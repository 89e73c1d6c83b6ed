/*
 * Binds the holder_invite_record layout, a FrameLayout root with two ImageViews and two TextViews
 * held as final fields. The inflate overloads build the tree and hand it to bind, which resolves
 * the four children in a fixed order. A complete set produces the binding; otherwise bind throws a
 * NullPointerException carrying the resource name of the first id it could not find.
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

public final class HolderInviteRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, after the FrameLayout cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIdentityLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Expects four non-null children, which bind guarantees by checking each before calling.
   */
  private HolderInviteRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivIdentityLogo, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIdentityLogo = ivIdentityLogo;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; until the root is added somewhere, it has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred so the value given to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.holder_invite_record, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInviteRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // Each lookup sets id first, so a break leaves it at exactly the view that failed.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIdentityLogo;
      ImageView ivIdentityLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityLogo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new HolderInviteRecordBinding((FrameLayout) rootView, ivAvatar, ivIdentityLogo, tvDate,
          tvName);
    }
    // For example, with ivAvatar, ivIdentityLogo and tvDate present but tvName absent, the message
    // ends with the resource name of R.id.tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
