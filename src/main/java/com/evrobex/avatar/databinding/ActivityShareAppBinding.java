/*
 * Holds typed references to the views of the activity_share_app layout, rooted at a LinearLayout:
 * a ViewPager2, three ZhuZiLinearLayout views and, for the included title, a nested
 * IncludeTitleNormalBinding. inflate builds the tree and defers to bind. bind resolves each id
 * below the root in a fixed order and throws NullPointerException naming the first one it cannot
 * find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class ActivityShareAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding, not a view: the title's views are reached through its own fields.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ViewPager2 vp2Container;

  @NonNull
  public final ZhuZiLinearLayout zzllCopyText;

  @NonNull
  public final ZhuZiLinearLayout zzllSave;

  @NonNull
  public final ZhuZiLinearLayout zzllShareQrCode;

  private ActivityShareAppBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ViewPager2 vp2Container,
      @NonNull ZhuZiLinearLayout zzllCopyText, @NonNull ZhuZiLinearLayout zzllSave,
      @NonNull ZhuZiLinearLayout zzllShareQrCode) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.vp2Container = vp2Container;
    this.zzllCopyText = zzllCopyText;
    this.zzllSave = zzllSave;
    this.zzllShareQrCode = zzllShareQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, since attachToRoot is false; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.includeTitleNormal;
      // The include is found as a plain View and then handed to IncludeTitleNormalBinding.bind,
      // which binds its inner views; anything that call throws is not caught here and so bypasses
      // the missing-id message below.
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.vp2Container;
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      id = R.id.zzllCopyText;
      ZhuZiLinearLayout zzllCopyText = ViewBindings.findChildViewById(rootView, id);
      if (zzllCopyText == null) {
        break missingId;
      }

      id = R.id.zzllSave;
      ZhuZiLinearLayout zzllSave = ViewBindings.findChildViewById(rootView, id);
      if (zzllSave == null) {
        break missingId;
      }

      id = R.id.zzllShareQrCode;
      ZhuZiLinearLayout zzllShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (zzllShareQrCode == null) {
        break missingId;
      }

      // Reached only after the include and all four other lookups succeed; the cast means a root
      // that is not a LinearLayout throws ClassCastException.
      return new ActivityShareAppBinding((LinearLayout) rootView, binding_includeTitleNormal,
          vp2Container, zzllCopyText, zzllSave, zzllShareQrCode);
    }
    // id still holds the failed lookup, e.g. R.id.zzllSave when that view is absent, giving a
    // message ending in :id/zzllSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
