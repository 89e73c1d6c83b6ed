/*
 * Binds the views of the activity_moblie_login layout, which holds both a phone field and an
 * SMS-code field along with the clear and check images, two text views and a ZhuZiTextView. The
 * inflate overloads produce the layout's root and forward it to bind, and bind can equally be
 * called on a root obtained another way. bind resolves the eight children and the included title
 * layout one at a time, in field order, and throws a NullPointerException naming the first id it
 * cannot resolve. Because construction happens only after all lookups pass, every public field of
 * a returned instance is non-null.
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

public final class ActivityMoblieLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivProcotolCheck;

  @NonNull
  public final TextView tvProcotol;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final ZhuZiTextView zztvLogin;

  /**
   * Private constructor: instances come only from bind, after it has found every view.
   */
  private ActivityMoblieLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etSmsCode, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull ImageView ivClear, @NonNull ImageView ivProcotolCheck, @NonNull TextView tvProcotol,
      @NonNull TextView tvSendCode, @NonNull ZhuZiTextView zztvLogin) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.includeTitleNormal = includeTitleNormal;
    this.ivClear = ivClear;
    this.ivProcotolCheck = ivProcotolCheck;
    this.tvProcotol = tvProcotol;
    this.tvSendCode = tvSendCode;
    this.zztvLogin = zztvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoblieLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a standalone root, for example one passed to setContentView, with
    // no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoblieLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false here so the call returns the inflated LinearLayout; attaching
    // through addView afterwards keeps that return value.
    View root = inflater.inflate(R.layout.activity_moblie_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoblieLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the view that was
    // not found; with both fields missing, etPhone is the one reported because it is checked
    // first.
    missingId: {
      id = R.id.etPhone;
      // findChildViewById searches beneath rootView and gives null when no child has this id.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // Wraps the included view in IncludeTitleNormalBinding so the views inside that layout are
      // reached through one field.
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

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.zztvLogin;
      ZhuZiTextView zztvLogin = ViewBindings.findChildViewById(rootView, id);
      if (zztvLogin == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one; a different root type
      // throws ClassCastException.
      return new ActivityMoblieLoginBinding((LinearLayout) rootView, etPhone, etSmsCode,
          binding_includeTitleNormal, ivClear, ivProcotolCheck, tvProcotol, tvSendCode, zztvLogin);
    }
    // Resolves the failing id to its resource name so the error message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
