/*
 * Binds the include_blank_list layout: a FrameLayout root holding an ImageView, a TextView and a
 * ZhuZiFrameLayout. inflate builds the tree and hands it to bind. bind verifies the three children
 * in the order ivLogo, tvName, zzflBack, then passes them to the private constructor. Fields are
 * final and set once, so a binding always refers to the tree it was bound to.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class IncludeBlankListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiFrameLayout zzflBack;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private IncludeBlankListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvName, @NonNull ZhuZiFrameLayout zzflBack) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.zzflBack = zzflBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBlankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBlankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root, not the parent, and a non-null parent
    // still gives the root matching layout params.
    View root = inflater.inflate(R.layout.include_blank_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBlankListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // ivLogo is checked first, so a tree missing ivLogo and tvName reports ivLogo.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zzflBack;
      ZhuZiFrameLayout zzflBack = ViewBindings.findChildViewById(rootView, id);
      if (zzflBack == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a FrameLayout.
      return new IncludeBlankListBinding((FrameLayout) rootView, ivLogo, tvName, zzflBack);
    }
    // Converts the failed numeric ID to its package:id/name form, for example package:id/zzflBack
    // when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
