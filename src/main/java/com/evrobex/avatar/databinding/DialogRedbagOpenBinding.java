/*
 * Binds the dialog_redbag_open layout, giving typed access to a FrameLayout root and eight
 * required children: two frame layouts, five image views and one text view. Callers inflate
 * through either inflate overload, or pass an existing view to bind directly. bind resolves the
 * children one by one in a fixed order. It constructs the binding only when every child exists;
 * otherwise it throws NullPointerException naming the first missing id.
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

import com.evrobex.avatar.R;

public final class DialogRedbagOpenBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCoin;

  @NonNull
  public final FrameLayout flOverView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoinBack;

  @NonNull
  public final ImageView ivCoinFront;

  @NonNull
  public final ImageView ivCoinHappy;

  @NonNull
  public final ImageView ivRedbag;

  @NonNull
  public final TextView tvAmount;

  private DialogRedbagOpenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCoin,
      @NonNull FrameLayout flOverView, @NonNull ImageView ivClose, @NonNull ImageView ivCoinBack,
      @NonNull ImageView ivCoinFront, @NonNull ImageView ivCoinHappy, @NonNull ImageView ivRedbag,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.flCoin = flCoin;
    this.flOverView = flOverView;
    this.ivClose = ivClose;
    this.ivCoinBack = ivCoinBack;
    this.ivCoinFront = ivCoinFront;
    this.ivCoinHappy = ivCoinHappy;
    this.ivRedbag = ivRedbag;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedbagOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedbagOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the explicit addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_redbag_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedbagOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so at the break it holds exactly the id
      // that failed.
      id = R.id.flCoin;
      FrameLayout flCoin = ViewBindings.findChildViewById(rootView, id);
      if (flCoin == null) {
        break missingId;
      }

      id = R.id.flOverView;
      FrameLayout flOverView = ViewBindings.findChildViewById(rootView, id);
      if (flOverView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCoinBack;
      ImageView ivCoinBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinBack == null) {
        break missingId;
      }

      id = R.id.ivCoinFront;
      ImageView ivCoinFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinFront == null) {
        break missingId;
      }

      id = R.id.ivCoinHappy;
      // Example: if ivCoinHappy is missing, flCoin through ivCoinFront are found first, the break
      // happens here, and ivRedbag and tvAmount are never searched.
      ImageView ivCoinHappy = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinHappy == null) {
        break missingId;
      }

      id = R.id.ivRedbag;
      ImageView ivRedbag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedbag == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // All eight children are non-null at this point. The only remaining failure is the cast,
      // which throws ClassCastException if the root is not a FrameLayout.
      return new DialogRedbagOpenBinding((FrameLayout) rootView, flCoin, flOverView, ivClose,
          ivCoinBack, ivCoinFront, ivCoinHappy, ivRedbag, tvAmount);
    }
    // Reached only through a break, because the successful path returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
