/*
 * Binds the holder_message_commission_item layout, a FrameLayout root with seven required
 * children. inflate creates the tree, and bind finds the children in order. bind returns a binding
 * whose fields are all non-null, or throws at the first absent id.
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

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderMessageCommissionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTypeLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSourceContent;

  @NonNull
  public final TextView tvSourceUser;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final ZhuZiTextView zztvStatus;

  private HolderMessageCommissionItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTypeLogo, @NonNull TextView tvDate, @NonNull TextView tvMoney,
      @NonNull TextView tvSourceContent, @NonNull TextView tvSourceUser,
      @NonNull TextView tvTypeName, @NonNull ZhuZiTextView zztvStatus) {
    this.rootView = rootView;
    this.ivTypeLogo = ivTypeLogo;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvSourceContent = tvSourceContent;
    this.tvSourceUser = tvSourceUser;
    this.tvTypeName = tvTypeName;
    this.zztvStatus = zztvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMessageCommissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent; attach it later through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageCommissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. As a result, bind always receives the new
    // layout root rather than the parent, and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.holder_message_commission_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageCommissionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the constructor parameters. If tvSourceContent and zztvStatus
    // are both absent, id holds tvSourceContent's id at the break, so only that view is reported.
    missingId: {
      id = R.id.ivTypeLogo;
      ImageView ivTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLogo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSourceContent;
      TextView tvSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceContent == null) {
        break missingId;
      }

      id = R.id.tvSourceUser;
      TextView tvSourceUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceUser == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.zztvStatus;
      ZhuZiTextView zztvStatus = ViewBindings.findChildViewById(rootView, id);
      if (zztvStatus == null) {
        break missingId;
      }

      // Hands the cast root and the seven found views to the private constructor, the only place
      // the fields are assigned.
      return new HolderMessageCommissionItemBinding((FrameLayout) rootView, ivTypeLogo, tvDate,
          tvMoney, tvSourceContent, tvSourceUser, tvTypeName, zztvStatus);
    }
    // Error path: the failed id is turned into its resource name for the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
