/*
 * Binds activity_welcome, a FrameLayout root holding a single ZhuZiTextView, zztvToLogin.
 * Inflation, optional attachment and binding run in that order, and bind constructs the object
 * only after finding that one child.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZhuZiTextView zztvToLogin;

  /**
   * The constructor is private, so bind is the only creator, and zztvToLogin is never null in a
   * constructed instance.
   */
  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ZhuZiTextView zztvToLogin) {
    this.rootView = rootView;
    this.zztvToLogin = zztvToLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Attaching waits until after inflation so that bind still receives the welcome root. A null
    // parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.zztvToLogin;
      ZhuZiTextView zztvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (zztvToLogin == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((FrameLayout) rootView, zztvToLogin);
    }
    // There is only one lookup, so id can only be R.id.zztvToLogin at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
