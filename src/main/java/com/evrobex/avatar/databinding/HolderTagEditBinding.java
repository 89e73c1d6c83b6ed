/*
 * Inflates the holder_tag_edit layout and exposes its LinearLayout root, the tvName text and the
 * zzllSelected ZhuZiLinearLayout through final fields. Views reach the class through bind, either
 * called directly on an existing view or called by the inflate overloads after inflation and
 * optional attachment. bind stops at the first missing child and reports its resource name.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class HolderTagEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiLinearLayout zzllSelected;

  private HolderTagEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull ZhuZiLinearLayout zzllSelected) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.zzllSelected = zzllSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_tag_edit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTagEditBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when tvName exists; a missing zzllSelected is reported by its own ID, as a
      // name ending in id/zzllSelected.
      id = R.id.zzllSelected;
      ZhuZiLinearLayout zzllSelected = ViewBindings.findChildViewById(rootView, id);
      if (zzllSelected == null) {
        break missingId;
      }

      return new HolderTagEditBinding((LinearLayout) rootView, tvName, zzllSelected);
    }
    // getResourceName yields package:type/entry, so the message reads like Missing required view
    // with ID: package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
