/*
 * Binds the activity_video_player layout, whose FrameLayout root contains ivPlay, a media3
 * PlayerView, titleBack and a ZhuZiTextView. The two inflate overloads and a direct bind share one
 * path: inflate, optionally attach, then bind. bind resolves the four ids in order and constructs
 * the binding only after all of them are present.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The media3 UI PlayerView. This binding only stores the reference and does not attach a player
   * to it.
   */
  @NonNull
  public final PlayerView pvView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ZhuZiTextView zztvShare;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull PlayerView pvView, @NonNull ImageView titleBack, @NonNull ZhuZiTextView zztvShare) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.pvView = pvView;
    this.titleBack = titleBack;
    this.zztvShare = zztvShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // A true attachToParent requires a non-null parent. addView is called only after inflation, so
    // bind receives the inflated root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If ivPlay and pvView resolve but titleBack does not, the block exits with id set to
    // R.id.titleBack, and zztvShare is never looked up.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pvView;
      PlayerView pvView = ViewBindings.findChildViewById(rootView, id);
      if (pvView == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.zztvShare;
      ZhuZiTextView zztvShare = ViewBindings.findChildViewById(rootView, id);
      if (zztvShare == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((FrameLayout) rootView, ivPlay, pvView, titleBack,
          zztvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
