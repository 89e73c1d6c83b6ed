/*
 * Holds the include_search_task layout's root, a ZhuZiFrameLayout, and its tvSearch child of type
 * ZhuZiTextView. The inflate overloads inflate the layout, attach it only on request, and delegate
 * to bind. bind builds the holder once tvSearch is found under the root and otherwise throws a
 * NullPointerException naming that id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class IncludeSearchTaskBinding implements ViewBinding {
  @NonNull
  private final ZhuZiFrameLayout rootView;

  @NonNull
  public final ZhuZiTextView tvSearch;

  private IncludeSearchTaskBinding(@NonNull ZhuZiFrameLayout rootView,
      @NonNull ZhuZiTextView tvSearch) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ZhuZiFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here, and attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_search_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvSearch;
      ZhuZiTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ZhuZiFrameLayout.
      return new IncludeSearchTaskBinding((ZhuZiFrameLayout) rootView, tvSearch);
    }
    // Only reached through the break, with id still set to R.id.tvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
