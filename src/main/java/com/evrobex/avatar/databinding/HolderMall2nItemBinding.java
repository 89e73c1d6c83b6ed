/*
 * Binds the holder_mall_2n_item layout, a FrameLayout root holding an ImageView and a
 * ZhuZiFrameLayout. inflate creates the view tree and passes it to bind, which looks up both
 * children by id and returns a binding whose fields are set once in the private constructor.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class HolderMall2nItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ZhuZiFrameLayout zzflImg;

  private HolderMall2nItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ZhuZiFrameLayout zzflImg) {
    this.rootView = rootView;
    this.iv = iv;
    this.zzflImg = zzflImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMall2nItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMall2nItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step. Adding the view is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_mall_2n_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMall2nItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // iv is checked first, then zzflImg. The first one not found stops the block, so if iv is
    // missing the error names iv even when zzflImg is also missing.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.zzflImg;
      ZhuZiFrameLayout zzflImg = ViewBindings.findChildViewById(rootView, id);
      if (zzflImg == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, or this cast throws ClassCastException.
      return new HolderMall2nItemBinding((FrameLayout) rootView, iv, zzflImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
