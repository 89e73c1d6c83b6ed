/*
 * Wraps the holder_mall_banner layout in a typed object that holds its ZhuZiFrameLayout root and
 * its ViewPager2. Both inflate overloads end in bind, which looks up the pager under the root.
 * bind then either builds the binding or throws an exception naming the missing ID, so a caller
 * never gets a binding with a null view.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class HolderMallBannerBinding implements ViewBinding {
  @NonNull
  private final ZhuZiFrameLayout rootView;

  @NonNull
  public final ViewPager2 vp2Container;

  private HolderMallBannerBinding(@NonNull ZhuZiFrameLayout rootView,
      @NonNull ViewPager2 vp2Container) {
    this.rootView = rootView;
    this.vp2Container = vp2Container;
  }

  @Override
  @NonNull
  public ZhuZiFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so attachToParent true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.holder_mall_banner, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HolderMallBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp2Container;
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      return new HolderMallBannerBinding((ZhuZiFrameLayout) rootView, vp2Container);
    }
    // Reached only through the break, with id still set to R.id.vp2Container, so the message ends
    // in id/vp2Container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
