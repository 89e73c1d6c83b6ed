/*
 * Wraps the include_task_detail_right layout, whose root must be a LinearLayout, in an object that
 * holds direct references to its eight named child views, so callers skip repeated lookups. Both
 * inflate overloads build the view tree and then hand its root to bind. bind finds each child by
 * id in a fixed order and reaches the private constructor only if every one exists. Each public
 * field is therefore set exactly once and is non-null for the life of the binding. The first
 * missing id aborts with an exception that names that id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class IncludeTaskDetailRightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMoreBrand;

  @NonNull
  public final FrameLayout flRecommondContainer;

  @NonNull
  public final ImageView ivCompanyImg;

  @NonNull
  public final RecyclerView rvMoreBrandContainer;

  @NonNull
  public final RecyclerView rvRecommondContainer;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final ZhuZiTextView zztvFollow;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private IncludeTaskDetailRightBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMoreBrand, @NonNull FrameLayout flRecommondContainer,
      @NonNull ImageView ivCompanyImg, @NonNull RecyclerView rvMoreBrandContainer,
      @NonNull RecyclerView rvRecommondContainer, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyName, @NonNull ZhuZiTextView zztvFollow) {
    this.rootView = rootView;
    this.flMoreBrand = flMoreBrand;
    this.flRecommondContainer = flRecommondContainer;
    this.ivCompanyImg = ivCompanyImg;
    this.rvMoreBrandContainer = rvMoreBrandContainer;
    this.rvRecommondContainer = rvRecommondContainer;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.zztvFollow = zztvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskDetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached from
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach. The parent, if given,
    // only supplies layout params. The explicit addView below does the attaching, so bind always
    // gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.include_task_detail_right, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDetailRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, while id still
    // holds the id that failed.
    missingId: {
      id = R.id.flMoreBrand;
      FrameLayout flMoreBrand = ViewBindings.findChildViewById(rootView, id);
      if (flMoreBrand == null) {
        break missingId;
      }

      id = R.id.flRecommondContainer;
      FrameLayout flRecommondContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRecommondContainer == null) {
        break missingId;
      }

      id = R.id.ivCompanyImg;
      ImageView ivCompanyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyImg == null) {
        break missingId;
      }

      id = R.id.rvMoreBrandContainer;
      RecyclerView rvMoreBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreBrandContainer == null) {
        break missingId;
      }

      id = R.id.rvRecommondContainer;
      RecyclerView rvRecommondContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommondContainer == null) {
        break missingId;
      }

      id = R.id.tvCompanyDesc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.zztvFollow;
      ZhuZiTextView zztvFollow = ViewBindings.findChildViewById(rootView, id);
      if (zztvFollow == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new IncludeTaskDetailRightBinding((LinearLayout) rootView, flMoreBrand,
          flRecommondContainer, ivCompanyImg, rvMoreBrandContainer, rvRecommondContainer,
          tvCompanyDesc, tvCompanyName, zztvFollow);
    }
    // Converts the numeric id to its full resource name, in the form package:id/entry, so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
