/*
 * Wraps the about-us layout so callers reach its views through typed fields instead of repeated id
 * lookups. Callers either inflate the layout, which then runs bind, or call bind on a view they
 * already hold. bind resolves each child by id in a fixed order and either returns an instance
 * with every field set or throws, so no field of a returned binding is null. The title bar comes
 * back as its own nested binding.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final TextView tvPrivacyProcotol;

  @NonNull
  public final TextView tvUserProcotol;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull TextView tvPrivacyProcotol,
      @NonNull TextView tvUserProcotol, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.tvPrivacyProcotol = tvPrivacyProcotol;
    this.tvUserProcotol = tvUserProcotol;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, and attaches
    // separately so bind gets the layout's own root rather than the parent; passing true for
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The included title bar is handed to its own binding's bind as soon as it is found, before
      // the next id is searched.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.tvPrivacyProcotol;
      TextView tvPrivacyProcotol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProcotol == null) {
        break missingId;
      }

      id = R.id.tvUserProcotol;
      TextView tvUserProcotol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProcotol == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_includeTitleNormal,
          tvPrivacyProcotol, tvUserProcotol, tvVersion);
    }
    // id still holds the last id tried, so the message names the first absent view; a layout
    // lacking only tvVersion yields a name of the form package:id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
