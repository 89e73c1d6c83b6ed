/*
 * Binds the dialog_share_product layout to a typed object with a LinearLayout root and five
 * required children: a cover image and its ZhuZiFrameLayout wrapper, two LinearLayout actions, and
 * a cancel text view. inflate builds the view tree and passes it to bind. bind checks each child
 * in turn and returns the binding only when all are present. A missing child makes bind throw
 * NullPointerException naming its id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class DialogShareProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the LinearLayout type; the field itself stays private.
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
  public final TextView tvCancel;

  @NonNull
  public final ZhuZiFrameLayout zzflCoverWrap;

  private DialogShareProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout ll2Wechat, @NonNull LinearLayout llSavePic,
      @NonNull TextView tvCancel, @NonNull ZhuZiFrameLayout zzflCoverWrap) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ll2Wechat = ll2Wechat;
    this.llSavePic = llSavePic;
    this.tvCancel = tvCancel;
    this.zzflCoverWrap = zzflCoverWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the inflater attaching the view; when attachToParent
    // is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_share_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is ivCover, ll2Wechat, llSavePic, tvCancel, zzflCoverWrap. That order decides
      // which id is reported when several are missing.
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.zzflCoverWrap;
      // Although zzflCoverWrap is listed last, it is searched independently of ivCover; both only
      // need to sit somewhere below the root.
      ZhuZiFrameLayout zzflCoverWrap = ViewBindings.findChildViewById(rootView, id);
      if (zzflCoverWrap == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when every
      // child was found.
      return new DialogShareProductBinding((LinearLayout) rootView, ivCover, ll2Wechat, llSavePic,
          tvCancel, zzflCoverWrap);
    }
    // Example: if llSavePic and tvCancel are both missing, the message names only llSavePic,
    // because the block is left there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
