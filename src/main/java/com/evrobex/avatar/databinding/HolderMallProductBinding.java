/*
 * Binds the holder_mall_product layout, exposing its image view and three text labels as final
 * fields. inflate creates the view tree, optionally adds it to a parent, and hands it to bind.
 * bind resolves each of the four IDs in order and only then calls the private constructor, so a
 * returned binding always has all four views.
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

public final class HolderMallProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellCount;

  private HolderMallProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSellCount) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSellCount = tvSellCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false gives the root LayoutParams suited to
    // that parent, while leaving the decision to add it to attachToParent.
    View root = inflater.inflate(R.layout.holder_mall_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMallProductBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSellCount;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      return new HolderMallProductBinding((FrameLayout) rootView, ivProduct, tvName, tvPrice,
          tvSellCount);
    }
    // If, say, tvPrice is the first ID not found, the ivProduct and tvName views already found are
    // discarded, and the message names tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
