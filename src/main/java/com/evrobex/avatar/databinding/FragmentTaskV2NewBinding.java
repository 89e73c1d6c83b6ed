/*
 * Binds the fragment_task_v2_new layout to a holder of a position view, a search view and an
 * included sub-layout wrapped in IncludeSmartlayoutNormalBinding. Both inflate methods end in
 * bind, which resolves the three ids in order. bind either builds the holder or throws, naming the
 * first missing id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;
import com.evrobex.avatar.view.component.group.YtPositionView;
import com.evrobex.avatar.view.component.group.YtSearchView;

public final class FragmentTaskV2NewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YtPositionView YtPositionView;

  /**
   * Holds the included layout's own binding; its inner views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final IncludeSmartlayoutNormalBinding includeSmartlayoutNormal;

  @NonNull
  public final YtSearchView ysSearch;

  private FragmentTaskV2NewBinding(@NonNull LinearLayout rootView,
      @NonNull YtPositionView YtPositionView,
      @NonNull IncludeSmartlayoutNormalBinding includeSmartlayoutNormal,
      @NonNull YtSearchView ysSearch) {
    this.rootView = rootView;
    this.YtPositionView = YtPositionView;
    this.includeSmartlayoutNormal = includeSmartlayoutNormal;
    this.ysSearch = ysSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskV2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskV2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_v2_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskV2NewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.YtPositionView;
      YtPositionView YtPositionView = ViewBindings.findChildViewById(rootView, id);
      if (YtPositionView == null) {
        break missingId;
      }

      id = R.id.includeSmartlayoutNormal;
      // Looked up as a plain View by the id on the include tag, then handed to the nested binding.
      View includeSmartlayoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeSmartlayoutNormal == null) {
        break missingId;
      }
      // Runs only once the included root is known to be non-null, and before ysSearch is checked.
      IncludeSmartlayoutNormalBinding binding_includeSmartlayoutNormal = IncludeSmartlayoutNormalBinding.bind(includeSmartlayoutNormal);

      id = R.id.ysSearch;
      YtSearchView ysSearch = ViewBindings.findChildViewById(rootView, id);
      if (ysSearch == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new FragmentTaskV2NewBinding((LinearLayout) rootView, YtPositionView,
          binding_includeSmartlayoutNormal, ysSearch);
    }
    // If YtPositionView is absent, id still holds its id, so the message names it and ysSearch is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
