/*
 * Wraps holder_search_tag, whose root is a LinearLayout rather than a FrameLayout, and exposes an
 * ImageView, a ZhuZiFrameLayout and a ZhuZiTextView. inflate builds the tree and forwards its root
 * to bind. bind finds the three children in order and throws at the first one that is absent,
 * giving its resource name.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderSearchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ZhuZiFrameLayout zzflArrow;

  @NonNull
  public final ZhuZiTextView zztvTag;

  private HolderSearchTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ZhuZiFrameLayout zzflArrow, @NonNull ZhuZiTextView zztvTag) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.zzflArrow = zzflArrow;
    this.zztvTag = zztvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.holder_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchTagBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if ivArrow resolves but zzflArrow does not, the exception
    // names zzflArrow and the zztvTag lookup is skipped.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.zzflArrow;
      ZhuZiFrameLayout zzflArrow = ViewBindings.findChildViewById(rootView, id);
      if (zzflArrow == null) {
        break missingId;
      }

      id = R.id.zztvTag;
      ZhuZiTextView zztvTag = ViewBindings.findChildViewById(rootView, id);
      if (zztvTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HolderSearchTagBinding((LinearLayout) rootView, ivArrow, zzflArrow, zztvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
