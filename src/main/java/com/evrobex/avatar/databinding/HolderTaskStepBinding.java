/*
 * Binds the holder_task_step layout, a FrameLayout root holding the ivStepLogo image and the
 * tvStepName text. inflate builds the tree and bind checks both ids before constructing, so a
 * returned instance always has both views.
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

public final class HolderTaskStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStepLogo;

  @NonNull
  public final TextView tvStepName;

  /**
   * Only bind calls this, with both views already checked.
   */
  private HolderTaskStepBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStepLogo,
      @NonNull TextView tvStepName) {
    this.rootView = rootView;
    this.ivStepLogo = ivStepLogo;
    this.tvStepName = tvStepName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters without attaching; the explicit addView then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_task_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskStepBinding bind(@NonNull View rootView) {
    int id = R.id.ivStepLogo;
    ImageView ivStepLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivStepLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when ivStepLogo was found; because id is reassigned here, the throw below
    // reports tvStepName.
    id = R.id.tvStepName;
    TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
    if (tvStepName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root element to be a FrameLayout; any other root type throws
    // ClassCastException rather than the missing-view error.
    return new HolderTaskStepBinding((FrameLayout) rootView, ivStepLogo, tvStepName);
  }
}
