/*
 * Binds the include_title_statusbar layout, whose root is a single ImageView. The root doubles as
 * the only public field, ivStatusbar, so bind does no child lookups: it checks for null and casts.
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

public final class IncludeTitleStatusbarBinding implements ViewBinding {
  /**
   * Same object as ivStatusbar.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivStatusbar;

  private IncludeTitleStatusbarBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivStatusbar) {
    this.rootView = rootView;
    this.ivStatusbar = ivStatusbar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleStatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleStatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so bind gets the ImageView itself, not the parent.
    View root = inflater.inflate(R.layout.include_title_statusbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleStatusbarBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the per-child lookup failures used elsewhere. Without
    // it, a null root would only surface later as a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView. rootView and ivStatusbar
    // end up as the same object.
    ImageView ivStatusbar = (ImageView) rootView;

    return new IncludeTitleStatusbarBinding((ImageView) rootView, ivStatusbar);
  }
}
