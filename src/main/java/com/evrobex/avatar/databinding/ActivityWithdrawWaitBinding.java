/*
 * Binds the activity_withdraw_wait layout, which has two required views: an ImageView and a
 * ZhuZiTextView, with no included title binding. inflate creates the tree, and bind resolves both
 * children and throws for the first one that is absent.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * Unlike the other withdraw bindings here, this one holds no nested include binding.
 */
public final class ActivityWithdrawWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final ZhuZiTextView zztvAuth;

  private ActivityWithdrawWaitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusbar, @NonNull ZhuZiTextView zztvAuth) {
    this.rootView = rootView;
    this.ivStatusbar = ivStatusbar;
    this.zztvAuth = zztvAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; attaching is done afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawWaitBinding bind(@NonNull View rootView) {
    int id;
    // ivStatusbar is checked first, so if both views are missing the message names ivStatusbar.
    missingId: {
      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.zztvAuth;
      ZhuZiTextView zztvAuth = ViewBindings.findChildViewById(rootView, id);
      if (zztvAuth == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityWithdrawWaitBinding((LinearLayout) rootView, ivStatusbar, zztvAuth);
    }
    // Builds the exception text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
