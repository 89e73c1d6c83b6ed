/*
 * Binds the component_yt_task_progressbar layout, a FrameLayout root with a FrameLayout, an
 * ImageView and a ZhuZiFrameLayout under the IDs flPbar, ivPbFir and zzflPbar. Both inflate
 * overloads create the tree and hand it to bind. bind resolves the three children in order and
 * builds the binding only when all are present. The lookups and fields match
 * ComponentYtTaskProgressbar2Binding; only the inflated layout differs.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class ComponentYtTaskProgressbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPbar;

  @NonNull
  public final ImageView ivPbFir;

  @NonNull
  public final ZhuZiFrameLayout zzflPbar;

  private ComponentYtTaskProgressbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPbar, @NonNull ImageView ivPbFir,
      @NonNull ZhuZiFrameLayout zzflPbar) {
    this.rootView = rootView;
    this.flPbar = flPbar;
    this.ivPbFir = ivPbFir;
    this.zzflPbar = zzflPbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentYtTaskProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentYtTaskProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and the root is attached just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_yt_task_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentYtTaskProgressbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // Each lookup sets id first, so if zzflPbar alone were missing, the first two lookups would
    // succeed and the message would name zzflPbar.
    missingId: {
      id = R.id.flPbar;
      FrameLayout flPbar = ViewBindings.findChildViewById(rootView, id);
      if (flPbar == null) {
        break missingId;
      }

      id = R.id.ivPbFir;
      ImageView ivPbFir = ViewBindings.findChildViewById(rootView, id);
      if (ivPbFir == null) {
        break missingId;
      }

      id = R.id.zzflPbar;
      ZhuZiFrameLayout zzflPbar = ViewBindings.findChildViewById(rootView, id);
      if (zzflPbar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all three
      // children were already found.
      return new ComponentYtTaskProgressbarBinding((FrameLayout) rootView, flPbar, ivPbFir,
          zzflPbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
