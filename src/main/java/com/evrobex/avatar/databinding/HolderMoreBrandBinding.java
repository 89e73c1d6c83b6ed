/*
 * Holds typed references to the four child views of the holder_more_brand layout, under a
 * FrameLayout root. The inflate methods build the tree and pass it to bind, which checks the ids
 * in order and throws at the first one that is missing. An instance is created only when all four
 * views exist.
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

public final class HolderMoreBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTaskCover;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyEnd;

  @NonNull
  public final TextView tvMoneyStart;

  private HolderMoreBrandBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTaskCover,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyEnd, @NonNull TextView tvMoneyStart) {
    this.rootView = rootView;
    this.ivTaskCover = ivTaskCover;
    this.tvMoney = tvMoney;
    this.tvMoneyEnd = tvMoneyEnd;
    this.tvMoneyStart = tvMoneyStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMoreBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMoreBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root itself is returned; attaching is done by
    // addView when requested.
    View root = inflater.inflate(R.layout.holder_more_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMoreBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so a break reports exactly the missing
    // view.
    missingId: {
      id = R.id.ivTaskCover;
      ImageView ivTaskCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCover == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyEnd;
      TextView tvMoneyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyEnd == null) {
        break missingId;
      }

      id = R.id.tvMoneyStart;
      TextView tvMoneyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyStart == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException.
      return new HolderMoreBrandBinding((FrameLayout) rootView, ivTaskCover, tvMoney, tvMoneyEnd,
          tvMoneyStart);
    }
    // Example: if tvMoneyEnd is absent, the message ends with "<package>:id/tvMoneyEnd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
