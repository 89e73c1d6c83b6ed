/*
 * Gives typed, non-null access to the nine views of an inflated box detail screen rooted in a
 * FrameLayout. The inflate overloads inflate the layout and pass its root to bind. Bind finds each
 * view by id in field order and builds the binding through the private constructor, or throws on
 * the first view it cannot find. Unlike the order-check binding it binds no included sub-layouts,
 * so every field is a plain view reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityDataAssetBoxDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llPxContent;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiTextView zztvActivate;

  @NonNull
  public final ZhuZiTextView zztvAlias;

  /**
   * Private, so instances come only from bind, and each argument has already passed a null check.
   */
  private ActivityDataAssetBoxDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llPxContent, @NonNull RecyclerView rvContainer,
      @NonNull TextView tvCreated, @NonNull TextView tvName, @NonNull ZhuZiTextView zztvActivate,
      @NonNull ZhuZiTextView zztvAlias) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llBottomBtn = llBottomBtn;
    this.llPxContent = llPxContent;
    this.rvContainer = rvContainer;
    this.tvCreated = tvCreated;
    this.tvName = tvName;
    this.zztvActivate = zztvActivate;
    this.zztvAlias = zztvAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataAssetBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent or container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataAssetBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's root, which bind needs; attaching
    // happens separately below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_asset_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataAssetBoxDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step overwrites id before searching, so after a break id names exactly the view that
    // came back null. If ivBack, ivCover and llBottomBtn are found but llPxContent is not, id is
    // R.id.llPxContent, and rvContainer onward are never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.llPxContent;
      LinearLayout llPxContent = ViewBindings.findChildViewById(rootView, id);
      if (llPxContent == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tvCreated;
      TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zztvActivate;
      ZhuZiTextView zztvActivate = ViewBindings.findChildViewById(rootView, id);
      if (zztvActivate == null) {
        break missingId;
      }

      id = R.id.zztvAlias;
      ZhuZiTextView zztvAlias = ViewBindings.findChildViewById(rootView, id);
      if (zztvAlias == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast to FrameLayout requires
      // that rootView really is one.
      return new ActivityDataAssetBoxDetailBinding((FrameLayout) rootView, ivBack, ivCover,
          llBottomBtn, llPxContent, rvContainer, tvCreated, tvName, zztvActivate, zztvAlias);
    }
    // getResourceName maps the id back to its package:type/name string. Because id always comes
    // from R.id, it names a resource that exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
