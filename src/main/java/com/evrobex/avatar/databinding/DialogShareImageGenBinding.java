/*
 * Binds the dialog_share_image_gen layout, exposing a ZhuZiFrameLayout root, a nested binding for
 * an included sub-layout, and a ZhuZiLinearLayout. bind first finds the included view and wraps it
 * with IncludeShareProductBinding.bind. It then takes the root itself as zzflRoot and finally
 * looks up zzllShare. If either lookup fails, it throws NullPointerException with the failing id's
 * resource name.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogShareImageGenBinding implements ViewBinding {
  @NonNull
  private final ZhuZiFrameLayout rootView;

  /**
   * Holds a second binding object rather than a view, so the included layout's children are
   * reached through this field.
   */
  @NonNull
  public final IncludeShareProductBinding includeShareProduct;

  @NonNull
  public final ZhuZiFrameLayout zzflRoot;

  @NonNull
  public final ZhuZiLinearLayout zzllShare;

  private DialogShareImageGenBinding(@NonNull ZhuZiFrameLayout rootView,
      @NonNull IncludeShareProductBinding includeShareProduct,
      @NonNull ZhuZiFrameLayout zzflRoot, @NonNull ZhuZiLinearLayout zzllShare) {
    this.rootView = rootView;
    this.includeShareProduct = includeShareProduct;
    this.zzflRoot = zzflRoot;
    this.zzllShare = zzllShare;
  }

  @Override
  @NonNull
  public ZhuZiFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareImageGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImageGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_image_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareImageGenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeShareProduct;
      // Fetched as a plain View because it is only handed to the nested binding's bind.
      View includeShareProduct = ViewBindings.findChildViewById(rootView, id);
      if (includeShareProduct == null) {
        break missingId;
      }
      // The nested binding is created before zzllShare is checked, so it is built even when
      // zzllShare later turns out to be missing.
      IncludeShareProductBinding binding_includeShareProduct = IncludeShareProductBinding.bind(includeShareProduct);

      // The root is cast, not looked up, because findChildViewById searches only beneath the root.
      ZhuZiFrameLayout zzflRoot = (ZhuZiFrameLayout) rootView;

      id = R.id.zzllShare;
      ZhuZiLinearLayout zzllShare = ViewBindings.findChildViewById(rootView, id);
      if (zzllShare == null) {
        break missingId;
      }

      return new DialogShareImageGenBinding((ZhuZiFrameLayout) rootView, binding_includeShareProduct,
          zzflRoot, zzllShare);
    }
    // id here is either R.id.includeShareProduct or R.id.zzllShare, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
