/*
 * Wraps the activity_dy_auth_guide layout, exposing the included title bar binding and a cover
 * ImageView under a LinearLayout root. inflate produces the view tree and always finishes through
 * bind. bind checks that both ids exist before it builds the instance.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityDyAuthGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivCover;

  private ActivityDyAuthGuideBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyAuthGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyAuthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root instead of parent, so
    // bind receives the right view. addView then does the attaching, which fails if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.activity_dy_auth_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyAuthGuideBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // A normal pass returns from inside this block, so the lines after it run only when a lookup
    // came back null.
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDyAuthGuideBinding((LinearLayout) rootView, binding_includeTitleNormal,
          ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
