/*
 * Binds the dialog_city_area layout: bind looks up an image view stored as tvCancel, two text
 * views and a plain View named viewCancel under a FrameLayout root. The inflate overloads delegate
 * to bind, which constructs the binding only when all four ids resolve and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class DialogCityAreaBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the view must be this layout's root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The name tvCancel is kept as it stands, but the field is an ImageView. The view under that id
   * must be an ImageView, or the lookup's cast throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvCities;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a bare View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewCancel;

  private DialogCityAreaBinding(@NonNull FrameLayout rootView, @NonNull ImageView tvCancel,
      @NonNull TextView tvCities, @NonNull TextView tvTitle, @NonNull View viewCancel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCities = tvCities;
    this.tvTitle = tvTitle;
    this.viewCancel = viewCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then attaches by hand when attachToParent is true; a null
    // parent must be paired with false.
    View root = inflater.inflate(R.layout.dialog_city_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityAreaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The lookup order is tvCancel, tvCities, tvTitle, viewCancel. The id that is current at the
    // break decides which name the exception reports.
    missingId: {
      id = R.id.tvCancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCities;
      TextView tvCities = ViewBindings.findChildViewById(rootView, id);
      if (tvCities == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      View viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a FrameLayout throws a
      // ClassCastException here.
      return new DialogCityAreaBinding((FrameLayout) rootView, tvCancel, tvCities, tvTitle,
          viewCancel);
    }
    // Resolves the int id to its full resource name, so the message reads like
    // com.evrobex.avatar:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
