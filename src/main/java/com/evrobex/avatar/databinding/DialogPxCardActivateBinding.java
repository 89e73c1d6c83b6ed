/*
 * Binds the card-activate dialog layout to a ZhuZiLinearLayout root and ten children: two image
 * views, two linear layouts, five text views and a ZhuZiTextView. inflate loads the layout and
 * hands the root to bind. bind performs ten id lookups in declaration order and stops at the first
 * null, throwing with that id's resource name. Only when every lookup succeeds does the private
 * constructor run, so each public field is non-null for the binding's whole life.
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

/**
 * Holds two parallel groups, a box group and a card group, each with a logo, a container and a
 * title. It also holds the left and right text views, the dialog title and the ZhuZiTextView
 * counter.
 */
public final class DialogPxCardActivateBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final ImageView ivBoxLogo;

  @NonNull
  public final ImageView ivCardLogo;

  /**
   * Typed as a platform LinearLayout, not a ZhuZi one, so only the standard LinearLayout API is
   * available without a cast.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvBoxTitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The only child typed as ZhuZiTextView; its lookup runs last in bind.
   */
  @NonNull
  public final ZhuZiTextView zztvCount;

  /**
   * Takes ten already-resolved children plus the root, in the same order bind looks them up.
   */
  private DialogPxCardActivateBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull ImageView ivBoxLogo, @NonNull ImageView ivCardLogo, @NonNull LinearLayout llBox,
      @NonNull LinearLayout llCard, @NonNull TextView tvBoxTitle, @NonNull TextView tvCardTitle,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitleName,
      @NonNull ZhuZiTextView zztvCount) {
    this.rootView = rootView;
    this.ivBoxLogo = ivBoxLogo;
    this.ivCardLogo = ivCardLogo;
    this.llBox = llBox;
    this.llCard = llCard;
    this.tvBoxTitle = tvBoxTitle;
    this.tvCardTitle = tvCardTitle;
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
  public static DialogPxCardActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPxCardActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attaching is done by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_px_card_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPxCardActivateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view is reported by name.
    int id;
    // With ten lookups, the reported id is always the earliest missing one: if only zztvCount is
    // absent, nine lookups pass, the tenth breaks, and the message names zztvCount's resource. If
    // llBox and tvRight are both absent, only llBox is reported.
    missingId: {
      id = R.id.ivBoxLogo;
      ImageView ivBoxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxLogo == null) {
        break missingId;
      }

      id = R.id.ivCardLogo;
      ImageView ivCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.tvBoxTitle;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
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

      // The root cast runs only after all ten lookups succeed; a root that is not a
      // ZhuZiLinearLayout throws ClassCastException here.
      return new DialogPxCardActivateBinding((ZhuZiLinearLayout) rootView, ivBoxLogo, ivCardLogo,
          llBox, llCard, tvBoxTitle, tvCardTitle, tvLeft, tvRight, tvTitleName, zztvCount);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
