/*
 * Binds the holder_left_chat layout while exposing only its ConstraintLayout root; no child views
 * are bound, so bind performs no id lookups and only checks and casts the root.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrobex.avatar.R;

public final class HolderLeftChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the root; callers reach any child views through getRoot.
   */
  private HolderLeftChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLeftChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLeftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.holder_left_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLeftChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Only a null root is rejected by message; a root of another type fails at the cast below
      // with ClassCastException.
      throw new NullPointerException("rootView");
    }

    return new HolderLeftChatBinding((ConstraintLayout) rootView);
  }
}
