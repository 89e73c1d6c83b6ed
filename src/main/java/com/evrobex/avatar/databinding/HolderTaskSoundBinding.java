/*
 * Binds the holder_task_sound layout: a LinearLayout root with an ImageView, a TextView and a
 * ZhuZiFrameLayout, all required. Both inflate overloads hand the tree to bind, which looks up the
 * three in order and throws on the first one absent. Only after all three succeed does it call the
 * private constructor.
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

public final class HolderTaskSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiFrameLayout zzflSound;

  private HolderTaskSoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSound,
      @NonNull TextView tvName, @NonNull ZhuZiFrameLayout zzflSound) {
    this.rootView = rootView;
    this.ivSound = ivSound;
    this.tvName = tvName;
    this.zzflSound = zzflSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView attaches afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_task_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskSoundBinding bind(@NonNull View rootView) {
    // Each failure throws inline instead of breaking out of a block. For example, a missing tvName
    // throws after ivSound is found and before zzflSound is searched.
    int id = R.id.ivSound;
    ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
    if (ivSound == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.zzflSound;
    ZhuZiFrameLayout zzflSound = ViewBindings.findChildViewById(rootView, id);
    if (zzflSound == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new HolderTaskSoundBinding((LinearLayout) rootView, ivSound, tvName, zzflSound);
  }
}
