/*
 * Binds the component_yt_task_progressbar2 layout, a FrameLayout root containing a FrameLayout, an
 * ImageView and a ZhuZiFrameLayout under the IDs flPbar, ivPbFir and zzflPbar. The inflate methods
 * build the tree and pass it to bind. bind resolves the three views in that order and throws on
 * the first one missing. It looks up the same IDs and types as ComponentYtTaskProgressbarBinding
 * and differs only in the layout it inflates.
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

public final class ComponentYtTaskProgressbar2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPbar;

  @NonNull
  public final ImageView ivPbFir;

  @NonNull
  public final ZhuZiFrameLayout zzflPbar;

  private ComponentYtTaskProgressbar2Binding(@NonNull FrameLayout rootView,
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
  public static ComponentYtTaskProgressbar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps only the layout params the inflater can produce on its own,
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentYtTaskProgressbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_yt_task_progressbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentYtTaskProgressbar2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // If flPbar is found but ivPbFir is not, the block is left after two lookups; id still holds
    // R.id.ivPbFir, and zzflPbar is never searched.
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
      // As with the other lookups, a view with this ID of a class other than ZhuZiFrameLayout
      // throws ClassCastException instead of reaching the null check.
      ZhuZiFrameLayout zzflPbar = ViewBindings.findChildViewById(rootView, id);
      if (zzflPbar == null) {
        break missingId;
      }

      // A root whose class is not FrameLayout or a subclass of it fails this cast.
      return new ComponentYtTaskProgressbar2Binding((FrameLayout) rootView, flPbar, ivPbFir,
          zzflPbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
