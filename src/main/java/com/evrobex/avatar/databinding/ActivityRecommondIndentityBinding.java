/*
 * Provides typed access to the activity_recommond_indentity layout, a title include and a
 * RecyclerView under a LinearLayout root. Both inflate overloads end in bind, which resolves the
 * two ids in order and wraps the include in its own binding before looking for the list. A missing
 * id makes bind throw NullPointerException naming it, and a non-LinearLayout root fails the cast
 * instead.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityRecommondIndentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  /**
   * Required by bind; the binding stores it without configuring it, so adapter and layout manager
   * setup is left to the caller.
   */
  @NonNull
  public final RecyclerView rvContainer;

  private ActivityRecommondIndentityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommondIndentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommondIndentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does it when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommond_indentity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommondIndentityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      return new ActivityRecommondIndentityBinding((LinearLayout) rootView,
          binding_includeTitleNormal, rvContainer);
    }
    // Example: with the include present and rvContainer missing, id holds R.id.rvContainer when
    // execution reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
