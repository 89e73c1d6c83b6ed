/*
 * Ties the holder_task_v2_one_line_type layout to typed fields: inflate turns the layout into
 * views and passes the root to bind, which finds the text view and the divider by id beneath the
 * FrameLayout root. bind can also be called on a view inflated elsewhere.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderTaskV2OneLineTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOneLine;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private HolderTaskV2OneLineTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvOneLine, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvOneLine = tvOneLine;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2OneLineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2OneLineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root joins the parent in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_task_v2_one_line_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2OneLineTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tvOneLine;
      TextView tvOneLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLine == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new HolderTaskV2OneLineTypeBinding((FrameLayout) rootView, tvOneLine, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
