/*
 * Binds the dialog_bank_list layout's cancel image and RecyclerView under a ZhuZiLinearLayout
 * root. inflate delegates to bind, which resolves both views and throws a NullPointerException
 * naming the first one absent.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogBankListBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Only held here. The binding sets no adapter or layout manager, so the code that uses the
   * dialog must configure the list.
   */
  @NonNull
  public final RecyclerView rvBank;

  private DialogBankListBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RecyclerView rvBank) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rvBank = rvBank;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the root is added to the non-null
    // parent afterwards.
    View root = inflater.inflate(R.layout.dialog_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // ivCancel is checked before rvBank, so a layout missing both reports ivCancel.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rvBank;
      RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's ZhuZiLinearLayout root; any other
      // root class throws a ClassCastException.
      return new DialogBankListBinding((ZhuZiLinearLayout) rootView, ivCancel, rvBank);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
