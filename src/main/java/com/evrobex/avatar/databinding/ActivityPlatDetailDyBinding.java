/*
 * Maps the activity_plat_detail_dy layout onto final fields that callers read after inflation. The
 * inflate overloads produce the view tree and delegate to bind. bind resolves nine required ids in
 * a fixed order, converts the included title view into its own binding, and only then calls the
 * private constructor. A root that is not a FrameLayout, or a tree missing any of the ids, stops
 * bind with an exception, so a returned binding always has every field filled.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityPlatDetailDyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id includeTitleNormal but typed as IncludeTitleBlackBinding, so the members
   * reachable here are those of that class.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitleNormal;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivPlatLogo;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Separate from rvTabbar; bind requires both ids to be present, and each id resolves to its own
   * view.
   */
  @NonNull
  public final RecyclerView rvFakeTabbar;

  @NonNull
  public final RecyclerView rvTabbar;

  @NonNull
  public final ZhuZiTextView zztvCircle;

  private ActivityPlatDetailDyBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeTitleBlackBinding includeTitleNormal, @NonNull ImageView ivBgColor,
      @NonNull ImageView ivPlatLogo, @NonNull LinearLayout llBottomBtn,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvFakeTabbar, @NonNull RecyclerView rvTabbar,
      @NonNull ZhuZiTextView zztvCircle) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.ivBgColor = ivBgColor;
    this.ivPlatLogo = ivPlatLogo;
    this.llBottomBtn = llBottomBtn;
    this.nsvContainer = nsvContainer;
    this.rvContent = rvContent;
    this.rvFakeTabbar = rvFakeTabbar;
    this.rvTabbar = rvTabbar;
    this.zztvCircle = zztvCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatDetailDyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is not added anywhere and receives no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatDetailDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from it
    // while leaving attachment to the explicit addView call. That call needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plat_detail_dy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatDetailDyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The included view is handed to its own binding class immediately, before the remaining
      // eight lookups run.
      IncludeTitleBlackBinding binding_includeTitleNormal = IncludeTitleBlackBinding.bind(includeTitleNormal);

      id = R.id.ivBgColor;
      ImageView ivBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBgColor == null) {
        break missingId;
      }

      id = R.id.ivPlatLogo;
      ImageView ivPlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatLogo == null) {
        break missingId;
      }

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvFakeTabbar;
      RecyclerView rvFakeTabbar = ViewBindings.findChildViewById(rootView, id);
      if (rvFakeTabbar == null) {
        break missingId;
      }

      id = R.id.rvTabbar;
      RecyclerView rvTabbar = ViewBindings.findChildViewById(rootView, id);
      if (rvTabbar == null) {
        break missingId;
      }

      id = R.id.zztvCircle;
      ZhuZiTextView zztvCircle = ViewBindings.findChildViewById(rootView, id);
      if (zztvCircle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type fails
      // here with ClassCastException rather than the missing-view exception.
      return new ActivityPlatDetailDyBinding((FrameLayout) rootView, binding_includeTitleNormal,
          ivBgColor, ivPlatLogo, llBottomBtn, nsvContainer, rvContent, rvFakeTabbar, rvTabbar,
          zztvCircle);
    }
    // Example: if rvFakeTabbar is absent, the first six lookups succeed, id stays at
    // R.id.rvFakeTabbar, and rvTabbar and zztvCircle are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
