package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * Binding for holder_task_tag_l2. Its root must be a FrameLayout, which is also exposed as
 * flItemRoot. Every other view is required and is found by id under the root.
 */
public final class HolderTaskTagL2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final ZhuZiTextView zztvName;

  private HolderTaskTagL2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItemRoot,
      @NonNull ZhuZiTextView zztvName) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.zztvName = zztvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskTagL2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskTagL2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own view for bind. Any parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.holder_task_tag_l2, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskTagL2Binding bind(@NonNull View rootView) {
    // Cast up front because the root is passed twice to the constructor. A root of another type
    // fails here, before any lookup.
    final FrameLayout rootView_ = (FrameLayout) rootView;
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.zztvName;
      ZhuZiTextView zztvName = ViewBindings.findChildViewById(rootView, id);
      if (zztvName == null) {
        break missingId;
      }

      // The root layout doubles as flItemRoot.
      return new HolderTaskTagL2Binding(rootView_, rootView_, zztvName);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
