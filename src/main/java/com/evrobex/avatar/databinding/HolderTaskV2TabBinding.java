/*
 * Wraps the inflated holder_task_v2_tab layout and keeps its two required children, a TextView and
 * a ZhuZiFrameLayout. inflate builds the layout and hands its root to bind, which finds both
 * children by ID and throws, naming the first one missing, if either is absent.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class HolderTaskV2TabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiFrameLayout zzflTabbar;

  /**
   * Private; bind calls it only after both children have been found.
   */
  private HolderTaskV2TabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName,
      @NonNull ZhuZiFrameLayout zzflTabbar) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.zzflTabbar = zzflTabbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when requested, the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_task_v2_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2TabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // If tvName is missing, zzflTabbar is never looked up and id still holds R.id.tvName for the
    // error message.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zzflTabbar;
      ZhuZiFrameLayout zzflTabbar = ViewBindings.findChildViewById(rootView, id);
      if (zzflTabbar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new HolderTaskV2TabBinding((FrameLayout) rootView, tvName, zzflTabbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
