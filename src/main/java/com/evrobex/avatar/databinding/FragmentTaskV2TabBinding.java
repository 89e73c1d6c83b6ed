/*
 * Binds the fragment_task_v2_tab layout to a holder of two images, a ViewPager2 and a YtTabLayout.
 * Both inflate methods end in bind, which resolves the four ids in order. bind then builds the
 * holder, or throws naming the first id not found, and getRoot returns the LinearLayout root.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrobex.avatar.R;
import com.evrobex.avatar.view.component.tab.YtTabLayout;

public final class FragmentTaskV2TabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final ViewPager2 vp2Container;

  @NonNull
  public final YtTabLayout ytTabLayout;

  private FragmentTaskV2TabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
      @NonNull ImageView ivStatusbar, @NonNull ViewPager2 vp2Container,
      @NonNull YtTabLayout ytTabLayout) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivStatusbar = ivStatusbar;
    this.vp2Container = vp2Container;
    this.ytTabLayout = ytTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskV2TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskV2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. Attaching by hand below keeps
    // bind working on that root even when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_v2_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskV2TabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first lookup that returns null decides which id is reported; later ids are then not
    // checked.
    missingId: {
      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.vp2Container;
      // bind sets no adapter, so vp2Container shows pages only once a caller gives it one.
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      id = R.id.ytTabLayout;
      YtTabLayout ytTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ytTabLayout == null) {
        break missingId;
      }

      // The holder is built only after all four views are found, and only if the root is a
      // LinearLayout, since the cast throws otherwise.
      return new FragmentTaskV2TabBinding((LinearLayout) rootView, ivRank, ivStatusbar, vp2Container,
          ytTabLayout);
    }
    // With ivRank missing, the message names ivRank even if ytTabLayout is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
