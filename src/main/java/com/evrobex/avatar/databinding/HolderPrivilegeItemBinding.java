/*
 * Wraps holder_privilege_item, a FrameLayout root with two ImageViews, a TextView and two
 * ZhuZiTextViews. inflate builds the tree and passes its root to bind. bind finds the five
 * children by id in a fixed order and throws at the first one that is absent, naming it. The root
 * is also published as flItemRoot, so that field and getRoot return one object.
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

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderPrivilegeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object getRoot returns, not a separate child, so changes made through either
   * one affect the same view.
   */
  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPxStatus;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final ZhuZiTextView zztvAlias;

  @NonNull
  public final ZhuZiTextView zztvNum;

  private HolderPrivilegeItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemRoot, @NonNull ImageView ivCover, @NonNull ImageView ivPxStatus,
      @NonNull TextView tvItemName, @NonNull ZhuZiTextView zztvAlias,
      @NonNull ZhuZiTextView zztvNum) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.ivCover = ivCover;
    this.ivPxStatus = ivPxStatus;
    this.tvItemName = tvItemName;
    this.zztvAlias = zztvAlias;
    this.zztvNum = zztvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; if attachToParent is true and parent is null, addView
    // fails.
    View root = inflater.inflate(R.layout.holder_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPrivilegeItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException at once, before any child is searched; flItemRoot needs no id lookup
    // because it reuses this cast.
    final FrameLayout rootView_ = (FrameLayout) rootView;
    int id;
    // Each failed lookup breaks out with id still set to the view just tried; for example, a
    // missing zztvAlias leaves id at R.id.zztvAlias and skips the zztvNum lookup.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPxStatus;
      ImageView ivPxStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPxStatus == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.zztvAlias;
      ZhuZiTextView zztvAlias = ViewBindings.findChildViewById(rootView, id);
      if (zztvAlias == null) {
        break missingId;
      }

      id = R.id.zztvNum;
      ZhuZiTextView zztvNum = ViewBindings.findChildViewById(rootView, id);
      if (zztvNum == null) {
        break missingId;
      }

      // The root layout doubles as flItemRoot.
      return new HolderPrivilegeItemBinding(rootView_, rootView_, ivCover, ivPxStatus, tvItemName,
          zztvAlias, zztvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
