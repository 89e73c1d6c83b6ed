/*
 * Inflates the holder_task_bgm layout and binds its LinearLayout root with the ivAvatar image, the
 * tvName text and the zzflAvatar ZhuZiFrameLayout. Its child set matches HolderTaskAvatarBinding,
 * but it inflates a different layout resource. bind finds the three children in order, and the
 * private constructor runs only after all are found, so the public fields are never null. A miss
 * throws with the missing view's resource name.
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
import com.evrobex.avatar.R;

public final class HolderTaskBgmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiFrameLayout zzflAvatar;

  private HolderTaskBgmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName, @NonNull ZhuZiFrameLayout zzflAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.zzflAvatar = zzflAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attachment is decided below, so bind always
    // gets the root.
    View root = inflater.inflate(R.layout.holder_task_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskBgmBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked last; it is searched only after ivAvatar and tvName are both found.
      id = R.id.zzflAvatar;
      ZhuZiFrameLayout zzflAvatar = ViewBindings.findChildViewById(rootView, id);
      if (zzflAvatar == null) {
        break missingId;
      }

      return new HolderTaskBgmBinding((LinearLayout) rootView, ivAvatar, tvName, zzflAvatar);
    }
    // For a missing zzflAvatar the message ends in id/zzflAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
