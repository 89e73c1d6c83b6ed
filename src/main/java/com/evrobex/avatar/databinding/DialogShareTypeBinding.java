/*
 * Binds the dialog_share_type layout to a typed object with a ZhuZiFrameLayout root, two image
 * views and three LinearLayout share options. The inflate overloads inflate the layout, optionally
 * add it to a parent, and call bind. bind looks up all five children by id in order. It returns
 * the binding only when all are found; otherwise it throws NullPointerException naming the first
 * id that is missing.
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
import com.evrobex.avatar.R;

public final class DialogShareTypeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its ZhuZiFrameLayout type so callers need no cast.
   */
  @NonNull
  private final ZhuZiFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareCover;

  @NonNull
  public final LinearLayout ll2Wechat;

  @NonNull
  public final LinearLayout llImgShare;

  @NonNull
  public final LinearLayout llTxtShare;

  private DialogShareTypeBinding(@NonNull ZhuZiFrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivShareCover, @NonNull LinearLayout ll2Wechat,
      @NonNull LinearLayout llImgShare, @NonNull LinearLayout llTxtShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShareCover = ivShareCover;
    this.ll2Wechat = ll2Wechat;
    this.llImgShare = llImgShare;
    this.llTxtShare = llTxtShare;
  }

  @Override
  @NonNull
  public ZhuZiFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching during inflation gives correct layout params, and leaves
    // attaching to the addView call. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_share_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Searched in the order ivClose, ivShareCover, ll2Wechat, llImgShare, llTxtShare; the first
      // null leaves the block at once.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShareCover;
      ImageView ivShareCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCover == null) {
        break missingId;
      }

      id = R.id.ll2Wechat;
      LinearLayout ll2Wechat = ViewBindings.findChildViewById(rootView, id);
      if (ll2Wechat == null) {
        break missingId;
      }

      id = R.id.llImgShare;
      LinearLayout llImgShare = ViewBindings.findChildViewById(rootView, id);
      if (llImgShare == null) {
        break missingId;
      }

      // llTxtShare is the last check, so reaching the constructor means all five children were
      // found.
      id = R.id.llTxtShare;
      LinearLayout llTxtShare = ViewBindings.findChildViewById(rootView, id);
      if (llTxtShare == null) {
        break missingId;
      }

      // The remaining failure is the cast: a root that is not a ZhuZiFrameLayout throws
      // ClassCastException here.
      return new DialogShareTypeBinding((ZhuZiFrameLayout) rootView, ivClose, ivShareCover,
          ll2Wechat, llImgShare, llTxtShare);
    }
    // Example: if llImgShare is absent, id holds R.id.llImgShare and llTxtShare is never searched.
    // The message ends with llImgShare's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
