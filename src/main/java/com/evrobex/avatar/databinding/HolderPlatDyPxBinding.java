/*
 * Binds a card whose root is a ZhuZiLinearLayout containing three images (ivDelete, ivPreView,
 * ivPxLogo), two guide containers, five texts and a ZhuZi button text view. inflate builds the
 * tree detached, attaches it only when asked, and hands the root to bind. bind resolves the eleven
 * children in a fixed order and stops at the first null, so the exception message names exactly
 * that id. Both getRoot and the final cast depend on the layout's root being a ZhuZiLinearLayout.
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

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderPlatDyPxBinding implements ViewBinding {
  /**
   * Typed as ZhuZiLinearLayout, so getRoot hands callers that type without a cast at the call
   * site.
   */
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPreView;

  @NonNull
  public final ImageView ivPxLogo;

  @NonNull
  public final LinearLayout llPxGuide;

  @NonNull
  public final LinearLayout llScreenShotGuide;

  @NonNull
  public final TextView tvPxDesc;

  @NonNull
  public final TextView tvPxGuide;

  @NonNull
  public final TextView tvPxTitle;

  @NonNull
  public final TextView tvScreenShotGuide;

  @NonNull
  public final TextView tvSsTitle;

  @NonNull
  public final ZhuZiTextView zztvBtn;

  /**
   * Private; bind is the only caller and supplies every argument non-null.
   */
  private HolderPlatDyPxBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPreView, @NonNull ImageView ivPxLogo, @NonNull LinearLayout llPxGuide,
      @NonNull LinearLayout llScreenShotGuide, @NonNull TextView tvPxDesc,
      @NonNull TextView tvPxGuide, @NonNull TextView tvPxTitle, @NonNull TextView tvScreenShotGuide,
      @NonNull TextView tvSsTitle, @NonNull ZhuZiTextView zztvBtn) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPreView = ivPreView;
    this.ivPxLogo = ivPxLogo;
    this.llPxGuide = llPxGuide;
    this.llScreenShotGuide = llScreenShotGuide;
    this.tvPxDesc = tvPxDesc;
    this.tvPxGuide = tvPxGuide;
    this.tvPxTitle = tvPxTitle;
    this.tvScreenShotGuide = tvScreenShotGuide;
    this.tvSsTitle = tvSsTitle;
    this.zztvBtn = zztvBtn;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlatDyPxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlatDyPxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the card itself rather than the parent; bind needs the card's
    // own root to search its children.
    View root = inflater.inflate(R.layout.holder_plat_dy_px, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlatDyPxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the declared order, ivDelete through zztvBtn. Example: if only tvPxGuide and
    // zztvBtn are absent, the six earlier lookups succeed, id is set to tvPxGuide, and the block
    // is left before zztvBtn is searched.
    missingId: {
      id = R.id.ivDelete;
      // The search covers the root's descendants only; a root that is not a ViewGroup returns null
      // and fails here on ivDelete.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPreView;
      ImageView ivPreView = ViewBindings.findChildViewById(rootView, id);
      if (ivPreView == null) {
        break missingId;
      }

      id = R.id.ivPxLogo;
      ImageView ivPxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPxLogo == null) {
        break missingId;
      }

      id = R.id.llPxGuide;
      LinearLayout llPxGuide = ViewBindings.findChildViewById(rootView, id);
      if (llPxGuide == null) {
        break missingId;
      }

      id = R.id.llScreenShotGuide;
      LinearLayout llScreenShotGuide = ViewBindings.findChildViewById(rootView, id);
      if (llScreenShotGuide == null) {
        break missingId;
      }

      id = R.id.tvPxDesc;
      TextView tvPxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPxDesc == null) {
        break missingId;
      }

      id = R.id.tvPxGuide;
      TextView tvPxGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvPxGuide == null) {
        break missingId;
      }

      id = R.id.tvPxTitle;
      TextView tvPxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPxTitle == null) {
        break missingId;
      }

      id = R.id.tvScreenShotGuide;
      TextView tvScreenShotGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShotGuide == null) {
        break missingId;
      }

      id = R.id.tvSsTitle;
      TextView tvSsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSsTitle == null) {
        break missingId;
      }

      id = R.id.zztvBtn;
      ZhuZiTextView zztvBtn = ViewBindings.findChildViewById(rootView, id);
      if (zztvBtn == null) {
        break missingId;
      }

      // Every child has been found; the cast throws ClassCastException if the root is not a
      // ZhuZiLinearLayout.
      return new HolderPlatDyPxBinding((ZhuZiLinearLayout) rootView, ivDelete, ivPreView, ivPxLogo,
          llPxGuide, llScreenShotGuide, tvPxDesc, tvPxGuide, tvPxTitle, tvScreenShotGuide,
          tvSsTitle, zztvBtn);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
