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

/**
 * Binding for holder_data_shop. Its root must be a FrameLayout, which is also exposed as
 * flItemRoot. Every other view is required and is found by id under the root.
 */
public final class HolderDataShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final ZhuZiTextView zztvPrice;

  private HolderDataShopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItemRoot,
      @NonNull ImageView ivCover, @NonNull ImageView ivTag, @NonNull TextView tvItemName,
      @NonNull ZhuZiTextView zztvPrice) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvItemName = tvItemName;
    this.zztvPrice = zztvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDataShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDataShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own view for bind. Any parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.holder_data_shop, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDataShopBinding bind(@NonNull View rootView) {
    // Cast up front because the root is passed twice to the constructor. A root of another type
    // fails here, before any lookup.
    final FrameLayout rootView_ = (FrameLayout) rootView;
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.zztvPrice;
      ZhuZiTextView zztvPrice = ViewBindings.findChildViewById(rootView, id);
      if (zztvPrice == null) {
        break missingId;
      }

      // The root layout doubles as flItemRoot.
      return new HolderDataShopBinding(rootView_, rootView_, ivCover, ivTag, tvItemName, zztvPrice);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
