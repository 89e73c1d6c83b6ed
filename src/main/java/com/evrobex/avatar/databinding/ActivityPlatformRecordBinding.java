/*
 * Binds the activity_platform_record layout, whose root is a LinearLayout holding two included
 * sub-layouts. inflate builds the tree and hands it to bind. bind looks up both includes by id and
 * wraps each in its own binding before constructing this object. If either include is absent, bind
 * throws NullPointerException naming that id instead of returning.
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

public final class ActivityPlatformRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; callers go through it to reach that layout's children.
   */
  @NonNull
  public final IncludeSmartlayoutNormalBinding includeSmartlayoutNormal;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  private ActivityPlatformRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPlatformRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment happens only through the addView below. The
    // parent, if any, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_platform_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.includeSmartlayoutNormal;
      View includeSmartlayoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeSmartlayoutNormal == null) {
        break missingId;
      }
      IncludeSmartlayoutNormalBinding binding_includeSmartlayoutNormal = IncludeSmartlayoutNormalBinding.bind(includeSmartlayoutNormal);

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      return new ActivityPlatformRecordBinding((LinearLayout) rootView,
          binding_includeSmartlayoutNormal, binding_includeTitleNormal);
    }
    // Example: with includeSmartlayoutNormal present and includeTitleNormal absent, id holds
    // R.id.includeTitleNormal and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
