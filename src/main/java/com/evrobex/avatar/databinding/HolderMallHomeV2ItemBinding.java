/*
 * Wraps the holder_mall_home_v2_item layout in a typed object: a FrameLayout root around a
 * ZhuZiLinearLayout item, a cover image, a ZhuZiTextView tag and four TextViews named tvInteger,
 * tvPoint, tvOriginalPrice and tvTitle. inflate creates the tree and hands it to bind. bind checks
 * the seven child IDs in a fixed order and throws on the first one it cannot find, so a returned
 * binding has no null views.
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

public final class HolderMallHomeV2ItemBinding implements ViewBinding {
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

  /**
   * Looked up by ID below the FrameLayout root, so it is a child container, not the root that
   * getRoot returns.
   */
  @NonNull
  public final ZhuZiLinearLayout zzllItem;

  @NonNull
  public final ZhuZiTextView zztvTag;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private HolderMallHomeV2ItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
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
  public static HolderMallHomeV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent. Callers
    // that need sizing from a parent should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallHomeV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The branch below adds the view, and needs a
    // non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.holder_mall_home_v2_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HolderMallHomeV2ItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it is the first missing view in the
    // order ivCover, tvInteger, tvOriginalPrice, tvPoint, tvTitle, zzllItem, zztvTag.
    int id;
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

      // Declared as ZhuZiLinearLayout, so the layout must use that class at this ID, or the
      // generic assignment throws ClassCastException.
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

      // The root cast needs a FrameLayout, so a root of another type fails here rather than with
      // the missing-ID message.
      return new HolderMallHomeV2ItemBinding((FrameLayout) rootView, ivCover, tvInteger,
          tvOriginalPrice, tvPoint, tvTitle, zzllItem, zztvTag);
    }
    // Turns the numeric ID into its resource name, such as one ending in id/tvPoint, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
