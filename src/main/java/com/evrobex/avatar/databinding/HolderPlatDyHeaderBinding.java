/*
 * Binds a header layout: a FrameLayout root holding a nested FrameLayout, an avatar image and five
 * texts (name, tvDyNo, and counts for fans, flowers and works). inflate builds the tree without
 * attaching it during inflation, optionally adds it to the parent, then calls bind. bind resolves
 * all seven children by id and constructs the binding only when every one is found. Otherwise it
 * throws, naming the first missing id.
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

import com.evrobex.avatar.R;

public final class HolderPlatDyHeaderBinding implements ViewBinding {
  /**
   * getRoot returns this field as a FrameLayout, so a root of any other type makes bind's cast
   * throw.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCircle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDyNo;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFlowerNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkNum;

  private HolderPlatDyHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCircle,
      @NonNull ImageView ivAvatar, @NonNull TextView tvDyNo, @NonNull TextView tvFansNum,
      @NonNull TextView tvFlowerNum, @NonNull TextView tvName, @NonNull TextView tvWorkNum) {
    this.rootView = rootView;
    this.flCircle = flCircle;
    this.ivAvatar = ivAvatar;
    this.tvDyNo = tvDyNo;
    this.tvFansNum = tvFansNum;
    this.tvFlowerNum = tvFlowerNum;
    this.tvName = tvName;
    this.tvWorkNum = tvWorkNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlatDyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach; the returned root
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlatDyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the header's own FrameLayout; the later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_plat_dy_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlatDyHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // flCircle is searched first, so a layout missing both flCircle and later views reports
      // flCircle.
      id = R.id.flCircle;
      FrameLayout flCircle = ViewBindings.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDyNo;
      TextView tvDyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDyNo == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFlowerNum;
      TextView tvFlowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWorkNum;
      TextView tvWorkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNum == null) {
        break missingId;
      }

      // Only reached after all seven lookups return non-null; the cast throws ClassCastException
      // for a non-FrameLayout root.
      return new HolderPlatDyHeaderBinding((FrameLayout) rootView, flCircle, ivAvatar, tvDyNo,
          tvFansNum, tvFlowerNum, tvName, tvWorkNum);
    }
    // The id still holds the last value assigned in the block, which is the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
