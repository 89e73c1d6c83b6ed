/*
 * Inflates the holder_task_area layout, whose root is itself a ZhuZiTextView, and exposes that
 * single view both through getRoot and as zztvName. bind does no child lookups and cannot report a
 * missing ID; it only rejects null and casts.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderTaskAreaBinding implements ViewBinding {
  @NonNull
  private final ZhuZiTextView rootView;

  @NonNull
  public final ZhuZiTextView zztvName;

  private HolderTaskAreaBinding(@NonNull ZhuZiTextView rootView, @NonNull ZhuZiTextView zztvName) {
    this.rootView = rootView;
    this.zztvName = zztvName;
  }

  @Override
  @NonNull
  public ZhuZiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_task_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskAreaBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null view is checked here and fails with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // zztvName is the root view, not a child; the cast throws ClassCastException for any other
    // root type.
    ZhuZiTextView zztvName = (ZhuZiTextView) rootView;

    return new HolderTaskAreaBinding((ZhuZiTextView) rootView, zztvName);
  }
}
