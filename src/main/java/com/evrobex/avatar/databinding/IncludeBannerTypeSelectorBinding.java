/*
 * Binds include_banner_type_selector, whose root is a ZhuZiLinearLayout holding two TextViews,
 * tvLeft and tvRight. Both inflate overloads end in bind. bind requires the two children and the
 * root type. getRoot returns the root typed as ZhuZiLinearLayout, so callers need no cast.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class IncludeBannerTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Reached only through bind, so both TextViews are non-null.
   */
  private IncludeBannerTypeSelectorBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attach false so it returns this layout's root; attaching, if asked for, happens
    // afterward through addView.
    View root = inflater.inflate(R.layout.include_banner_type_selector, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerTypeSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // tvLeft is checked first, so when neither TextView exists the exception names tvLeft.
      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Casting to ZhuZiLinearLayout means a root of any other type throws ClassCastException,
      // even when both TextViews were found.
      return new IncludeBannerTypeSelectorBinding((ZhuZiLinearLayout) rootView, tvLeft, tvRight);
    }
    // Builds the message from the failed ID's resource name, for example package:id/tvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
