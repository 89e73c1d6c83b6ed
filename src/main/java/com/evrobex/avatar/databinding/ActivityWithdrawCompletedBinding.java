/*
 * Binds the two required views of the activity_withdraw_completed layout, the included title and a
 * ZhuZiTextView, to final fields. inflate builds the tree under an optional parent and hands the
 * root to bind. bind checks the title first and the text view second, and either returns a
 * complete instance or throws.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityWithdrawCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ZhuZiTextView zztvBtn;

  private ActivityWithdrawCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull ZhuZiTextView zztvBtn) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.zztvBtn = zztvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the layout root is the return value; any attaching happens afterwards
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor and falls through to the exception, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The include's own binding is created before zztvBtn is looked up, so it is bound even on a
      // call that later fails on zztvBtn.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.zztvBtn;
      ZhuZiTextView zztvBtn = ViewBindings.findChildViewById(rootView, id);
      if (zztvBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWithdrawCompletedBinding((LinearLayout) rootView,
          binding_includeTitleNormal, zztvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
