/*
 * Wraps the holder_plat_tag layout, whose root is a FrameLayout, and exposes its one ZhuZiTextView
 * child as a field. The inflate overloads build the view tree and hand the root to bind. bind
 * finds the child by id and either returns a binding or throws an exception that names the missing
 * id.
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

public final class HolderPlatTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZhuZiTextView zztvTagName;

  private HolderPlatTagBinding(@NonNull FrameLayout rootView,
      @NonNull ZhuZiTextView zztvTagName) {
    this.rootView = rootView;
    this.zztvTagName = zztvTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlatTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlatTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can compute layout params, but attachToRoot stays false so
    // the root is added by hand below; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.holder_plat_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlatTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zztvTagName;
      ZhuZiTextView zztvTagName = ViewBindings.findChildViewById(rootView, id);
      if (zztvTagName == null) {
        break missingId;
      }

      return new HolderPlatTagBinding((FrameLayout) rootView, zztvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
