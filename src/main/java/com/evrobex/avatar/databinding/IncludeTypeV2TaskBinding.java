/*
 * Binds the include_type_v2_task layout, a FrameLayout root containing one RecyclerView. inflate
 * builds the tree and calls bind. In bind, the root doubles as flItemContainer, and only
 * rvTypeOption needs a lookup; a binding is returned once it is found, otherwise the method throws
 * with that id's name.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class IncludeTypeV2TaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemContainer;

  @NonNull
  public final RecyclerView rvTypeOption;

  private IncludeTypeV2TaskBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemContainer, @NonNull RecyclerView rvTypeOption) {
    // rootView and flItemContainer always refer to the same FrameLayout.
    this.rootView = rootView;
    this.flItemContainer = flItemContainer;
    this.rvTypeOption = rvTypeOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTypeV2TaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTypeV2TaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The explicit addView keeps the returned root as this
    // layout's FrameLayout.
    View root = inflater.inflate(R.layout.include_type_v2_task, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTypeV2TaskBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails here with ClassCastException before
    // rvTypeOption is searched.
    FrameLayout flItemContainer = (FrameLayout) rootView;

    int id;
    // With a single lookup, the only id this error path can ever name is rvTypeOption.
    missingId: {
      id = R.id.rvTypeOption;
      RecyclerView rvTypeOption = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeOption == null) {
        break missingId;
      }

      return new IncludeTypeV2TaskBinding((FrameLayout) rootView, flItemContainer, rvTypeOption);
    }
    // Converts R.id.rvTypeOption to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
