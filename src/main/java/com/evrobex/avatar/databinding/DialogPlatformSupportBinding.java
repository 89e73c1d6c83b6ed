/*
 * Binds the platform-support dialog layout to a ZhuZiLinearLayout root and a single image view.
 * inflate loads the layout and passes the root to bind, which looks up only ivCancel and throws
 * with its resource name if it is absent.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogPlatformSupportBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  /**
   * The only child this binding exposes; bind checks it is present.
   */
  @NonNull
  public final ImageView ivCancel;

  private DialogPlatformSupportBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatformSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the explicit addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_platform_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformSupportBinding bind(@NonNull View rootView) {
    // There is one lookup, so the error path can only ever name ivCancel.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The root cast runs after ivCancel is found; a root of another type throws
      // ClassCastException.
      return new DialogPlatformSupportBinding((ZhuZiLinearLayout) rootView, ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
