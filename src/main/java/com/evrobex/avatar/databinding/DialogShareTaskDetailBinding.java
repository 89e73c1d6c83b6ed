/*
 * Binds the dialog_share_task_detail layout, exposing a LinearLayout root, a cover image, its
 * ZhuZiFrameLayout wrapper, two LinearLayout actions and a ZhuZiTextView cancel control. Both
 * inflate overloads end in bind, which can also take an existing view. bind searches for each
 * required child in a fixed order. It builds the binding only when all five exist; otherwise it
 * throws NullPointerException with the resource name of the first missing id.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogShareTaskDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout ll2Wechat;

  @NonNull
  public final LinearLayout llSavePic;

  @NonNull
  public final ZhuZiFrameLayout zzflCoverWrap;

  /**
   * Typed as ZhuZiTextView, so bind returns it as that type without any cast at the call site.
   */
  @NonNull
  public final ZhuZiTextView zztvCancel;

  private DialogShareTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout ll2Wechat, @NonNull LinearLayout llSavePic,
      @NonNull ZhuZiFrameLayout zzflCoverWrap, @NonNull ZhuZiTextView zztvCancel) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ll2Wechat = ll2Wechat;
    this.llSavePic = llSavePic;
    this.zzflCoverWrap = zzflCoverWrap;
    this.zztvCancel = zztvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the explicit addView controls attaching; attachToParent
    // true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_share_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so a failed search leaves id pointing at that
      // child for the error message.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll2Wechat;
      LinearLayout ll2Wechat = ViewBindings.findChildViewById(rootView, id);
      if (ll2Wechat == null) {
        break missingId;
      }

      id = R.id.llSavePic;
      LinearLayout llSavePic = ViewBindings.findChildViewById(rootView, id);
      if (llSavePic == null) {
        break missingId;
      }

      id = R.id.zzflCoverWrap;
      // zzflCoverWrap is checked before zztvCancel, so if both are missing only zzflCoverWrap is
      // reported.
      ZhuZiFrameLayout zzflCoverWrap = ViewBindings.findChildViewById(rootView, id);
      if (zzflCoverWrap == null) {
        break missingId;
      }

      id = R.id.zztvCancel;
      // findChildViewById returns null when the root is not a ViewGroup. In that case the very
      // first lookup, ivCover, is the one reported.
      ZhuZiTextView zztvCancel = ViewBindings.findChildViewById(rootView, id);
      if (zztvCancel == null) {
        break missingId;
      }

      // Success depends on the root really being a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogShareTaskDetailBinding((LinearLayout) rootView, ivCover, ll2Wechat, llSavePic,
          zzflCoverWrap, zztvCancel);
    }
    // Runs only after a break, since the found-all path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
