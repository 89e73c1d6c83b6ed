/*
 * Inflates the holder_sub_sku_item layout, or wraps a view already inflated from it, and exposes
 * the LinearLayout root and its zztv child as typed fields. Both inflate overloads end in bind,
 * which is the only caller of the private constructor, so an instance exists only once every
 * required child has been found.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderSubSkuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZhuZiTextView zztv;

  private HolderSubSkuItemBinding(@NonNull LinearLayout rootView, @NonNull ZhuZiTextView zztv) {
    this.rootView = rootView;
    this.zztv = zztv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSubSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSubSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflater returns the inflated root
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.holder_sub_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSubSkuItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.zztv;
      ZhuZiTextView zztv = ViewBindings.findChildViewById(rootView, id);
      if (zztv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new HolderSubSkuItemBinding((LinearLayout) rootView, zztv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
