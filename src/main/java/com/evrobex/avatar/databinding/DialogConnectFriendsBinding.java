/*
 * Binds the dialog_connect_friends layout: bind finds the single required child zztvConnect, a
 * ZhuZiLinearLayout under a root of the same class. Both inflate overloads delegate to bind, which
 * throws a NullPointerException naming zztvConnect when the child is absent.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogConnectFriendsBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  /**
   * Has the same class as the root but is a separate view, found by id beneath it.
   */
  @NonNull
  public final ZhuZiLinearLayout zztvConnect;

  private DialogConnectFriendsBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull ZhuZiLinearLayout zztvConnect) {
    this.rootView = rootView;
    this.zztvConnect = zztvConnect;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching follows through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_connect_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectFriendsBinding bind(@NonNull View rootView) {
    // With one required view, there is no labeled block: the single check either returns the
    // binding or throws at once.
    int id = R.id.zztvConnect;
    ZhuZiLinearLayout zztvConnect = ViewBindings.findChildViewById(rootView, id);
    if (zztvConnect == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the given view to be a ZhuZiLinearLayout, or a ClassCastException is
    // thrown.
    return new DialogConnectFriendsBinding((ZhuZiLinearLayout) rootView, zztvConnect);
  }
}
