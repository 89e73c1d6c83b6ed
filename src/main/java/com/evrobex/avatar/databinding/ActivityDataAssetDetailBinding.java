/*
 * Gives typed, non-null access to the eleven views of an inflated asset detail screen rooted in a
 * FrameLayout. It shares the lookup scheme of the other bindings: inflate feeds the root to bind,
 * bind checks each id in order, and either the private constructor receives every view or a
 * NullPointerException names the first absent id. Compared with the box detail binding it keeps
 * the same first six views, adds tvPxTitle, tvStatus and zztvSend, and has no tvName.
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

public final class ActivityDataAssetDetailBinding implements ViewBinding {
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
  public final TextView tvPxTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ZhuZiTextView zztvActivate;

  @NonNull
  public final ZhuZiTextView zztvAlias;

  @NonNull
  public final ZhuZiTextView zztvSend;

  /**
   * Private; instances come only from bind, after every argument has been checked as non-null.
   */
  private ActivityDataAssetDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llPxContent, @NonNull RecyclerView rvContainer,
      @NonNull TextView tvCreated, @NonNull TextView tvPxTitle, @NonNull TextView tvStatus,
      @NonNull ZhuZiTextView zztvActivate, @NonNull ZhuZiTextView zztvAlias,
      @NonNull ZhuZiTextView zztvSend) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llBottomBtn = llBottomBtn;
    this.llPxContent = llPxContent;
    this.rvContainer = rvContainer;
    this.tvCreated = tvCreated;
    this.tvPxTitle = tvPxTitle;
    this.tvStatus = tvStatus;
    this.zztvActivate = zztvActivate;
    this.zztvAlias = zztvAlias;
    this.zztvSend = zztvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the resulting root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_data_asset_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attachToParent true leads straight to addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataAssetDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order matches field order. The first null leaves id pointing at that view and skips
    // the rest, so a layout missing both tvStatus and zztvSend reports only tvStatus.
    missingId: {
      id = R.id.ivBack;
      // Returns null when no view under rootView carries this id. The declared type is only
      // checked through the assignment's cast, so a view of another class at this id throws
      // ClassCastException instead.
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

      id = R.id.tvPxTitle;
      TextView tvPxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPxTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.zztvSend;
      // The last of the eleven checks; passing it means every view of the binding was found.
      ZhuZiTextView zztvSend = ViewBindings.findChildViewById(rootView, id);
      if (zztvSend == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast, matching the root type getRoot returns.
      return new ActivityDataAssetDetailBinding((FrameLayout) rootView, ivBack, ivCover,
          llBottomBtn, llPxContent, rvContainer, tvCreated, tvPxTitle, tvStatus, zztvActivate,
          zztvAlias, zztvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view, and no binding is
    // returned, so callers never see a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
