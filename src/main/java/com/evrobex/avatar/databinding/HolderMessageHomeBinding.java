/*
 * Binds the holder_message_home layout, a FrameLayout root with five required children. The
 * inflate overloads build the tree and pass it to bind, which needs every child to be found before
 * it constructs the binding. A missing child ends binding with a NullPointerException naming its
 * id.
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

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderMessageHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZhuZiTextView zztvCount;

  private HolderMessageHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ZhuZiTextView zztvCount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.zztvCount = zztvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMessageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the result still goes through bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false returns the layout's own root, which is
    // what bind must receive. Attaching afterwards with addView keeps that same root.
    View root = inflater.inflate(R.layout.holder_message_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the block is left with id set to that view's id, and every lookup
    // after it is skipped.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zztvCount;
      ZhuZiTextView zztvCount = ViewBindings.findChildViewById(rootView, id);
      if (zztvCount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the FrameLayout cast throws ClassCastException
      // for any other root type.
      return new HolderMessageHomeBinding((FrameLayout) rootView, ivArrow, ivAvatar, tvContent,
          tvTitle, zztvCount);
    }
    // The resource name, not the raw integer id, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
