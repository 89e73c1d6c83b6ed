/*
 * Binds the fragment_task_v2_home layout: a position view, a search view, three RecyclerViews, a
 * SmartRefreshLayout and an included sub-layout that gets its own nested binding. Both inflate
 * methods funnel into bind, which resolves each id in turn and wraps the included view in
 * IncludeTypeV2TaskBinding. bind then builds the holder or throws, naming the first id that could
 * not be found. Callers reach the included views through includeTypeV2Task rather than through
 * fields of this class.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evrobex.avatar.R;
import com.evrobex.avatar.view.component.group.YtPositionView;
import com.evrobex.avatar.view.component.group.YtSearchView;

public final class FragmentTaskV2HomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field, the parameter and the local in bind all share the type's name YtPositionView. Java
   * tells them apart by context, so the type stays usable in declarations.
   */
  @NonNull
  public final YtPositionView YtPositionView;

  @NonNull
  public final IncludeTypeV2TaskBinding includeTypeV2Task;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RecyclerView rvFakeHot;

  @NonNull
  public final RecyclerView rvFakeType;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final YtSearchView ysSearch;

  private FragmentTaskV2HomeBinding(@NonNull LinearLayout rootView,
      @NonNull YtPositionView YtPositionView, @NonNull IncludeTypeV2TaskBinding includeTypeV2Task,
      @NonNull RecyclerView rvContainer, @NonNull RecyclerView rvFakeHot,
      @NonNull RecyclerView rvFakeType, @NonNull SmartRefreshLayout srlLayout,
      @NonNull YtSearchView ysSearch) {
    this.rootView = rootView;
    this.YtPositionView = YtPositionView;
    this.includeTypeV2Task = includeTypeV2Task;
    this.rvContainer = rvContainer;
    this.rvFakeHot = rvFakeHot;
    this.rvFakeType = rvFakeType;
    this.srlLayout = srlLayout;
    this.ysSearch = ysSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskV2HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskV2HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and any attach is done by hand, so bind sees the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_task_v2_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskV2HomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.YtPositionView;
      YtPositionView YtPositionView = ViewBindings.findChildViewById(rootView, id);
      if (YtPositionView == null) {
        break missingId;
      }

      id = R.id.includeTypeV2Task;
      // The include is found by the id on its include tag, and only as a plain View, because its
      // concrete type belongs to the included layout.
      View includeTypeV2Task = ViewBindings.findChildViewById(rootView, id);
      if (includeTypeV2Task == null) {
        break missingId;
      }
      // This call sits after the null check, so the nested bind never receives null. It also runs
      // before the remaining lookups, so anything it throws surfaces before any later id is
      // checked.
      IncludeTypeV2TaskBinding binding_includeTypeV2Task = IncludeTypeV2TaskBinding.bind(includeTypeV2Task);

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rvFakeHot;
      RecyclerView rvFakeHot = ViewBindings.findChildViewById(rootView, id);
      if (rvFakeHot == null) {
        break missingId;
      }

      id = R.id.rvFakeType;
      RecyclerView rvFakeType = ViewBindings.findChildViewById(rootView, id);
      if (rvFakeType == null) {
        break missingId;
      }

      id = R.id.srlLayout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.ysSearch;
      YtSearchView ysSearch = ViewBindings.findChildViewById(rootView, id);
      if (ysSearch == null) {
        break missingId;
      }

      // The holder stores the nested binding, not the raw included View.
      return new FragmentTaskV2HomeBinding((LinearLayout) rootView, YtPositionView,
          binding_includeTypeV2Task, rvContainer, rvFakeHot, rvFakeType, srlLayout, ysSearch);
    }
    // id holds whichever lookup broke out of the block; for example, a missing rvFakeHot yields a
    // message ending in id/rvFakeHot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
