/*
 * Binds the holder_message_account_item layout, a FrameLayout root with nine required children.
 * The inflate overloads build the view tree and send it through bind, which finds every child by
 * id in the order of the constructor parameters before calling the private constructor. Any absent
 * child stops binding with a NullPointerException, so a holder gets either a complete binding or
 * none.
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

/**
 * Every field is final and set once, by the private constructor, which only bind calls.
 */
public final class HolderMessageAccountItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTypeLogo;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final ZhuZiTextView zztvStatus;

  private HolderMessageAccountItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTypeLogo, @NonNull LinearLayout llAccount, @NonNull LinearLayout llDesc,
      @NonNull TextView tvAccount, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvTypeName,
      @NonNull ZhuZiTextView zztvStatus) {
    this.rootView = rootView;
    this.ivTypeLogo = ivTypeLogo;
    this.llAccount = llAccount;
    this.llDesc = llDesc;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvTypeName = tvTypeName;
    this.zztvStatus = zztvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMessageAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent, and its root layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. The addView below attaches it only when that is requested.
    View root = inflater.inflate(R.layout.holder_message_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageAccountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is a single failure exit. Each failed lookup breaks out with id still
    // holding the id it tried, and the success path returns from inside the block.
    missingId: {
      id = R.id.ivTypeLogo;
      ImageView ivTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLogo == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      // Every lookup has succeeded by this point. The cast to FrameLayout throws
      // ClassCastException if the layout root has any other type.
      return new HolderMessageAccountItemBinding((FrameLayout) rootView, ivTypeLogo, llAccount,
          llDesc, tvAccount, tvDate, tvDesc, tvMoney, tvTypeName, zztvStatus);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tvMoney gives a
    // message naming tvMoney's resource instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
