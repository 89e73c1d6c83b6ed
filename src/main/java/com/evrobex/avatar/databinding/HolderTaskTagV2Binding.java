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
 * Binding for holder_task_tag_v2. Its root must be a FrameLayout. Every other view is required and
 * is found by id under the root.
 */
public final class HolderTaskTagV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZhuZiTextView zztvTag;

  private HolderTaskTagV2Binding(@NonNull FrameLayout rootView, @NonNull ZhuZiTextView zztvTag) {
    this.rootView = rootView;
    this.zztvTag = zztvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskTagV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskTagV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own view for bind. Any parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.holder_task_tag_v2, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskTagV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.zztvTag;
      ZhuZiTextView zztvTag = ViewBindings.findChildViewById(rootView, id);
      if (zztvTag == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a FrameLayout.
      return new HolderTaskTagV2Binding((FrameLayout) rootView, zztvTag);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
