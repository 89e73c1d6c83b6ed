/*
 * Binds the dialog_black_loading layout: bind finds an image, a ProgressBar and a description text
 * inside a ZhuZiFrameLayout root. Both inflate paths end in bind, which returns the binding only
 * when all three are found and otherwise throws, naming the first missing id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class DialogBlackLoadingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given view to ZhuZiFrameLayout.
   */
  @NonNull
  private final ZhuZiFrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Exposed as a ProgressBar, so callers can change its visibility or progress directly. The
   * lookup's cast fails if the layout puts another class under pbLoading.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDesc;

  private DialogBlackLoadingBinding(@NonNull ZhuZiFrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.pbLoading = pbLoading;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ZhuZiFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters. The explicit addView
    // below then attaches the root, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_black_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks ivImg, then pbLoading, then tvDesc. With pbLoading and tvDesc both missing, the
    // message names pbLoading.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Every field is non-null at this point; only a root of the wrong class can still throw, as
      // a ClassCastException.
      return new DialogBlackLoadingBinding((ZhuZiFrameLayout) rootView, ivImg, pbLoading, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
