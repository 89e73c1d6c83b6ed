/*
 * Inflates the holder_tag_all_footer layout and wraps its LinearLayout root. No children are bound
 * by ID, so bind only checks and casts the root.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrobex.avatar.R;

public final class HolderTagAllFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HolderTagAllFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTagAllFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTagAllFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the root; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_tag_all_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTagAllFooterBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected explicitly with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderTagAllFooterBinding((LinearLayout) rootView);
  }
}
