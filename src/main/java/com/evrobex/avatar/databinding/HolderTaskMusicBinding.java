/*
 * Binds the holder_task_music layout: a LinearLayout root with cover and play-status images, three
 * text views, a ZhuZiFrameLayout and two ZhuZiTextView controls. inflate creates the tree. bind
 * resolves all eight children in field order and aborts at the first missing one. The private
 * constructor stores the results in final fields. As in the header binding, no field aliases the
 * root, which is reached only through getRoot.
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
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderTaskMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSinger;

  /**
   * Typed as ZhuZiFrameLayout. If the view carrying this id is another class, bind throws
   * ClassCastException at this lookup.
   */
  @NonNull
  public final ZhuZiFrameLayout zzflMusic;

  @NonNull
  public final ZhuZiTextView zztvToCancel;

  @NonNull
  public final ZhuZiTextView zztvToUse;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null.
   */
  private HolderTaskMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlayStatus, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvSinger, @NonNull ZhuZiFrameLayout zzflMusic,
      @NonNull ZhuZiTextView zztvToCancel, @NonNull ZhuZiTextView zztvToUse) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayStatus = ivPlayStatus;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSinger = tvSinger;
    this.zzflMusic = zzflMusic;
    this.zztvToCancel = zztvToCancel;
    this.zztvToUse = zztvToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. Setting attachToParent to true requires a non-null parent, because
    // attaching is done through parent.addView.
    View root = inflater.inflate(R.layout.holder_task_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskMusicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlayStatus;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSinger;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.zzflMusic;
      ZhuZiFrameLayout zzflMusic = ViewBindings.findChildViewById(rootView, id);
      if (zzflMusic == null) {
        break missingId;
      }

      id = R.id.zztvToCancel;
      ZhuZiTextView zztvToCancel = ViewBindings.findChildViewById(rootView, id);
      if (zztvToCancel == null) {
        break missingId;
      }

      id = R.id.zztvToUse;
      ZhuZiTextView zztvToUse = ViewBindings.findChildViewById(rootView, id);
      if (zztvToUse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found, so a wrong root
      // type is detected last.
      return new HolderTaskMusicBinding((LinearLayout) rootView, ivCover, ivPlayStatus, tvDuration,
          tvName, tvSinger, zzflMusic, zztvToCancel, zztvToUse);
    }
    // Example: if zztvToCancel and zztvToUse are both absent, the message names zztvToCancel, the
    // earlier of the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
