/*
 * Binds the views of the activity_data_asset_list layout to typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up two included views, wraps each in
 * its own binding class, then looks up the list and refresh views. It either returns a complete
 * binding or throws, naming the first ID that was not found.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

/**
 * Fields are final and filled once by the private constructor, which only bind calls after all
 * lookups succeed.
 */
public final class ActivityDataAssetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBlankListBinding includeBlankList;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SwipeRefreshLayout swRoot;

  private ActivityDataAssetListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBlankListBinding includeBlankList,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull RecyclerView rvContainer,
      @NonNull SwipeRefreshLayout swRoot) {
    this.rootView = rootView;
    this.includeBlankList = includeBlankList;
    this.includeTitleNormal = includeTitleNormal;
    this.rvContainer = rvContainer;
    this.swRoot = swRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout root for bind.
    // Attaching happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_data_asset_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataAssetListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeBlankList;
      // The included view is looked up as a plain View, because its binding class, not this one,
      // knows its inner structure.
      View includeBlankList = ViewBindings.findChildViewById(rootView, id);
      if (includeBlankList == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a failure inside the included layout
      // surfaces before any check on rvContainer or swRoot.
      IncludeBlankListBinding binding_includeBlankList = IncludeBlankListBinding.bind(includeBlankList);

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.swRoot;
      SwipeRefreshLayout swRoot = ViewBindings.findChildViewById(rootView, id);
      if (swRoot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityDataAssetListBinding((LinearLayout) rootView, binding_includeBlankList,
          binding_includeTitleNormal, rvContainer, swRoot);
    }
    // Reached only through a break, when id still names the lookup that returned null; later IDs
    // in the sequence are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
