/*
 * Gives typed access to the activity_task_v2_private layout, which has two required includes: a
 * smart-layout section and the title bar. Each is exposed as its own nested binding. inflate
 * builds the tree and hands the root to bind. bind resolves the smart-layout include first and
 * then the title include, and the first one missing ends the call with a NullPointerException
 * naming its id. The layout root must be a LinearLayout.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityTaskV2PrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the include's binding class, so the views inside that include are reached through
   * this field.
   */
  @NonNull
  public final IncludeSmartlayoutNormalBinding includeSmartlayoutNormal;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  private ActivityTaskV2PrivateBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSmartlayoutNormalBinding includeSmartlayoutNormal,
      @NonNull IncludeTitleNormalBinding includeTitleNormal) {
    this.rootView = rootView;
    this.includeSmartlayoutNormal = includeSmartlayoutNormal;
    this.includeTitleNormal = includeTitleNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskV2PrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskV2PrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching, when requested, is the
    // explicit addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_v2_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskV2PrivateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The smart-layout include is checked first, so if both includes are missing, the error
      // names includeSmartlayoutNormal.
      id = R.id.includeSmartlayoutNormal;
      View includeSmartlayoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeSmartlayoutNormal == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root is known to be non-null.
      IncludeSmartlayoutNormalBinding binding_includeSmartlayoutNormal = IncludeSmartlayoutNormalBinding.bind(includeSmartlayoutNormal);

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      // Reached only when both includes were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityTaskV2PrivateBinding((LinearLayout) rootView,
          binding_includeSmartlayoutNormal, binding_includeTitleNormal);
    }
    // Resolves the id held at the moment of the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
