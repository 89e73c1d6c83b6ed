/*
 * Inflates the holder_tab_bar_item layout and collects its FrameLayout root and four required
 * children, flShow, ivIcon, tvName and zztvCount, into public final fields. flItemRoot is not a
 * separate view: bind assigns it the root itself, so flItemRoot and getRoot return one object.
 * Construction goes only through bind, which fails fast on the first child it cannot find.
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

public final class HolderTabBarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiTextView zztvCount;

  private HolderTabBarItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItemRoot,
      @NonNull FrameLayout flShow, @NonNull ImageView ivIcon, @NonNull TextView tvName,
      @NonNull ZhuZiTextView zztvCount) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.flShow = flShow;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.zztvCount = zztvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the root. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.holder_tab_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabBarItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      FrameLayout flItemRoot = (FrameLayout) rootView;

      // Lookups run flShow, ivIcon, tvName, zztvCount and stop at the first miss. If ivIcon and
      // zztvCount are both absent, id still holds ivIcon's ID when the labeled block is left, so
      // only ivIcon is reported.
      id = R.id.flShow;
      FrameLayout flShow = ViewBindings.findChildViewById(rootView, id);
      if (flShow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zztvCount;
      ZhuZiTextView zztvCount = ViewBindings.findChildViewById(rootView, id);
      if (zztvCount == null) {
        break missingId;
      }

      // All four children were found; the root cast throws ClassCastException if the view is not a
      // FrameLayout.
      return new HolderTabBarItemBinding((FrameLayout) rootView, flItemRoot, flShow, ivIcon, tvName,
          zztvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
