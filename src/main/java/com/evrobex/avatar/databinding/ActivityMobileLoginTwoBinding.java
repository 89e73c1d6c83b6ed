/*
 * Binds the views of the activity_mobile_login_two layout: an SMS-code input, the included title
 * layout, two text views and a ZhuZiTextView. Callers get an instance from inflate, which inflates
 * the layout and hands its root to bind, or from bind on an existing root. bind checks the
 * children in declaration order and stops at the first absent one with a NullPointerException, so
 * a returned binding never holds a null view.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityMobileLoginTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ZhuZiTextView zztvLogin;

  /**
   * Only reachable from bind, which passes views that are already known to exist.
   */
  private ActivityMobileLoginTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSmsCode, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull TextView tvCount, @NonNull TextView tvPhone, @NonNull ZhuZiTextView zztvLogin) {
    this.rootView = rootView;
    this.etSmsCode = etSmsCode;
    this.includeTitleNormal = includeTitleNormal;
    this.tvCount = tvCount;
    this.tvPhone = tvPhone;
    this.zztvLogin = zztvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root itself is returned; addView below attaches
    // it when the caller asks.
    View root = inflater.inflate(R.layout.activity_mobile_login_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly which view was
    // missing; the first missing view wins, for example etSmsCode before tvCount.
    missingId: {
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
      // Delegates the included view to IncludeTitleNormalBinding.bind, which binds the views
      // inside that layout.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.zztvLogin;
      ZhuZiTextView zztvLogin = ViewBindings.findChildViewById(rootView, id);
      if (zztvLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMobileLoginTwoBinding((LinearLayout) rootView, etSmsCode,
          binding_includeTitleNormal, tvCount, tvPhone, zztvLogin);
    }
    // Only reached through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
