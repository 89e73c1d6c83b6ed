/*
 * Wraps the include_search_mall layout, keeping only its root as a ZhuZiLinearLayout, since no
 * child views are looked up. inflate creates the view, adds it to parent only when attachToParent
 * is true, and passes it to bind.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class IncludeSearchMallBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  private IncludeSearchMallBinding(@NonNull ZhuZiLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_search_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchMallBinding bind(@NonNull View rootView) {
    // With no children to search, this explicit null check is the only validation bind performs,
    // and the cast below then requires the root to be a ZhuZiLinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeSearchMallBinding((ZhuZiLinearLayout) rootView);
  }
}
