/*
 * Holds typed references to the views of a share-detail task card whose root is a
 * ZhuZiLinearLayout, so callers can fill its images, text and tags directly. Both inflate
 * overloads pass the new view to bind, and bind can also be applied to a view inflated elsewhere.
 * bind resolves ten children by id in a fixed order and stops at the first one absent. The
 * resulting object only stores final references.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class IncludeShareDetailTaskBinding implements ViewBinding {
  /**
   * This is the same object as zzllRoot, and getRoot returns it with its concrete type so callers
   * need no cast.
   */
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final ImageView ivShareAppQrCode;

  @NonNull
  public final ImageView ivShareCover;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final ImageView ivShareTaskQrCode;

  @NonNull
  public final TextView ivShareTitle;

  @NonNull
  public final TextView tvItem2Title;

  @NonNull
  public final TextView tvShareCpsPrize;

  @NonNull
  public final TextView tvSharePrice;

  /**
   * This is not a child lookup: bind assigns the root view itself to it.
   */
  @NonNull
  public final ZhuZiLinearLayout zzllRoot;

  @NonNull
  public final ZhuZiTextView zztvShareTag1;

  @NonNull
  public final ZhuZiTextView zztvShareTag2;

  private IncludeShareDetailTaskBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull ImageView ivShareAppQrCode, @NonNull ImageView ivShareCover,
      @NonNull ImageView ivShareLogo, @NonNull ImageView ivShareTaskQrCode,
      @NonNull TextView ivShareTitle, @NonNull TextView tvItem2Title,
      @NonNull TextView tvShareCpsPrize, @NonNull TextView tvSharePrice,
      @NonNull ZhuZiLinearLayout zzllRoot, @NonNull ZhuZiTextView zztvShareTag1,
      @NonNull ZhuZiTextView zztvShareTag2) {
    this.rootView = rootView;
    this.ivShareAppQrCode = ivShareAppQrCode;
    this.ivShareCover = ivShareCover;
    this.ivShareLogo = ivShareLogo;
    this.ivShareTaskQrCode = ivShareTaskQrCode;
    this.ivShareTitle = ivShareTitle;
    this.tvItem2Title = tvItem2Title;
    this.tvShareCpsPrize = tvShareCpsPrize;
    this.tvSharePrice = tvSharePrice;
    this.zzllRoot = zzllRoot;
    this.zztvShareTag1 = zztvShareTag1;
    this.zztvShareTag2 = zztvShareTag2;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareDetailTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached in every case. Attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_share_detail_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareDetailTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id keeps the
    // value set just before that lookup, so the thrown message names the first missing view in
    // this order.
    missingId: {
      id = R.id.ivShareAppQrCode;
      // findChildViewById returns a generic view type, so a view with this id but of another class
      // fails at the assignment with ClassCastException instead of returning null.
      ImageView ivShareAppQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAppQrCode == null) {
        break missingId;
      }

      id = R.id.ivShareCover;
      ImageView ivShareCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCover == null) {
        break missingId;
      }

      id = R.id.ivShareLogo;
      ImageView ivShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = R.id.ivShareTaskQrCode;
      ImageView ivShareTaskQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTaskQrCode == null) {
        break missingId;
      }

      id = R.id.ivShareTitle;
      TextView ivShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTitle == null) {
        break missingId;
      }

      id = R.id.tvItem2Title;
      TextView tvItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Title == null) {
        break missingId;
      }

      id = R.id.tvShareCpsPrize;
      TextView tvShareCpsPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCpsPrize == null) {
        break missingId;
      }

      id = R.id.tvSharePrice;
      TextView tvSharePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePrice == null) {
        break missingId;
      }

      // The root is cast only after the first eight lookups succeed, so a root of the wrong type
      // raises ClassCastException only when all of those children exist.
      ZhuZiLinearLayout zzllRoot = (ZhuZiLinearLayout) rootView;

      id = R.id.zztvShareTag1;
      ZhuZiTextView zztvShareTag1 = ViewBindings.findChildViewById(rootView, id);
      if (zztvShareTag1 == null) {
        break missingId;
      }

      id = R.id.zztvShareTag2;
      ZhuZiTextView zztvShareTag2 = ViewBindings.findChildViewById(rootView, id);
      if (zztvShareTag2 == null) {
        break missingId;
      }

      return new IncludeShareDetailTaskBinding((ZhuZiLinearLayout) rootView, ivShareAppQrCode,
          ivShareCover, ivShareLogo, ivShareTaskQrCode, ivShareTitle, tvItem2Title, tvShareCpsPrize,
          tvSharePrice, zzllRoot, zztvShareTag1, zztvShareTag2);
    }
    // This is reached only through a break. getResourceName turns the stored id into its
    // package-qualified name, so a missing tvSharePrice yields a message ending in that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
