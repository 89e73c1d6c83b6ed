/*
 * Wraps the dialog_exchange_zero layout in one object that holds typed references to its views.
 * Both inflate overloads build the view tree and pass it to bind. bind finds six required child
 * views by id and stores them with the ZhuZiLinearLayout root in final fields. A caller therefore
 * gets either a binding in which every field is set, or an exception naming the first id that
 * could not be found. Callers reach the views through the public fields and reach the top view
 * through getRoot().
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogExchangeZeroBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to ZhuZiLinearLayout, so this class
   * only accepts trees whose root element is that type.
   */
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProcotol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  private DialogExchangeZeroBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvActive, @NonNull TextView tvCancel, @NonNull TextView tvProcotol,
      @NonNull TextView tvTitle, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvActive = tvActive;
    this.tvCancel = tvCancel;
    this.tvProcotol = tvProcotol;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree comes back detached from any container.
   */
  @NonNull
  public static DialogExchangeZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, and then adds
   * the view itself when asked. Passing true with a null parent makes parent.addView throw a
   * NullPointerException.
   */
  @NonNull
  public static DialogExchangeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exchange_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeZeroBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, and id is set before each one. For example, if ivCheck and
    // tvActive are found but tvCancel is not, id still holds R.id.tvCancel when control leaves the
    // block. The message then names that view, and tvProcotol, tvTitle and tvWarn are never
    // searched.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvProcotol;
      TextView tvProcotol = ViewBindings.findChildViewById(rootView, id);
      if (tvProcotol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a ZhuZiLinearLayout.
      return new DialogExchangeZeroBinding((ZhuZiLinearLayout) rootView, ivCheck, tvActive,
          tvCancel, tvProcotol, tvTitle, tvWarn);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the failure message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
