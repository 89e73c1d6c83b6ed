/*
 * Binds the activity_task_position layout. bind looks up a title include, two ImageViews, a
 * LinearLayout, two TextViews and two RecyclerViews by ID and hands them, with the LinearLayout
 * root, to the private constructor. inflate builds the tree and delegates to bind, so both entries
 * share the same checks. The eight lookups run in field order, and the first that finds nothing
 * ends binding with a NullPointerException naming that ID.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

/**
 * 区域选择
 */
public final class ActivityTaskPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final ImageView ivPosLogo;

  /**
   * Typed as LinearLayout, while the view under llCheckTxt is a TextView. The layout must keep
   * these view classes for the lookups to succeed.
   */
  @NonNull
  public final LinearLayout llCheckPos;

  @NonNull
  public final TextView llCheckTxt;

  @NonNull
  public final RecyclerView rvHotContainer;

  @NonNull
  public final RecyclerView rvProvincesContainer;

  @NonNull
  public final TextView tvPos;

  /**
   * Argument order matches the field order and the order in which bind passes them. Swapping two
   * arguments of the same type, such as the two ImageViews or the two RecyclerViews, would still
   * compile but store the wrong views.
   */
  private ActivityTaskPositionBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivCheckIcon,
      @NonNull ImageView ivPosLogo, @NonNull LinearLayout llCheckPos, @NonNull TextView llCheckTxt,
      @NonNull RecyclerView rvHotContainer, @NonNull RecyclerView rvProvincesContainer,
      @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.ivCheckIcon = ivCheckIcon;
    this.ivPosLogo = ivPosLogo;
    this.llCheckPos = llCheckPos;
    this.llCheckTxt = llCheckTxt;
    this.rvHotContainer = rvHotContainer;
    this.rvProvincesContainer = rvProvincesContainer;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivCheckIcon;
      ImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = R.id.ivPosLogo;
      ImageView ivPosLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPosLogo == null) {
        break missingId;
      }

      id = R.id.llCheckPos;
      LinearLayout llCheckPos = ViewBindings.findChildViewById(rootView, id);
      if (llCheckPos == null) {
        break missingId;
      }

      id = R.id.llCheckTxt;
      TextView llCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (llCheckTxt == null) {
        break missingId;
      }

      id = R.id.rvHotContainer;
      RecyclerView rvHotContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvHotContainer == null) {
        break missingId;
      }

      // This ID is rv_provinces_container while the field is rvProvincesContainer. A rename in the
      // layout must keep R.id.rv_provinces_container, or this lookup breaks out.
      id = R.id.rv_provinces_container;
      RecyclerView rvProvincesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvProvincesContainer == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what makes the NonNull
      // field annotations hold.
      return new ActivityTaskPositionBinding((LinearLayout) rootView, binding_includeTitleNormal,
          ivCheckIcon, ivPosLogo, llCheckPos, llCheckTxt, rvHotContainer, rvProvincesContainer,
          tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks ivPosLogo but has includeTitleNormal and ivCheckIcon breaks
    // at the third lookup, and the message names ivPosLogo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
