/*
 * Binds the payment-channel dialog layout to a ZhuZiLinearLayout root and five children: two image
 * views, two ZhuZiFrameLayout containers and a ZhuZiTextView. inflate loads the layout and passes
 * the root to bind. bind resolves the children in declaration order and throws with the first id
 * it cannot find. Every field is final and non-null once a binding exists, so callers set
 * listeners on the views directly.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * Only bind calls the private constructor, so every instance has passed all five lookups.
 */
public final class DialogPayChannelOpBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivWxPay;

  /**
   * Typed as ZhuZiFrameLayout; bind's generic lookup casts to this type, so a view of another
   * class under this id would fail there.
   */
  @NonNull
  public final ZhuZiFrameLayout zzflAliPay;

  @NonNull
  public final ZhuZiFrameLayout zzflWxPay;

  /**
   * Typed as ZhuZiTextView rather than a platform TextView, so callers can use that subclass's API
   * without a cast.
   */
  @NonNull
  public final ZhuZiTextView zztvBtn;

  private DialogPayChannelOpBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivWxPay,
      @NonNull ZhuZiFrameLayout zzflAliPay, @NonNull ZhuZiFrameLayout zzflWxPay,
      @NonNull ZhuZiTextView zztvBtn) {
    this.rootView = rootView;
    this.ivAliPay = ivAliPay;
    this.ivWxPay = ivWxPay;
    this.zzflAliPay = zzflAliPay;
    this.zzflWxPay = zzflWxPay;
    this.zztvBtn = zztvBtn;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayChannelOpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayChannelOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // parent; the attach happens below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_channel_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayChannelOpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.ivAliPay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.ivWxPay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      // The containers are looked up after both image views, so a layout missing both an image
      // view and a container reports the image view.
      id = R.id.zzflAliPay;
      ZhuZiFrameLayout zzflAliPay = ViewBindings.findChildViewById(rootView, id);
      if (zzflAliPay == null) {
        break missingId;
      }

      id = R.id.zzflWxPay;
      ZhuZiFrameLayout zzflWxPay = ViewBindings.findChildViewById(rootView, id);
      if (zzflWxPay == null) {
        break missingId;
      }

      id = R.id.zztvBtn;
      ZhuZiTextView zztvBtn = ViewBindings.findChildViewById(rootView, id);
      if (zztvBtn == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found; a root of another type throws
      // ClassCastException instead.
      return new DialogPayChannelOpBinding((ZhuZiLinearLayout) rootView, ivAliPay, ivWxPay,
          zzflAliPay, zzflWxPay, zztvBtn);
    }
    // Only a break reaches this line, with id set to the failed lookup, so the message names
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
