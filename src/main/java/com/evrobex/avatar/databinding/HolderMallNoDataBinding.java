/*
 * Wraps the holder_mall_no_data layout in a typed object: a FrameLayout root holding a logo
 * ImageView, a description TextView and a ZhuZiTextView named zztvToTask. Both inflate overloads
 * lead to bind, which finds the three views in order and throws on the first missing one. That way
 * a holder only receives a binding whose fields are all non-null.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderMallNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as ZhuZiTextView, so the view at this ID must be that class, not a plain TextView, or
   * the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ZhuZiTextView zztvToTask;

  /**
   * Private, so instances are created only by bind once all three lookups have returned views.
   */
  private HolderMallNoDataBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvDesc, @NonNull ZhuZiTextView zztvToTask) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDesc = tvDesc;
    this.zztvToTask = zztvToTask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMallNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent. Attaching is done by the addView branch, which
    // throws if attachToParent is true and the parent is null.
    View view = inflater.inflate(R.layout.holder_mall_no_data, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HolderMallNoDataBinding bind(@NonNull View rootView) {
    // After a break, id holds the lookup that failed first. For example, with tvDesc and
    // zztvToTask both missing, the error names tvDesc because it is checked earlier.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.zztvToTask;
      ZhuZiTextView zztvToTask = ViewBindings.findChildViewById(rootView, id);
      if (zztvToTask == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root, so passing some other view to bind fails here.
      return new HolderMallNoDataBinding((FrameLayout) rootView, ivLogo, tvDesc, zztvToTask);
    }
    // Runs only on the failure path. The resource name, such as one ending in id/zztvToTask, makes
    // the exception name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
