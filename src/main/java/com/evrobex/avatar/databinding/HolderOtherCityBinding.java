/*
 * Holds typed references to the three child views of the holder_other_city layout, under a
 * FrameLayout root. inflate builds the tree, and bind resolves each child by id, throwing at the
 * first missing one.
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

public final class HolderOtherCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private HolderOtherCityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivChecked,
      @NonNull TextView tvName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOtherCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOtherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is what gets bound; addView attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_other_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOtherCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the first view that was missing.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new HolderOtherCityBinding((FrameLayout) rootView, ivChecked, tvName, viewDivider);
    }
    // Example: if viewDivider is absent, the message ends with "<package>:id/viewDivider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
