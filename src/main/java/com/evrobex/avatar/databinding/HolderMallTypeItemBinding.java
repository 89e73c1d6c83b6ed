/*
 * Binds the holder_mall_type_item layout, holding its cover image, four text labels, the zzllItem
 * container and the zztvTag view. Control goes from inflate through bind to the private
 * constructor. bind checks each of the seven IDs in turn and throws on the first absent one, so
 * the constructor only ever receives views that were found. The FrameLayout root is kept
 * separately from zzllItem, which is a child found by ID.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderMallTypeItemBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as FrameLayout, so no cast
   * is needed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvInteger;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZhuZiLinearLayout zzllItem;

  @NonNull
  public final ZhuZiTextView zztvTag;

  private HolderMallTypeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvInteger, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle, @NonNull ZhuZiLinearLayout zzllItem,
      @NonNull ZhuZiTextView zztvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvInteger = tvInteger;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
    this.zzllItem = zzllItem;
    this.zztvTag = zztvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMallTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes, so a container
    // that adds it later applies its own default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_mall_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMallTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. If both tvPoint and zztvTag are absent,
    // tvPoint is reached first and is the one named in the exception.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvInteger;
      TextView tvInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvInteger == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zzllItem;
      ZhuZiLinearLayout zzllItem = ViewBindings.findChildViewById(rootView, id);
      if (zzllItem == null) {
        break missingId;
      }

      id = R.id.zztvTag;
      ZhuZiTextView zztvTag = ViewBindings.findChildViewById(rootView, id);
      if (zztvTag == null) {
        break missingId;
      }

      return new HolderMallTypeItemBinding((FrameLayout) rootView, ivCover, tvInteger,
          tvOriginalPrice, tvPoint, tvTitle, zzllItem, zztvTag);
    }
    // getResourceName yields the full name of the ID, which is appended to the message. The
    // NullPointerException propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
