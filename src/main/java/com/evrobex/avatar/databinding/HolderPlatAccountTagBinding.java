/*
 * Binds the tag layout, whose FrameLayout root holds a single ZhuZi text view; inflate builds the
 * tree and bind resolves that one child or throws.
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

public final class HolderPlatAccountTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZhuZiTextView zztvTag;

  private HolderPlatAccountTagBinding(@NonNull FrameLayout rootView,
      @NonNull ZhuZiTextView zztvTag) {
    this.rootView = rootView;
    this.zztvTag = zztvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlatAccountTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlatAccountTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached explicitly afterward, so bind receives the layout's own root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_plat_account_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlatAccountTagBinding bind(@NonNull View rootView) {
    // With only one required child no labelled block is needed, and a miss is reported directly
    // using the resource name of zztvTag.
    int id = R.id.zztvTag;
    ZhuZiTextView zztvTag = ViewBindings.findChildViewById(rootView, id);
    if (zztvTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a FrameLayout, otherwise it throws ClassCastException.
    return new HolderPlatAccountTagBinding((FrameLayout) rootView, zztvTag);
  }
}
