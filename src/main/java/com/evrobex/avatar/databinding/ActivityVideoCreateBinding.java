/*
 * Binds the activity_video_create layout: a LinearLayout root holding a FrameLayout container and
 * the shared normal title include. Inflation and binding run in sequence. bind checks flContainer
 * first and the title include second, and only then does the private constructor store all three
 * references.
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

public final class ActivityVideoCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * therefore non-null.
   */
  private ActivityVideoCreateBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVideoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_* attributes, so the view takes
    // whatever LayoutParams its eventual container assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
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

      // The cast assumes the root is a LinearLayout. Binding some other view whose children carry
      // these ids ends in a ClassCastException.
      return new ActivityVideoCreateBinding((LinearLayout) rootView, flContainer,
          binding_includeTitleNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
