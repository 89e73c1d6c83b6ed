/*
 * Exposes the views of the holder_coin_product_tab layout, among them the nested LinearLayout
 * llOrderTab, as typed fields. The inflate overloads build the tree and pass it to bind. bind
 * resolves three children in order and returns the binding, or throws naming the first id it
 * missed.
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

import com.evrobex.avatar.R;

/**
 * Binding for holder_coin_product_tab. Its root must be a LinearLayout. Every other view is
 * required and is found by id under the root.
 */
public final class HolderCoinProductTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llOrderTab;

  @NonNull
  public final TextView tvName;

  private HolderCoinProductTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull LinearLayout llOrderTab, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.llOrderTab = llOrderTab;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer layout; llOrderTab is a separate view found below it.
    return rootView;
  }

  @NonNull
  public static HolderCoinProductTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCoinProductTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off lets LayoutInflater build LayoutParams of the parent's
    // type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.holder_coin_product_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCoinProductTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.llOrderTab;
      // The generic lookup casts to LinearLayout; a view with this id of another class throws
      // ClassCastException here.
      LinearLayout llOrderTab = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTab == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new HolderCoinProductTabBinding((LinearLayout) rootView, ivChecked, llOrderTab,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
