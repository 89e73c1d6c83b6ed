/*
 * Gives typed access to the include_mall_v2_search layout: its root LinearLayout, the etInput and
 * tvCollect text views and the zzflSearch and zzflSearchBar frames. inflate produces the view tree
 * and hands it to bind, which looks the four children up one after another. The first child that
 * cannot be found stops the lookup and becomes the subject of a NullPointerException. Only when
 * all four exist is the holder built.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class IncludeMallV2SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final ZhuZiFrameLayout zzflSearch;

  @NonNull
  public final ZhuZiFrameLayout zzflSearchBar;

  private IncludeMallV2SearchBinding(@NonNull LinearLayout rootView, @NonNull TextView etInput,
      @NonNull TextView tvCollect, @NonNull ZhuZiFrameLayout zzflSearch,
      @NonNull ZhuZiFrameLayout zzflSearchBar) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCollect = tvCollect;
    this.zzflSearch = zzflSearch;
    this.zzflSearchBar = zzflSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMallV2SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMallV2SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the layout parameters, while
    // addView below controls whether the view is actually added, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_mall_v2_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMallV2SearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its resource in id before looking it up, so when a break leaves the block
    // id names exactly the child that was missing, for example R.id.tvCollect if etInput was found
    // but tvCollect was not.
    missingId: {
      id = R.id.etInput;
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.zzflSearch;
      ZhuZiFrameLayout zzflSearch = ViewBindings.findChildViewById(rootView, id);
      if (zzflSearch == null) {
        break missingId;
      }

      id = R.id.zzflSearchBar;
      ZhuZiFrameLayout zzflSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (zzflSearchBar == null) {
        break missingId;
      }

      return new IncludeMallV2SearchBinding((LinearLayout) rootView, etInput, tvCollect, zzflSearch,
          zzflSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
