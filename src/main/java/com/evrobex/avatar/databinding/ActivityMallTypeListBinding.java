/*
 * Binds the activity_mall_type_list layout. Both inflate overloads build the view tree and pass
 * its root to bind, which finds each required child by id and stores it in a final field. A
 * returned binding therefore has every field set. The nested title bar gets its own binding, and
 * the root LinearLayout also serves as llRoot.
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

public final class ActivityMallTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final LinearLayout llRoot;

  private ActivityMallTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.includeTitleNormal = includeTitleNormal;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params and the layout's
    // own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_mall_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallTypeListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block with id still naming the absent view;
    // only a full match returns from inside.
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

      // findChildViewById searches below rootView and never matches rootView itself, so the root
      // is cast instead of looked up; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new ActivityMallTypeListBinding((LinearLayout) rootView, flContainer,
          binding_includeTitleNormal, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
