/*
 * Binds activity_task_redbag_list. inflate builds the tree, and bind resolves a FrameLayout and
 * the title include by ID, constructing the binding only when both are found. Instances hold final
 * references that never change after construction, reached through getRoot and the public fields.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityTaskRedbagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction, because bind returns an instance only after findChildViewById has
   * found this view.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  private ActivityTaskRedbagListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull IncludeTitleNormalBinding includeTitleNormal) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.includeTitleNormal = includeTitleNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskRedbagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRedbagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class inflates only activity_task_redbag_list, but bind still accepts any view whose
    // children carry the same IDs.
    View root = inflater.inflate(R.layout.activity_task_redbag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRedbagListBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for a chain of checks: break jumps to the throw, while the return
    // inside exits before reaching it. For example, if flContainer is missing, the first break
    // leaves id as R.id.flContainer.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      return new ActivityTaskRedbagListBinding((LinearLayout) rootView, flContainer,
          binding_includeTitleNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as one ending in id/includeTitleNormal, so the
    // failing ID can be read without looking up the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
