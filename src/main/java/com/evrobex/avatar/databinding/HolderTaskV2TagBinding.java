/*
 * Binds the holder_task_v2_tag layout, whose root is a FrameLayout, to typed references for its
 * logo image, item ZhuZiLinearLayout and tag ZhuZiTextView. Both inflate overloads end in bind,
 * which finds each child once so callers read the public fields instead of searching the view
 * tree. The constructor is private, so bind is the only way to build an instance.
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

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderTaskV2TagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ZhuZiLinearLayout zzllItem;

  @NonNull
  public final ZhuZiTextView zztvTaskTag;

  private HolderTaskV2TagBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ZhuZiLinearLayout zzllItem, @NonNull ZhuZiTextView zztvTaskTag) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.zzllItem = zzllItem;
    this.zztvTaskTag = zztvTaskTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2TagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2TagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and attaching
    // happens below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_task_v2_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2TagBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one ends in an exception naming its ID.
    int id;
    // Because id is set before each lookup, a break leaves it holding the ID that was not found.
    // For example, if ivLogo and zzllItem resolve but zztvTaskTag does not, the message names
    // zztvTaskTag's resource.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.zzllItem;
      ZhuZiLinearLayout zzllItem = ViewBindings.findChildViewById(rootView, id);
      if (zzllItem == null) {
        break missingId;
      }

      id = R.id.zztvTaskTag;
      ZhuZiTextView zztvTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (zztvTaskTag == null) {
        break missingId;
      }

      return new HolderTaskV2TagBinding((FrameLayout) rootView, ivLogo, zzllItem, zztvTaskTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
