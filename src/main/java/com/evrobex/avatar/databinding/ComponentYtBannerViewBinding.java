/*
 * Wraps an inflated banner layout whose root is a FrameLayout, and exposes its ViewPager2 child as
 * a public field. Both inflate overloads build the view tree and finish in bind. Callers that
 * already hold a view tree can call bind directly. bind looks up the child by ID and fails at once
 * if it is absent, so a finished binding never holds a null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evrobex.avatar.R;

public final class ComponentYtBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpComponentBanner;

  private ComponentYtBannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vpComponentBanner) {
    this.rootView = rootView;
    this.vpComponentBanner = vpComponentBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentYtBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentYtBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done in the next step; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.component_yt_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentYtBannerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below, so a
    // missing view always ends binding with an exception.
    missingId: {
      id = R.id.vpComponentBanner;
      ViewPager2 vpComponentBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpComponentBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a FrameLayout.
      return new ComponentYtBannerViewBinding((FrameLayout) rootView, vpComponentBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
