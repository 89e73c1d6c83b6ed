/*
 * Binds a tab item layout with a LinearLayout root, an ivCheckedBar image and a name text. inflate
 * creates the tree detached, optionally adds it to the parent, then calls bind. bind resolves the
 * two children in order and constructs the binding, or throws naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderPlatTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckedBar;

  @NonNull
  public final TextView tvName;

  private HolderPlatTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckedBar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheckedBar = ivCheckedBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlatTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the tab layout itself, and attaching is done
    // by the explicit addView that follows.
    View root = inflater.inflate(R.layout.holder_plat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlatTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A root lacking both children reports ivCheckedBar, because it is searched first and the
    // block is left before tvName is tried.
    missingId: {
      id = R.id.ivCheckedBar;
      ImageView ivCheckedBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HolderPlatTabBinding((LinearLayout) rootView, ivCheckedBar, tvName);
    }
    // id is either ivCheckedBar or tvName here, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
