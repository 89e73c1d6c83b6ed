/*
 * Binds the dialog_assit_qrcode layout: bind looks up one image view and three text views once,
 * stores them as final fields and keeps the ZhuZiLinearLayout root for getRoot. Each inflate
 * overload delegates to bind, which throws a NullPointerException naming the first required id it
 * cannot find.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogAssitQrcodeBinding implements ViewBinding {
  /**
   * Must be the layout's root view; bind casts the passed view to ZhuZiLinearLayout.
   */
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleName;

  private DialogAssitQrcodeBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssitQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssitQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is a separate addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_assit_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssitQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The lookup order is ivQrcode, tvLeft, tvRight, tvTitleName. If both tvLeft and tvTitleName
    // are absent, the exception names only tvLeft, because the block is left at the first gap.
    missingId: {
      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // All four views are known to be non-null here. Only the root cast can still fail, with a
      // ClassCastException if the root is not a ZhuZiLinearLayout.
      return new DialogAssitQrcodeBinding((ZhuZiLinearLayout) rootView, ivQrcode, tvLeft, tvRight,
          tvTitleName);
    }
    // Builds the message from the resource name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
