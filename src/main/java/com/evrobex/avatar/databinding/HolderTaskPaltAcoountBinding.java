/*
 * Wraps the holder_task_palt_acoount layout, whose FrameLayout root holds eleven required child
 * views, including a LinearLayout and a RecyclerView. inflate creates the tree and hands it to
 * bind. bind checks each id in turn inside a labeled block and either returns a fully filled
 * instance or throws, naming the first absent view. The fields are public and final, so callers
 * read the views directly from the instance that bind returns.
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

public final class HolderTaskPaltAcoountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final ImageView ivPlatLogo;

  @NonNull
  public final LinearLayout llGoodCount;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvCanReceived;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ZhuZiTextView zztvToDetail;

  /**
   * bind, the constructor's only caller, has already checked every argument for null; the
   * constructor only stores the references.
   */
  private HolderTaskPaltAcoountBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCheckStatus, @NonNull ImageView ivPlatLogo,
      @NonNull LinearLayout llGoodCount, @NonNull RecyclerView rvContainer,
      @NonNull TextView tvCanReceived, @NonNull TextView tvFansCount,
      @NonNull TextView tvGoodCount, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull ZhuZiTextView zztvToDetail) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCheckStatus = ivCheckStatus;
    this.ivPlatLogo = ivPlatLogo;
    this.llGoodCount = llGoodCount;
    this.rvContainer = rvContainer;
    this.tvCanReceived = tvCanReceived;
    this.tvFansCount = tvFansCount;
    this.tvGoodCount = tvGoodCount;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.zztvToDetail = zztvToDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static HolderTaskPaltAcoountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskPaltAcoountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_task_palt_acoount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskPaltAcoountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The normal exit is the return inside this block; falling out of it happens only through a
    // break. Views are searched in field order, so when two views are missing only the earlier one
    // is reported.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCheckStatus;
      ImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.ivPlatLogo;
      ImageView ivPlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatLogo == null) {
        break missingId;
      }

      id = R.id.llGoodCount;
      LinearLayout llGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (llGoodCount == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tvCanReceived;
      TextView tvCanReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvCanReceived == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.zztvToDetail;
      ZhuZiTextView zztvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (zztvToDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; a different root would throw
      // ClassCastException here rather than the missing-view error.
      return new HolderTaskPaltAcoountBinding((FrameLayout) rootView, ivAvatar, ivCheckStatus,
          ivPlatLogo, llGoodCount, rvContainer, tvCanReceived, tvFansCount, tvGoodCount, tvName,
          tvStatus, zztvToDetail);
    }
    // Only reached through a break. For example, if tvFansCount is absent after the six earlier
    // views were found, id equals R.id.tvFansCount and the exception's message ends with that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
