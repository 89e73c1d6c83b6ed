/*
 * Wraps the dialog_invite_tip layout: a ZhuZiLinearLayout root with a plain TextView and a
 * ZhuZiTextView inside. inflate builds the tree and delegates to bind. bind finds both children by
 * id and returns the binding, or throws naming the first child it could not find.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogInviteTipBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvToLogout;

  /**
   * Typed as ZhuZiTextView rather than TextView, so callers can use that class's own members
   * without casting.
   */
  @NonNull
  public final ZhuZiTextView zztvConnect;

  private DialogInviteTipBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull TextView tvToLogout, @NonNull ZhuZiTextView zztvConnect) {
    this.rootView = rootView;
    this.tvToLogout = tvToLogout;
    this.zztvConnect = zztvConnect;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView. Inflation itself never
   * attaches, so the parent here serves only to produce layout parameters.
   */
  @NonNull
  public static DialogInviteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tvToLogout;
      TextView tvToLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogout == null) {
        break missingId;
      }

      // The generic lookup casts to ZhuZiTextView on assignment. A view with this id of another
      // type throws ClassCastException here instead of reaching the null check.
      id = R.id.zztvConnect;
      ZhuZiTextView zztvConnect = ViewBindings.findChildViewById(rootView, id);
      if (zztvConnect == null) {
        break missingId;
      }

      // Constructed only when both lookups succeeded, and only if the root is a ZhuZiLinearLayout.
      return new DialogInviteTipBinding((ZhuZiLinearLayout) rootView, tvToLogout, zztvConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
