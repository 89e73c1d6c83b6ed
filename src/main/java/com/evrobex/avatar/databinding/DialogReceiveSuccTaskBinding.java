/*
 * Binds the dialog_receive_succ_task layout to a typed object that holds its ZhuZiLinearLayout
 * root and three required text views. Both inflate overloads inflate the layout and finish in
 * bind, which searches for each child by id. bind returns the filled binding only when all three
 * are found; otherwise it throws NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogReceiveSuccTaskBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitleName;

  private DialogReceiveSuccTaskBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvExit, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveSuccTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveSuccTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_receive_succ_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveSuccTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: tvContent is checked first, then tvExit, then
      // tvTitleName.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root must really be a ZhuZiLinearLayout, or the cast fails after all three children
      // were found.
      return new DialogReceiveSuccTaskBinding((ZhuZiLinearLayout) rootView, tvContent, tvExit,
          tvTitleName);
    }
    // Example: with tvExit missing, the block is left while id equals R.id.tvExit, so tvTitleName
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
