/*
 * Binds the fragment_mall_tab layout: a FrameLayout root holding three included sub-layouts plus
 * six plain views. bind finds each include's root view by id and wraps it in that sub-layout's own
 * binding type. The include fields therefore hold binding objects rather than views, and their
 * children are reached through them. Plain views are looked up directly. Any absent id, checked in
 * declaration order, stops construction with a NullPointerException that names it.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evrobex.avatar.R;

public final class FragmentMallTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.includeBlankList.
   */
  @NonNull
  public final IncludeBlankListBinding includeBlankList;

  @NonNull
  public final IncludeSearchMallBinding includeSearchMall;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivCoinMall;

  @NonNull
  public final ImageView ivOrder;

  /**
   * Typed as FrameLayout, so the element with this id must be a FrameLayout or subclass for bind
   * to succeed.
   */
  @NonNull
  public final FrameLayout llMallView;

  @NonNull
  public final RecyclerView rvProductContainer;

  @NonNull
  public final RecyclerView rvTabContainer;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  /**
   * Private, and it receives nested bindings that are already built, so every include has been
   * bound by the time it runs.
   */
  private FragmentMallTabBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeBlankListBinding includeBlankList,
      @NonNull IncludeSearchMallBinding includeSearchMall,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivCoinMall,
      @NonNull ImageView ivOrder, @NonNull FrameLayout llMallView,
      @NonNull RecyclerView rvProductContainer, @NonNull RecyclerView rvTabContainer,
      @NonNull SmartRefreshLayout srlRoot) {
    this.rootView = rootView;
    this.includeBlankList = includeBlankList;
    this.includeSearchMall = includeSearchMall;
    this.includeTitleNormal = includeTitleNormal;
    this.ivCoinMall = ivCoinMall;
    this.ivOrder = ivOrder;
    this.llMallView = llMallView;
    this.rvProductContainer = rvProductContainer;
    this.rvTabContainer = rvTabContainer;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters. When attachToParent is true, the root is
   * added afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentMallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each include is checked for presence first and only then passed to its binding's bind, so a
    // missing include is reported here by its own id. If a nested bind call throws, the exception
    // leaves this method at once and the ids after it go unchecked.
    missingId: {
      id = R.id.includeBlankList;
      View includeBlankList = ViewBindings.findChildViewById(rootView, id);
      if (includeBlankList == null) {
        break missingId;
      }
      IncludeBlankListBinding binding_includeBlankList = IncludeBlankListBinding.bind(includeBlankList);

      id = R.id.includeSearchMall;
      View includeSearchMall = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchMall == null) {
        break missingId;
      }
      IncludeSearchMallBinding binding_includeSearchMall = IncludeSearchMallBinding.bind(includeSearchMall);

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      // Trace: if all three includes are present but ivOrder is not, id holds R.id.ivOrder at the
      // break. The nested bindings already created are discarded, and no instance is returned.
      id = R.id.ivCoinMall;
      ImageView ivCoinMall = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinMall == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.llMallView;
      FrameLayout llMallView = ViewBindings.findChildViewById(rootView, id);
      if (llMallView == null) {
        break missingId;
      }

      id = R.id.rvProductContainer;
      RecyclerView rvProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvProductContainer == null) {
        break missingId;
      }

      id = R.id.rvTabContainer;
      RecyclerView rvTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTabContainer == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      SmartRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a FrameLayout for this cast to pass.
      return new FragmentMallTabBinding((FrameLayout) rootView, binding_includeBlankList,
          binding_includeSearchMall, binding_includeTitleNormal, ivCoinMall, ivOrder, llMallView,
          rvProductContainer, rvTabContainer, srlRoot);
    }
    // The numeric id is converted to its resource name, so the error identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
