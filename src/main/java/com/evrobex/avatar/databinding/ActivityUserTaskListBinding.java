/*
 * Wraps the activity_user_task_list layout in an object that holds typed references to its title
 * include and its ViewPager2, so callers look the views up once. Both inflate overloads pass the
 * inflated view to bind, and callers can also call bind directly on a view that is already
 * inflated. bind resolves each required child by id and builds the instance only when all of them
 * are found; otherwise it throws, naming the first id that is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evrobex.avatar.R;

public final class ActivityUserTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ViewPager2 vp2Container;

  private ActivityUserTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ViewPager2 vp2Container) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.vp2Container = vp2Container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and the view is
    // attached in the next step. If attachToParent is true and parent is null, addView fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTaskListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order. If the title include is found but vp2Container is not, id still
    // holds R.id.vp2Container when the break lands, so the message names that view.
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.vp2Container;
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      return new ActivityUserTaskListBinding((LinearLayout) rootView, binding_includeTitleNormal,
          vp2Container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
