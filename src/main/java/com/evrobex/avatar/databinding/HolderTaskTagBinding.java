/*
 * Binds the holder_task_tag layout: a LinearLayout root with an ImageView, ivFold, and two
 * RecyclerViews, rvL1Tag and rvL2Tag. inflate builds the tree and passes it to bind, which
 * requires all three views and throws on the first one missing. Nothing here sets adapters or
 * layout managers on the two lists.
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

public final class HolderTaskTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final RecyclerView rvL1Tag;

  @NonNull
  public final RecyclerView rvL2Tag;

  private HolderTaskTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFold,
      @NonNull RecyclerView rvL1Tag, @NonNull RecyclerView rvL2Tag) {
    this.rootView = rootView;
    this.ivFold = ivFold;
    this.rvL1Tag = rvL1Tag;
    this.rvL2Tag = rvL2Tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only, and attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_task_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskTagBinding bind(@NonNull View rootView) {
    int id = R.id.ivFold;
    // findChildViewById searches beneath rootView and returns its generic type, so a view with
    // this id but another class fails the assignment with ClassCastException.
    ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
    if (ivFold == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.rvL1Tag;
    RecyclerView rvL1Tag = ViewBindings.findChildViewById(rootView, id);
    if (rvL1Tag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both lists are checked separately, so if only rvL2Tag is missing, the message names rvL2Tag
    // even though ivFold and rvL1Tag were found.
    id = R.id.rvL2Tag;
    RecyclerView rvL2Tag = ViewBindings.findChildViewById(rootView, id);
    if (rvL2Tag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HolderTaskTagBinding((LinearLayout) rootView, ivFold, rvL1Tag, rvL2Tag);
  }
}
