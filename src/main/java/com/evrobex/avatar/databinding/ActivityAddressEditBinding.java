/*
 * Binds the address edit screen, rooted in a FrameLayout: four EditText inputs, the included title
 * bar, an ImageView, a LinearLayout, a TextView and three ZhuZiTextView views. inflate builds the
 * tree and passes its root to bind, which looks up each of the eleven ids in turn. It returns an
 * instance only when all eleven are found; otherwise it throws naming the first absent id, and the
 * title bar is wrapped in its own nested binding on the way.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityAddressEditBinding implements ViewBinding {
  /**
   * Unlike the other screens here, the root is a FrameLayout; bind casts to it, so changing the
   * layout's root element requires changing this type too.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOpenPicker;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivCheckedLogo;

  @NonNull
  public final LinearLayout llCheckDefault;

  @NonNull
  public final TextView tvCheckedTxt;

  @NonNull
  public final ZhuZiTextView zztvAutoFill;

  @NonNull
  public final ZhuZiTextView zztvClear;

  @NonNull
  public final ZhuZiTextView zztvCreate;

  /**
   * Private, so instances only come from bind after every view has been checked for null.
   */
  private ActivityAddressEditBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etAddressDetail, @NonNull EditText etName, @NonNull EditText etOpenPicker,
      @NonNull EditText etPhone, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull ImageView ivCheckedLogo, @NonNull LinearLayout llCheckDefault,
      @NonNull TextView tvCheckedTxt, @NonNull ZhuZiTextView zztvAutoFill,
      @NonNull ZhuZiTextView zztvClear, @NonNull ZhuZiTextView zztvCreate) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.etOpenPicker = etOpenPicker;
    this.etPhone = etPhone;
    this.includeTitleNormal = includeTitleNormal;
    this.ivCheckedLogo = ivCheckedLogo;
    this.llCheckDefault = llCheckDefault;
    this.tvCheckedTxt = tvCheckedTxt;
    this.zztvAutoFill = zztvAutoFill;
    this.zztvClear = zztvClear;
    this.zztvCreate = zztvCreate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; attaching is done
    // here instead, and passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so breaking out leaves id set to the view that was
    // not found, which the code after the block reports.
    missingId: {
      id = R.id.etAddressDetail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOpenPicker;
      EditText etOpenPicker = ViewBindings.findChildViewById(rootView, id);
      if (etOpenPicker == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The title bar is looked up fifth here rather than first, so its absence is only reported
      // once all four EditText views have been found.
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // Wrapped in its own binding immediately, before the ImageView is searched.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivCheckedLogo;
      ImageView ivCheckedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedLogo == null) {
        break missingId;
      }

      // The field is named llCheckDefault but the layout id is ll_check_default, so an error for
      // this view shows ll_check_default.
      id = R.id.ll_check_default;
      LinearLayout llCheckDefault = ViewBindings.findChildViewById(rootView, id);
      if (llCheckDefault == null) {
        break missingId;
      }

      id = R.id.tvCheckedTxt;
      TextView tvCheckedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedTxt == null) {
        break missingId;
      }

      id = R.id.zztvAutoFill;
      ZhuZiTextView zztvAutoFill = ViewBindings.findChildViewById(rootView, id);
      if (zztvAutoFill == null) {
        break missingId;
      }

      id = R.id.zztvClear;
      ZhuZiTextView zztvClear = ViewBindings.findChildViewById(rootView, id);
      if (zztvClear == null) {
        break missingId;
      }

      id = R.id.zztvCreate;
      ZhuZiTextView zztvCreate = ViewBindings.findChildViewById(rootView, id);
      if (zztvCreate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to FrameLayout here and
      // the arguments follow the constructor's parameter order.
      return new ActivityAddressEditBinding((FrameLayout) rootView, etAddressDetail, etName,
          etOpenPicker, etPhone, binding_includeTitleNormal, ivCheckedLogo, llCheckDefault,
          tvCheckedTxt, zztvAutoFill, zztvClear, zztvCreate);
    }
    // For example, with etName absent and etAddressDetail present, id holds R.id.etName and the
    // message ends with a name of the form package:id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
