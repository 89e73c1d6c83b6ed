/*
 * Wraps the holder_task_v2_home_footer layout: a FrameLayout root and one child view with id
 * viewHolder, typed only as View. Inflating goes through bind, which locates viewHolder and
 * returns the pair, or throws NullPointerException naming the id when it is absent.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderTaskV2HomeFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Any view type with id viewHolder satisfies the lookup, since the field is a plain View.
   */
  @NonNull
  public final View viewHolder;

  private HolderTaskV2HomeFooterBinding(@NonNull FrameLayout rootView, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2HomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2HomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. The one-argument
    // inflate passes a null parent, so it returns a detached view without parent layout params.
    View root = inflater.inflate(R.layout.holder_task_v2_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2HomeFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewHolder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new HolderTaskV2HomeFooterBinding((FrameLayout) rootView, viewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
