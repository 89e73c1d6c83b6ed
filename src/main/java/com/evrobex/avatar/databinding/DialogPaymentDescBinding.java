/*
 * Binds the payment-description dialog layout, whose root is a plain FrameLayout rather than the
 * ZhuZi layouts the other dialogs use. inflate loads the layout and hands the root to bind. bind
 * resolves tvCancel and then viewCancel, and throws with the resource name of the first one
 * absent.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

/**
 * getRoot returns FrameLayout, so callers that expect a ZhuZiLinearLayout root from other bindings
 * get a different type here.
 */
public final class DialogPaymentDescBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared and looked up as an ImageView despite its prefix, so callers must treat it as an
   * image, not text.
   */
  @NonNull
  public final ImageView tvCancel;

  /**
   * Typed as plain View, so a view of any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewCancel;

  private DialogPaymentDescBinding(@NonNull FrameLayout rootView, @NonNull ImageView tvCancel,
      @NonNull View viewCancel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.viewCancel = viewCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent's layout params, then attached by hand; attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.tvCancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      View viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      // The cast here is to FrameLayout, run only after both lookups succeed.
      return new DialogPaymentDescBinding((FrameLayout) rootView, tvCancel, viewCancel);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
