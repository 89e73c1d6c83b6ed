/*
 * Wraps a layout whose root is itself the only bound view. bind casts the given root to ImageView
 * and stores it twice, as the private root and as the public iv field, so both refer to one
 * object.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrobex.avatar.R;

public final class HolderMallV2DetailItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private HolderMallV2DetailItemBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMallV2DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallV2DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_mall_v2_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMallV2DetailItemBinding bind(@NonNull View rootView) {
    // The explicit check rejects a null root here. Without it, the cast below would let null
    // through and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup takes place. A root that is not an ImageView throws a ClassCastException here.
    ImageView iv = (ImageView) rootView;

    return new HolderMallV2DetailItemBinding((ImageView) rootView, iv);
  }
}
