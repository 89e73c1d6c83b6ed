/*
 * Wraps the holder_task_v2_type_hot layout, a FrameLayout root holding a logo ImageView, a name
 * TextView and a ZhuZiLinearLayout item. inflate creates the tree and hands its root to bind. bind
 * checks the three children in a fixed order and builds the binding only when all of them exist,
 * after which the fields give direct access to each child.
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

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class HolderTaskV2TypeHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiLinearLayout zzllItem;

  private HolderTaskV2TypeHotBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvName, @NonNull ZhuZiLinearLayout zzllItem) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.zzllItem = zzllItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2TypeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2TypeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, not the parent, which is what bind
    // expects; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.holder_task_v2_type_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2TypeHotBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one ends in an exception naming its ID.
    int id;
    // Lookups run in the order ivLogo, tvName, zzllItem. The first missing one breaks out with id
    // still set to it, so the children after it are never searched.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zzllItem;
      ZhuZiLinearLayout zzllItem = ViewBindings.findChildViewById(rootView, id);
      if (zzllItem == null) {
        break missingId;
      }

      return new HolderTaskV2TypeHotBinding((FrameLayout) rootView, ivLogo, tvName, zzllItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
