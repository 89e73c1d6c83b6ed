/*
 * Binds the views of the activity_mobile_login_one layout to fields so callers reach them without
 * repeated findViewById calls. Both inflate overloads inflate that layout and pass its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind looks up each
 * required child by id, in field order, and throws a NullPointerException naming the first one it
 * cannot find, so any instance it returns has every field set.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityMobileLoginOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivProcotolCheck;

  @NonNull
  public final TextView tvProcotol;

  @NonNull
  public final ZhuZiTextView zztvLogin;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityMobileLoginOneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivClear,
      @NonNull ImageView ivProcotolCheck, @NonNull TextView tvProcotol,
      @NonNull ZhuZiTextView zztvLogin) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.includeTitleNormal = includeTitleNormal;
    this.ivClear = ivClear;
    this.ivProcotolCheck = ivProcotolCheck;
    this.tvProcotol = tvProcotol;
    this.zztvLogin = zztvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand because inflating with attach set to true would return the
    // parent rather than the inflated root; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_mobile_login_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginOneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id; for example, if ivClear is absent, id equals R.id.ivClear when the
    // exception is built.
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The included layout gets its own binding object, so its views are reached through
      // includeTitleNormal rather than through fields of this class.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivProcotolCheck;
      ImageView ivProcotolCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProcotolCheck == null) {
        break missingId;
      }

      id = R.id.tvProcotol;
      TextView tvProcotol = ViewBindings.findChildViewById(rootView, id);
      if (tvProcotol == null) {
        break missingId;
      }

      id = R.id.zztvLogin;
      ZhuZiTextView zztvLogin = ViewBindings.findChildViewById(rootView, id);
      if (zztvLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityMobileLoginOneBinding((LinearLayout) rootView, etPhone,
          binding_includeTitleNormal, ivClear, ivProcotolCheck, tvProcotol, zztvLogin);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
