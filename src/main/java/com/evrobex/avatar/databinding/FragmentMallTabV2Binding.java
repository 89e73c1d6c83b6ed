/*
 * Binds the fragment_mall_tab_v2 layout: a LinearLayout root with one included search sub-layout
 * and three plain views. inflate produces the view tree and calls bind. bind checks the include
 * first and wraps it in IncludeMallV2SearchBinding, then looks up ivStatusbar, rvContainer and
 * srlRoot, failing on the first id it cannot find.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evrobex.avatar.R;

public final class FragmentMallTabV2Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; only a LinearLayout root passes the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the include's binding object, so its views are reached through it rather than through
   * this class.
   */
  @NonNull
  public final IncludeMallV2SearchBinding includeMallV2Search;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  private FragmentMallTabV2Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeMallV2SearchBinding includeMallV2Search, @NonNull ImageView ivStatusbar,
      @NonNull RecyclerView rvContainer, @NonNull SmartRefreshLayout srlRoot) {
    this.rootView = rootView;
    this.includeMallV2Search = includeMallV2Search;
    this.ivStatusbar = ivStatusbar;
    this.rvContainer = rvContainer;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallTabV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater uses parent only for layout parameters; the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_tab_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallTabV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still names the failing lookup. A layout missing rvContainer stops at that
    // check after the include and ivStatusbar were found, and the message names rvContainer.
    missingId: {
      id = R.id.includeMallV2Search;
      View includeMallV2Search = ViewBindings.findChildViewById(rootView, id);
      if (includeMallV2Search == null) {
        break missingId;
      }
      // The include's own binding is built before the next lookup, so anything it throws leaves
      // this method before ivStatusbar is checked.
      IncludeMallV2SearchBinding binding_includeMallV2Search = IncludeMallV2SearchBinding.bind(includeMallV2Search);

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      SmartRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      return new FragmentMallTabV2Binding((LinearLayout) rootView, binding_includeMallV2Search,
          ivStatusbar, rvContainer, srlRoot);
    }
    // Reached only through a break; the name comes from the id left by the last check that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
