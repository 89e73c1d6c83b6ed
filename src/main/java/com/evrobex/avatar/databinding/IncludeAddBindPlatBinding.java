/*
 * Binds the include_add_bind_plat layout: a FrameLayout root holding a RecyclerView, a TextView
 * and a ZhuZiLinearLayout, each found by ID. inflate creates the tree and delegates to bind. bind
 * checks the children as rvAddContainer, tvCancelAdd, zzllAddView and builds the binding only when
 * all three are present. The binding stores references only and sets no adapter or layout manager
 * on the RecyclerView, so the caller must do that.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class IncludeAddBindPlatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAddContainer;

  @NonNull
  public final TextView tvCancelAdd;

  @NonNull
  public final ZhuZiLinearLayout zzllAddView;

  /**
   * Private and called only from bind, so each argument is a view that was already found.
   */
  private IncludeAddBindPlatBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAddContainer, @NonNull TextView tvCancelAdd,
      @NonNull ZhuZiLinearLayout zzllAddView) {
    this.rootView = rootView;
    this.rvAddContainer = rvAddContainer;
    this.tvCancelAdd = tvCancelAdd;
    this.zzllAddView = zzllAddView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddBindPlatBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddBindPlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the return value as the inflated root and lets the
    // parent's type decide its layout params.
    View root = inflater.inflate(R.layout.include_add_bind_plat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddBindPlatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvAddContainer;
      // Lookup order decides which ID is reported when several are missing. If both rvAddContainer
      // and tvCancelAdd are absent, rvAddContainer is named.
      RecyclerView rvAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvAddContainer == null) {
        break missingId;
      }

      id = R.id.tvCancelAdd;
      TextView tvCancelAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAdd == null) {
        break missingId;
      }

      id = R.id.zzllAddView;
      ZhuZiLinearLayout zzllAddView = ViewBindings.findChildViewById(rootView, id);
      if (zzllAddView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a FrameLayout.
      return new IncludeAddBindPlatBinding((FrameLayout) rootView, rvAddContainer, tvCancelAdd,
          zzllAddView);
    }
    // id holds the ID whose lookup failed. getResourceName turns it into package:id/name text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
