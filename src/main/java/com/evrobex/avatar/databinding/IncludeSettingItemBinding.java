/*
 * Gives typed access to the setting-item layout's icon, divider and two text views, so callers
 * need no repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * view inflated elsewhere. bind checks four children and either returns the holder or throws for
 * the first one absent.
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

public final class IncludeSettingItemBinding implements ViewBinding {
  /**
   * This is the same object as flItemRoot, because bind casts the one root view into both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemRightText;

  private IncludeSettingItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItemRoot,
      @NonNull ImageView ivDivider, @NonNull ImageView ivIcon, @NonNull TextView tvItemName,
      @NonNull TextView tvItemRightText) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.ivDivider = ivDivider;
    this.ivIcon = ivIcon;
    this.tvItemName = tvItemName;
    this.tvItemRightText = tvItemRightText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand below, so parent must be non-null
    // when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException rather than the missing-view message.
    FrameLayout flItemRoot = (FrameLayout) rootView;

    int id;
    // Each id is stored before its lookup, so after a break id names the first absent view in this
    // order. For example, if ivDivider is found but iv_icon is not, the message carries iv_icon's
    // resource name.
    missingId: {
      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemRightText;
      TextView tvItemRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRightText == null) {
        break missingId;
      }

      return new IncludeSettingItemBinding((FrameLayout) rootView, flItemRoot, ivDivider, ivIcon,
          tvItemName, tvItemRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
