/*
 * Binds the add-image holder layout: a FrameLayout root holding a description TextView and a
 * ZhuZiFrameLayout. Both inflate overloads route through bind, which finds tvDesc and then
 * zzflAdd, and throws a NullPointerException naming the first one missing.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class HolderAddImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ZhuZiFrameLayout zzflAdd;

  private HolderAddImageBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDesc,
      @NonNull ZhuZiFrameLayout zzflAdd) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.zzflAdd = zzflAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. The view is added to it by the next lines when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAddImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Checked after tvDesc, so when both are absent only tvDesc is named in the error.
      id = R.id.zzflAdd;
      ZhuZiFrameLayout zzflAdd = ViewBindings.findChildViewById(rootView, id);
      if (zzflAdd == null) {
        break missingId;
      }

      // The FrameLayout cast happens after both lookups, so a wrong root type throws
      // ClassCastException rather than the missing-id error.
      return new HolderAddImageBinding((FrameLayout) rootView, tvDesc, zzflAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
