/*
 * Binds the dialog_data_buy layout: bind looks up a logo image, a LinearLayout box, four text
 * views and a ZhuZiTextView count under a ZhuZiLinearLayout root, and stores them as final fields.
 * Each inflate overload delegates to bind, which returns the binding only when all seven views are
 * present. Otherwise it throws a NullPointerException naming the first id in its lookup order that
 * is missing.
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

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogDataBuyBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the passed view to ZhuZiLinearLayout, so that view
   * must be the layout's top view.
   */
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final ImageView ivBoxLogo;

  /**
   * Held as a LinearLayout. Views inside it that have their own ids in this list are also bound
   * directly, so callers need not search inside llBox.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final TextView tvBoxTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The assignment from the generic lookup casts to ZhuZiTextView, so a view of another class
   * under zztvCount fails with a ClassCastException.
   */
  @NonNull
  public final ZhuZiTextView zztvCount;

  /**
   * Private, so instances are created only by bind after every view has passed its null check.
   */
  private DialogDataBuyBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull ImageView ivBoxLogo,
      @NonNull LinearLayout llBox, @NonNull TextView tvBoxTitle, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitleName,
      @NonNull ZhuZiTextView zztvCount) {
    this.rootView = rootView;
    this.ivBoxLogo = ivBoxLogo;
    this.llBox = llBox;
    this.tvBoxTitle = tvBoxTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitleName = tvTitleName;
    this.zztvCount = zztvCount;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can shape layout parameters; attaching happens only
    // through addView, on a parent that must be non-null.
    View root = inflater.inflate(R.layout.dialog_data_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataBuyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Order: ivBoxLogo, llBox, tvBoxTitle, tvLeft, tvRight, tvTitleName, zztvCount. If tvBoxTitle
    // and zztvCount are both missing, the exception names tvBoxTitle, the third lookup.
    missingId: {
      id = R.id.ivBoxLogo;
      ImageView ivBoxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxLogo == null) {
        break missingId;
      }

      id = R.id.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.tvBoxTitle;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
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

      id = R.id.zztvCount;
      ZhuZiTextView zztvCount = ViewBindings.findChildViewById(rootView, id);
      if (zztvCount == null) {
        break missingId;
      }

      // Reached only after all seven lookups are non-null. A root of the wrong class throws a
      // ClassCastException here.
      return new DialogDataBuyBinding((ZhuZiLinearLayout) rootView, ivBoxLogo, llBox, tvBoxTitle,
          tvLeft, tvRight, tvTitleName, zztvCount);
    }
    // getResourceName gives the full package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
