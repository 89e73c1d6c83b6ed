/*
 * Binds the holder_image layout, whose root element is itself the ImageView, so no child lookup is
 * needed. bind casts the root once and stores it in both rootView and iv, which therefore refer to
 * the same object.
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

public final class HolderImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  /**
   * rootView and iv are always the same view when built through bind.
   */
  private HolderImageBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays manual so bind receives the ImageView root rather than the parent.
    View root = inflater.inflate(R.layout.holder_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This is the only failure bind reports by message; any other root type instead fails at the
      // cast below.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView iv = (ImageView) rootView;

    return new HolderImageBinding((ImageView) rootView, iv);
  }
}
