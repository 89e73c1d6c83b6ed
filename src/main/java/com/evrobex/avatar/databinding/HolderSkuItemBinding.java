/*
 * Wraps holder_sku_item, a LinearLayout root with a RecyclerView and a TextView, both exposed as
 * fields. inflate builds the tree and hands the root to bind. bind looks up rvSubTitle and then
 * tvSkuTitle, and throws at the first one that is missing, naming its resource.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderSkuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; this code sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSubTitle;

  @NonNull
  public final TextView tvSkuTitle;

  private HolderSkuItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSubTitle,
      @NonNull TextView tvSkuTitle) {
    this.rootView = rootView;
    this.rvSubTitle = rvSubTitle;
    this.tvSkuTitle = tvSkuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.holder_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSkuItemBinding bind(@NonNull View rootView) {
    int id;
    // If rvSubTitle resolves but tvSkuTitle does not, id is left at R.id.tvSkuTitle and the
    // message names it.
    missingId: {
      id = R.id.rvSubTitle;
      RecyclerView rvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSkuTitle;
      TextView tvSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HolderSkuItemBinding((LinearLayout) rootView, rvSubTitle, tvSkuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
