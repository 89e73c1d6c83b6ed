/*
 * Ties the activity_express_log layout to a frame container, the included title bar binding and
 * two labels. The inflate overloads build the tree and pass its root to bind. bind checks the four
 * ids in order and constructs the binding only when all are present. The root is kept private and
 * exposed through getRoot, while the child views are public final fields set once.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityExpressLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvTrackingId;

  private ActivityExpressLogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull TextView tvCall, @NonNull TextView tvTrackingId) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.includeTitleNormal = includeTitleNormal;
    this.tvCall = tvCall;
    this.tvTrackingId = tvTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes wait until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_express_log, parent, false);
    // The view is added only after a full inflate with attachToParent false, so parent must be
    // non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressLogBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      // The included title bar is found by the include's id and then bound separately, so its
      // inner views are reached through the nested binding.
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvTrackingId;
      TextView tvTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingId == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; bind on any other root
      // throws ClassCastException here.
      return new ActivityExpressLogBinding((LinearLayout) rootView, flContainer,
          binding_includeTitleNormal, tvCall, tvTrackingId);
    }
    // Reached only after a break, with id set to the first view not found, for example R.id.tvCall
    // when flContainer and the title bar exist but tvCall does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
