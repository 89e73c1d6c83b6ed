/*
 * Binds the views of the activity_invite_record layout to typed final fields so callers reach them
 * without calling findViewById. Both inflate overloads end in bind. bind looks up each of the nine
 * required children by ID in a fixed order and wraps the two included layouts in their own
 * bindings. It then builds the object, or throws a NullPointerException naming the first ID it
 * could not find. The root is cast to LinearLayout, so this binding only fits a layout whose top
 * view is one.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class ActivityInviteRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the included layout's root view, not that View itself; the
   * included layout's children are reached through this object.
   */
  @NonNull
  public final IncludeBlankListBinding includeBlankList;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvAgentCount;

  @NonNull
  public final TextView tvRecommondCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUnActivateCount;

  @NonNull
  public final ZhuZiLinearLayout zzllHeader;

  @NonNull
  public final ZhuZiLinearLayout zzllRvParent;

  /**
   * Private, so the only way to get an instance is through bind, whose checks ensure every field
   * passed here is non-null.
   */
  private ActivityInviteRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBlankListBinding includeBlankList,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull RecyclerView rvContainer,
      @NonNull TextView tvAgentCount, @NonNull TextView tvRecommondCount,
      @NonNull TextView tvTotalCount, @NonNull TextView tvUnActivateCount,
      @NonNull ZhuZiLinearLayout zzllHeader, @NonNull ZhuZiLinearLayout zzllRvParent) {
    this.rootView = rootView;
    this.includeBlankList = includeBlankList;
    this.includeTitleNormal = includeTitleNormal;
    this.rvContainer = rvContainer;
    this.tvAgentCount = tvAgentCount;
    this.tvRecommondCount = tvRecommondCount;
    this.tvTotalCount = tvTotalCount;
    this.tvUnActivateCount = tvUnActivateCount;
    this.zzllHeader = zzllHeader;
    this.zzllRvParent = zzllRvParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent and does not attach it; the caller adds it to a window or
    // container, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the ID of the view
    // that was not found. For example, if tvAgentCount is absent, the first three lookups succeed,
    // id is R.id.tvAgentCount when the break runs, and that name goes into the message.
    missingId: {
      id = R.id.includeBlankList;
      // findChildViewById returns null when no child carries the ID, which triggers the break
      // below.
      View includeBlankList = ViewBindings.findChildViewById(rootView, id);
      if (includeBlankList == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's required children in turn, so a gap
      // inside the include also ends in a missing-view exception.
      IncludeBlankListBinding binding_includeBlankList = IncludeBlankListBinding.bind(includeBlankList);

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.rvContainer;
      // The generic lookup is cast to the declared type on assignment, so a view that has the
      // right ID but another class throws ClassCastException here instead of the missing-view
      // exception.
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tvAgentCount;
      TextView tvAgentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentCount == null) {
        break missingId;
      }

      id = R.id.tvRecommondCount;
      TextView tvRecommondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommondCount == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvUnActivateCount;
      TextView tvUnActivateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnActivateCount == null) {
        break missingId;
      }

      id = R.id.zzllHeader;
      ZhuZiLinearLayout zzllHeader = ViewBindings.findChildViewById(rootView, id);
      if (zzllHeader == null) {
        break missingId;
      }

      id = R.id.zzllRvParent;
      ZhuZiLinearLayout zzllRvParent = ViewBindings.findChildViewById(rootView, id);
      if (zzllRvParent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast of rootView runs last, so a root of
      // another type fails only after every child was found.
      return new ActivityInviteRecordBinding((LinearLayout) rootView, binding_includeBlankList,
          binding_includeTitleNormal, rvContainer, tvAgentCount, tvRecommondCount, tvTotalCount,
          tvUnActivateCount, zzllHeader, zzllRvParent);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
