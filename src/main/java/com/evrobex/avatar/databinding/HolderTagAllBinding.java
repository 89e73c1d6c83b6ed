/*
 * Inflates the holder_tag_all layout, whose LinearLayout root holds the tvName text and the
 * zzllSelected ZhuZiLinearLayout, and exposes both as fields fixed at construction. The inflate
 * overloads delegate to bind, which resolves the children in order. It either returns a complete
 * binding or throws, naming the first missing ID.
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

public final class HolderTagAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiLinearLayout zzllSelected;

  private HolderTagAllBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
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
  public static HolderTagAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against one and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTagAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_tag_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTagAllBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // If tvName is missing, zzllSelected is never searched.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zzllSelected;
      ZhuZiLinearLayout zzllSelected = ViewBindings.findChildViewById(rootView, id);
      if (zzllSelected == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new HolderTagAllBinding((LinearLayout) rootView, tvName, zzllSelected);
    }
    // Builds a name of the form package:id/tvName from id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
