/*
 * Binds a FrameLayout-rooted pay-success layout to its two required text views. Both inflate
 * overloads end in bind, which checks each id in turn and throws a NullPointerException naming the
 * first one it cannot find.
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

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityMallPaySuccBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZhuZiTextView zztv2Main;

  @NonNull
  public final ZhuZiTextView zztv2Order;

  private ActivityMallPaySuccBinding(@NonNull FrameLayout rootView,
      @NonNull ZhuZiTextView zztv2Main, @NonNull ZhuZiTextView zztv2Order) {
    this.rootView = rootView;
    this.zztv2Main = zztv2Main;
    this.zztv2Order = zztv2Order;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallPaySuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallPaySuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; the addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_pay_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallPaySuccBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // zztv2Main is checked first, so if both views are missing the message names zztv2Main and
      // zztv2Order is never searched.
      id = R.id.zztv2Main;
      ZhuZiTextView zztv2Main = ViewBindings.findChildViewById(rootView, id);
      if (zztv2Main == null) {
        break missingId;
      }

      id = R.id.zztv2Order;
      ZhuZiTextView zztv2Order = ViewBindings.findChildViewById(rootView, id);
      if (zztv2Order == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed.
      return new ActivityMallPaySuccBinding((FrameLayout) rootView, zztv2Main, zztv2Order);
    }
    // getResourceName turns the id left by the failing lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
