/*
 * Ties the holder_unsubscribe_type layout, a LinearLayout root, to typed references for its five
 * required children: two images, a title and two container layouts. Inflation and binding are
 * split so that a view already in the tree can be bound too. inflate always delegates to bind,
 * which either returns a fully populated binding or throws, so no field is ever null.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class HolderUnsubscribeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZhuZiFrameLayout zzflInput;

  private HolderUnsubscribeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivDivider, @NonNull LinearLayout llInput,
      @NonNull TextView tvTitle, @NonNull ZhuZiFrameLayout zzflInput) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivDivider = ivDivider;
    this.llInput = llInput;
    this.tvTitle = tvTitle;
    this.zzflInput = zzflInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUnsubscribeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUnsubscribeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to resolve the root's layout parameters; whether the root joins
    // parent depends solely on attachToParent.
    View root = inflater.inflate(R.layout.holder_unsubscribe_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUnsubscribeTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one ends in an exception naming its ID.
    int id;
    // Five lookups run in declaration order and stop at the first absent view. For example, with
    // ivChecked, ivDivider and llInput present but tvTitle absent, id is R.id.tvTitle when the
    // break fires, and zzflInput is never looked up.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zzflInput;
      ZhuZiFrameLayout zzflInput = ViewBindings.findChildViewById(rootView, id);
      if (zzflInput == null) {
        break missingId;
      }

      // Only reachable when all five children are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new HolderUnsubscribeTypeBinding((LinearLayout) rootView, ivChecked, ivDivider,
          llInput, tvTitle, zzflInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
