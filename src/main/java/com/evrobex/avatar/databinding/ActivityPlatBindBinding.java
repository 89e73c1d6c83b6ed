/*
 * Holds typed references to the views of the activity_plat_bind layout so callers reach them
 * without repeated lookups. Either inflate overload reads the layout and passes the resulting root
 * to bind. bind finds each required child by id, wraps the three included sub-layouts in their own
 * binding objects, and builds the instance through the private constructor. Every field is final
 * and set once there, so a binding never changes which views it points at. A layout lacking any
 * expected view makes bind throw NullPointerException instead of returning a partial binding.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityPlatBindBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to FrameLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included sub-layout, so its own children are reached through this
   * object rather than looked up here.
   */
  @NonNull
  public final IncludeAddBindPlatBinding includeAddPlat;

  @NonNull
  public final IncludeBlankListBinding includeBlankList;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final ZhuZiTextView zztvAdd;

  private ActivityPlatBindBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeAddBindPlatBinding includeAddPlat,
      @NonNull IncludeBlankListBinding includeBlankList,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull RecyclerView rvContainer,
      @NonNull ZhuZiTextView zztvAdd) {
    this.rootView = rootView;
    this.includeAddPlat = includeAddPlat;
    this.includeBlankList = includeBlankList;
    this.includeTitleNormal = includeTitleNormal;
    this.rvContainer = rvContainer;
    this.zztvAdd = zztvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters suited to it. Attaching is
    // always left to addView below, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_plat_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatBindBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.includeAddPlat;
      View includeAddPlat = ViewBindings.findChildViewById(rootView, id);
      if (includeAddPlat == null) {
        break missingId;
      }
      IncludeAddBindPlatBinding binding_includeAddPlat = IncludeAddBindPlatBinding.bind(includeAddPlat);

      id = R.id.includeBlankList;
      View includeBlankList = ViewBindings.findChildViewById(rootView, id);
      if (includeBlankList == null) {
        break missingId;
      }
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

      id = R.id.zztvAdd;
      ZhuZiTextView zztvAdd = ViewBindings.findChildViewById(rootView, id);
      if (zztvAdd == null) {
        break missingId;
      }

      return new ActivityPlatBindBinding((FrameLayout) rootView, binding_includeAddPlat,
          binding_includeBlankList, binding_includeTitleNormal, rvContainer, zztvAdd);
    }
    // Example: if only rvContainer is absent, the three include lookups succeed, id still holds
    // R.id.rvContainer, and the message ends with its resource name in package:id/rvContainer
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
