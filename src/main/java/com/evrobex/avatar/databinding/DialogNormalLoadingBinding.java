/*
 * Binds the loading dialog layout to a ZhuZiLinearLayout root and one image view. The root is
 * stored twice, as rootView and as zzllLodingView. inflate loads the layout and defers to bind,
 * which checks only ivIcon by id.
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

public final class DialogNormalLoadingBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking up an id.
   */
  @NonNull
  public final ZhuZiLinearLayout zzllLodingView;

  private DialogNormalLoadingBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ZhuZiLinearLayout zzllLodingView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.zzllLodingView = zzllLodingView;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with the parent's layout params and then added by hand;
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_normal_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalLoadingBinding bind(@NonNull View rootView) {
    // Holds the id of the pending lookup so the error after the block can name it; ivIcon is the
    // only lookup here.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Needs no lookup because the root is reused, though the cast throws ClassCastException if
      // the root is not a ZhuZiLinearLayout.
      ZhuZiLinearLayout zzllLodingView = (ZhuZiLinearLayout) rootView;

      return new DialogNormalLoadingBinding((ZhuZiLinearLayout) rootView, ivIcon, zzllLodingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
