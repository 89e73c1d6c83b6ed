/*
 * Binds the dialog_modify_gender layout, whose root is a ZhuZiLinearLayout, to typed references to
 * its nine required children. inflate creates the tree and passes it to bind. bind finds each
 * child by id in a fixed order, then builds the binding through the private constructor. If any
 * child is missing, bind throws instead of returning.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogModifyGenderBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  /**
   * Typed and looked up as a LinearLayout; the lookup result is cast to that type.
   */
  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final ZhuZiFrameLayout zzflFemale;

  @NonNull
  public final ZhuZiFrameLayout zzflMale;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * create an instance.
   */
  private DialogModifyGenderBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull LinearLayout flBottom, @NonNull ImageView ivFemale, @NonNull ImageView ivMale,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull ZhuZiFrameLayout zzflFemale,
      @NonNull ZhuZiFrameLayout zzflMale) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.zzflFemale = zzflFemale;
    this.zzflMale = zzflMale;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent: nothing is attached, and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is this layout's root, while parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_modify_gender, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyGenderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.flBottom;
      // There is no root cast before this point. Lookups start directly, each searching below
      // rootView for the id.
      LinearLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivFemale;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivMale;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.zzflFemale;
      ZhuZiFrameLayout zzflFemale = ViewBindings.findChildViewById(rootView, id);
      if (zzflFemale == null) {
        break missingId;
      }

      id = R.id.zzflMale;
      ZhuZiFrameLayout zzflMale = ViewBindings.findChildViewById(rootView, id);
      if (zzflMale == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups. A missing child is therefore reported
      // before a root that is not a ZhuZiLinearLayout, which throws ClassCastException.
      return new DialogModifyGenderBinding((ZhuZiLinearLayout) rootView, flBottom, ivFemale, ivMale,
          tvCancel, tvConfirm, tvFemale, tvMale, zzflFemale, zzflMale);
    }
    // id still names the failed lookup. For example, if tvConfirm is missing, the message uses
    // R.id.tvConfirm's resource name, and tvFemale through zzflMale are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
