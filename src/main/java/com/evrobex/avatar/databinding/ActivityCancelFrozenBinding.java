/*
 * Gives typed access to the activity_cancel_frozen layout: a LinearLayout root with the
 * FrameLayout flDialog, an included normal title, the ImageView ivQuest, the TextViews tvMoney and
 * tvProtocol, and the ZhuZiTextView zztvSubmit. inflate creates the views and delegates to bind.
 * bind is the only place views are searched and the only caller of the private constructor, so
 * every instance has all six children resolved.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityCancelFrozenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDialog;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final ZhuZiTextView zztvSubmit;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityCancelFrozenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDialog, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull ImageView ivQuest, @NonNull TextView tvMoney, @NonNull TextView tvProtocol,
      @NonNull ZhuZiTextView zztvSubmit) {
    this.rootView = rootView;
    this.flDialog = flDialog;
    this.includeTitleNormal = includeTitleNormal;
    this.ivQuest = ivQuest;
    this.tvMoney = tvMoney;
    this.tvProtocol = tvProtocol;
    this.zztvSubmit = zztvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelFrozenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelFrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation only. When attachToParent is true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_cancel_frozen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelFrozenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order flDialog, includeTitleNormal, ivQuest, tvMoney, tvProtocol,
    // zztvSubmit, and the first null one decides which id the exception reports.
    missingId: {
      id = R.id.flDialog;
      FrameLayout flDialog = ViewBindings.findChildViewById(rootView, id);
      if (flDialog == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivQuest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.zztvSubmit;
      ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (zztvSubmit == null) {
        break missingId;
      }

      return new ActivityCancelFrozenBinding((LinearLayout) rootView, flDialog,
          binding_includeTitleNormal, ivQuest, tvMoney, tvProtocol, zztvSubmit);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message points at
    // the exact layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
