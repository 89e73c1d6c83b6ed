/*
 * Binds the holder_mall_1n_product layout, whose LinearLayout root holds an ImageView and a
 * RecyclerView. inflate creates the tree without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind resolves both children by id and either returns a filled
 * binding or throws naming the absent view.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderMall1nProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStreamer;

  @NonNull
  public final RecyclerView rvContainer;

  private HolderMall1nProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStreamer, @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.ivStreamer = ivStreamer;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMall1nProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMall1nProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only lends layout params here; the addView below is what
    // attaches the view when asked.
    View root = inflater.inflate(R.layout.holder_mall_1n_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMall1nProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // ivStreamer is checked before rvContainer. If both are missing, the error names ivStreamer,
    // because the first failed lookup breaks out before the second runs.
    missingId: {
      id = R.id.ivStreamer;
      ImageView ivStreamer = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamer == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with another root type throws
      // ClassCastException here.
      return new HolderMall1nProductBinding((LinearLayout) rootView, ivStreamer, rvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
