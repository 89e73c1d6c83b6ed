/*
 * Binds the holder_mall_address layout to eleven child views under a FrameLayout root: a click
 * area, three images, two linear layouts, four text views and a ZhuZiTextView. inflate builds the
 * tree without attaching it, attaches it only on request, and passes the root to bind. bind looks
 * the children up one by one in field order and constructs the binding only when every lookup
 * succeeds; otherwise it throws naming the first absent view. All fields are final and are set
 * once by the private constructor.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderMallAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItemClick;

  @NonNull
  public final ImageView ivCheckedLogo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llChecked;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckedTxt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ZhuZiTextView zztvNameFirst;

  /**
   * Takes the root plus the eleven children in the same order as bind finds them. Arguments are
   * matched by position, and several share a type, such as the four TextViews, so reordering them
   * here or at the call in bind would silently swap views.
   */
  private HolderMallAddressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemClick, @NonNull ImageView ivCheckedLogo,
      @NonNull ImageView ivEdit, @NonNull ImageView ivEye, @NonNull LinearLayout llChecked,
      @NonNull LinearLayout llDelete, @NonNull TextView tvAddress,
      @NonNull TextView tvCheckedTxt, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull ZhuZiTextView zztvNameFirst) {
    this.rootView = rootView;
    this.flItemClick = flItemClick;
    this.ivCheckedLogo = ivCheckedLogo;
    this.ivEdit = ivEdit;
    this.ivEye = ivEye;
    this.llChecked = llChecked;
    this.llDelete = llDelete;
    this.tvAddress = tvAddress;
    this.tvCheckedTxt = tvCheckedTxt;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.zztvNameFirst = zztvNameFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_mall_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMallAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each of the eleven lookups overwrites id before searching, so id always names the view just
    // tried. For example, if the first eight are found but tvName is not, id is R.id.tvName,
    // tvPhone and zztvNameFirst are never searched, and the eight views found are discarded.
    missingId: {
      id = R.id.flItemClick;
      FrameLayout flItemClick = ViewBindings.findChildViewById(rootView, id);
      if (flItemClick == null) {
        break missingId;
      }

      id = R.id.ivCheckedLogo;
      ImageView ivCheckedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedLogo == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.llChecked;
      LinearLayout llChecked = ViewBindings.findChildViewById(rootView, id);
      if (llChecked == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCheckedTxt;
      TextView tvCheckedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedTxt == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.zztvNameFirst;
      ZhuZiTextView zztvNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (zztvNameFirst == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast requires a FrameLayout
      // root, or ClassCastException is thrown here.
      return new HolderMallAddressBinding((FrameLayout) rootView, flItemClick, ivCheckedLogo, ivEdit,
          ivEye, llChecked, llDelete, tvAddress, tvCheckedTxt, tvName, tvPhone, zztvNameFirst);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception text
    // identifies the layout child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
