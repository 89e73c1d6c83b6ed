/*
 * Holds direct references to the views of the dialog_task_account_option layout, so callers reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up eight required children in order, stops at the first one it cannot find and
 * throws naming it, and otherwise builds a holder whose fields never change. getRoot returns the
 * same object bind received, so that view must be a ZhuZiLinearLayout.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogTaskAccountOptionBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; every public field below was found by
   * searching beneath it.
   */
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final LinearLayout llAddAccount;

  @NonNull
  public final LinearLayout llPreAmout;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvPreAmount;

  @NonNull
  public final TextView tvPreAmount2;

  @NonNull
  public final TextView tvPreAmount2End;

  @NonNull
  public final TextView tvPreAmountEnd;

  @NonNull
  public final ZhuZiTextView zztv;

  /**
   * Private so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private DialogTaskAccountOptionBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull LinearLayout llAddAccount, @NonNull LinearLayout llPreAmout,
      @NonNull RecyclerView rvContainer, @NonNull TextView tvPreAmount,
      @NonNull TextView tvPreAmount2, @NonNull TextView tvPreAmount2End,
      @NonNull TextView tvPreAmountEnd, @NonNull ZhuZiTextView zztv) {
    this.rootView = rootView;
    this.llAddAccount = llAddAccount;
    this.llPreAmout = llPreAmout;
    this.rvContainer = rvContainer;
    this.tvPreAmount = tvPreAmount;
    this.tvPreAmount2 = tvPreAmount2;
    this.tvPreAmount2End = tvPreAmount2End;
    this.tvPreAmountEnd = tvPreAmountEnd;
    this.zztv = zztv;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskAccountOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_task_account_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskAccountOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id holding the view that was
    // just not found. Example: if llAddAccount is found but llPreAmout is not, id is
    // R.id.llPreAmout, the message names llPreAmout, and the last six views are never searched
    // for.
    missingId: {
      id = R.id.llAddAccount;
      LinearLayout llAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAddAccount == null) {
        break missingId;
      }

      id = R.id.llPreAmout;
      LinearLayout llPreAmout = ViewBindings.findChildViewById(rootView, id);
      if (llPreAmout == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tvPreAmount;
      TextView tvPreAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmount == null) {
        break missingId;
      }

      id = R.id.tvPreAmount2;
      TextView tvPreAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmount2 == null) {
        break missingId;
      }

      id = R.id.tvPreAmount2End;
      TextView tvPreAmount2End = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmount2End == null) {
        break missingId;
      }

      id = R.id.tvPreAmountEnd;
      TextView tvPreAmountEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPreAmountEnd == null) {
        break missingId;
      }

      id = R.id.zztv;
      ZhuZiTextView zztv = ViewBindings.findChildViewById(rootView, id);
      if (zztv == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of another type fails
      // here with ClassCastException instead of the missing-view message.
      return new DialogTaskAccountOptionBinding((ZhuZiLinearLayout) rootView, llAddAccount,
          llPreAmout, rvContainer, tvPreAmount, tvPreAmount2, tvPreAmount2End, tvPreAmountEnd, zztv
          );
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
