/*
 * Exposes the views of a share-product card, whose root is a FrameLayout, as typed final fields.
 * inflate creates the layout and hands it to bind. bind looks up seven children in order and
 * either returns the filled holder or throws for the first one absent.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class IncludeShareProductBinding implements ViewBinding {
  /**
   * The root stays a plain FrameLayout. zzflShare is a separate child found by id, not the root
   * itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCoverShare;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameShare;

  @NonNull
  public final TextView tvPriceShare;

  @NonNull
  public final ZhuZiFrameLayout zzflShare;

  private IncludeShareProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCoverShare, @NonNull ImageView ivQrCode, @NonNull TextView tvName,
      @NonNull TextView tvNameShare, @NonNull TextView tvPriceShare,
      @NonNull ZhuZiFrameLayout zzflShare) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCoverShare = ivCoverShare;
    this.ivQrCode = ivQrCode;
    this.tvName = tvName;
    this.tvNameShare = tvNameShare;
    this.tvPriceShare = tvPriceShare;
    this.zzflShare = zzflShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when asked, so a true attachToParent
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_share_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareProductBinding bind(@NonNull View rootView) {
    int id;
    // The checks form a chain in which the first null breaks out with id still set. For example,
    // if ivAvatar and ivCoverShare exist but ivQrCode does not, the break happens at the third
    // check and the error names ivQrCode.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCoverShare;
      ImageView ivCoverShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverShare == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameShare;
      TextView tvNameShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShare == null) {
        break missingId;
      }

      id = R.id.tvPriceShare;
      TextView tvPriceShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShare == null) {
        break missingId;
      }

      id = R.id.zzflShare;
      ZhuZiFrameLayout zzflShare = ViewBindings.findChildViewById(rootView, id);
      if (zzflShare == null) {
        break missingId;
      }

      // The root cast happens last, so missing children are reported before a wrong root type
      // would raise ClassCastException.
      return new IncludeShareProductBinding((FrameLayout) rootView, ivAvatar, ivCoverShare,
          ivQrCode, tvName, tvNameShare, tvPriceShare, zzflShare);
    }
    // The stored id is resolved to its resource name only here, because the name is needed solely
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
