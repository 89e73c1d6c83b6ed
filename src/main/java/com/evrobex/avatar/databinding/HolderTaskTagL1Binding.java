/*
 * Wraps the holder_task_tag_l1 layout, binding viewHolder as a plain View so any view class with
 * that id is accepted. The inflate overloads build the tree and pass its root to bind. bind
 * resolves tvItemName, then viewHolder, and returns the binding or throws naming the first missing
 * id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

/**
 * Binding for holder_task_tag_l1. Its root must be a LinearLayout. Every other view is required and
 * is found by id under the root.
 */
public final class HolderTaskTagL1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View viewHolder;

  /**
   * Only bind calls this; each field is final and set once.
   */
  private HolderTaskTagL1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvItemName,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskTagL1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskTagL1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_task_tag_l1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskTagL1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvItemName;
      // The generic lookup casts to TextView; a view with this id of another class throws
      // ClassCastException here.
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.viewHolder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new HolderTaskTagL1Binding((LinearLayout) rootView, tvItemName, viewHolder);
    }
    // If tvItemName is present but viewHolder is not, id holds R.id.viewHolder and its full name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
