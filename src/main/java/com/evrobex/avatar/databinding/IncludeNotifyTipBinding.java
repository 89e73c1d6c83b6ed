/*
 * Gives typed access to the include_notify_tip layout: the root LinearLayout, the ivCancelTip
 * image view and the zztvOpenMsg view of type ZhuZiTextView. The inflate overloads create and
 * optionally attach the layout, then call bind, which finds ivCancelTip and then zztvOpenMsg below
 * the root. When either is absent bind throws a NullPointerException naming the first missing one.
 * Otherwise it stores both with the root.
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

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class IncludeNotifyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancelTip;

  @NonNull
  public final ZhuZiTextView zztvOpenMsg;

  private IncludeNotifyTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancelTip,
      @NonNull ZhuZiTextView zztvOpenMsg) {
    this.rootView = rootView;
    this.ivCancelTip = ivCancelTip;
    this.zztvOpenMsg = zztvOpenMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNotifyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNotifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root parent-based layout parameters without
    // adding it, and addView below does the adding, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_notify_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotifyTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivCancelTip;
      ImageView ivCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelTip == null) {
        break missingId;
      }

      id = R.id.zztvOpenMsg;
      // The lookup result is assigned to ZhuZiTextView, so a view with this id of another type
      // fails with ClassCastException rather than the missing-view exception.
      ZhuZiTextView zztvOpenMsg = ViewBindings.findChildViewById(rootView, id);
      if (zztvOpenMsg == null) {
        break missingId;
      }

      return new IncludeNotifyTipBinding((LinearLayout) rootView, ivCancelTip, zztvOpenMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
