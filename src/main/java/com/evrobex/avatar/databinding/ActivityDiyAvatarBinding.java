/*
 * Binds the views of the activity_diy_avatar layout to typed fields: two containers, a progress
 * bar and the included title bar. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each view in order, wraps the include in its own binding class, and returns
 * a complete binding. Otherwise it throws, naming the first ID that was not found.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityDiyAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ProgressBar pbLoading;

  private ActivityDiyAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flLoading,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flLoading = flLoading;
    this.includeTitleNormal = includeTitleNormal;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root; attaching
    // through addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diy_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so a failure inside the title
      // layout escapes before pbLoading is checked.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException at this
      // cast even though all lookups succeeded.
      return new ActivityDiyAvatarBinding((LinearLayout) rootView, flContainer, flLoading,
          binding_includeTitleNormal, pbLoading);
    }
    // id still holds the ID being looked up at the break. For example, a layout missing only
    // flLoading reports flLoading, because flContainer was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
