/*
 * Holds typed references to the eight child views of the holder_message_order_item layout, whose
 * root is a FrameLayout. The inflate methods build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and throws on the first one that is absent, so an
 * instance exists only when all eight were found. Every field is final and is set once by the
 * private constructor, which only bind calls.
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

public final class HolderMessageOrderItemBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to FrameLayout by the cast there,
   * and getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOpenDetail;

  @NonNull
  public final ImageView ivContentLogo;

  @NonNull
  public final ImageView ivTypeLogo;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpenDetail;

  @NonNull
  public final TextView tvTypeName;

  private HolderMessageOrderItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flOpenDetail, @NonNull ImageView ivContentLogo,
      @NonNull ImageView ivTypeLogo, @NonNull TextView tvContentDesc,
      @NonNull TextView tvContentTitle, @NonNull TextView tvDate, @NonNull TextView tvOpenDetail,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.flOpenDetail = flOpenDetail;
    this.ivContentLogo = ivContentLogo;
    this.ivTypeLogo = ivTypeLogo;
    this.tvContentDesc = tvContentDesc;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvOpenDetail = tvOpenDetail;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a parent and stays detached.
   */
  @NonNull
  public static HolderMessageOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build layout params and
    // returns the inflated root rather than the parent; attaching is done below with addView.
    View root = inflater.inflate(R.layout.holder_message_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a lookup returns null, the break leaves id
    // naming the missing view, and later views are not checked.
    missingId: {
      id = R.id.flOpenDetail;
      FrameLayout flOpenDetail = ViewBindings.findChildViewById(rootView, id);
      if (flOpenDetail == null) {
        break missingId;
      }

      id = R.id.ivContentLogo;
      ImageView ivContentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivContentLogo == null) {
        break missingId;
      }

      id = R.id.ivTypeLogo;
      ImageView ivTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLogo == null) {
        break missingId;
      }

      id = R.id.tvContentDesc;
      TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOpenDetail;
      TextView tvOpenDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDetail == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new HolderMessageOrderItemBinding((FrameLayout) rootView, flOpenDetail, ivContentLogo,
          ivTypeLogo, tvContentDesc, tvContentTitle, tvDate, tvOpenDetail, tvTypeName);
    }
    // Example: if tvDate is absent, id still holds R.id.tvDate and the message reads "Missing
    // required view with ID: <package>:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
