/*
 * Wraps the inflated modify-name dialog layout and exposes its five child views as final fields,
 * so callers reach them without repeated lookups. Either inflate overload loads the layout and
 * hands the root to bind, which resolves each child by id in a fixed order and throws with the
 * first id it cannot find. bind can also be called directly on a root inflated elsewhere. Once
 * built, a binding never changes and every field is non-null.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

/**
 * Instances come only from bind, because the constructor is private and bind is its only caller.
 */
public final class DialogModifyNameBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ZhuZiLinearLayout rather
   * than plain View.
   */
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  /**
   * Only stores views that are already resolved; every null check happens in bind before this
   * runs.
   */
  private DialogModifyNameBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull EditText etName,
      @NonNull FrameLayout flBottom, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etName = etName;
    this.flBottom = flBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view; attaching is then done by hand below. attachToParent set to true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogModifyNameBinding((ZhuZiLinearLayout) rootView, etName, flBottom, tvCancel,
          tvConfirm, tvCount);
    }
    // Reached only through a break, with id still holding the failed lookup: if etName and
    // flBottom resolve but tvCancel does not, the message names tvCancel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
