/*
 * Binds the explain dialog layout to a ZhuZiLinearLayout root and two text views. The root is
 * exposed a second time as zzllRoot. inflate loads the layout and defers to bind, which checks
 * tvContent and then tvTitle by id and throws with the first one missing.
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

public final class DialogPxExplainBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ZhuZiLinearLayout zzllRoot;

  private DialogPxExplainBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ZhuZiLinearLayout zzllRoot) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.zzllRoot = zzllRoot;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPxExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPxExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_px_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPxExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, though the cast throws ClassCastException if the
      // root has another type.
      ZhuZiLinearLayout zzllRoot = (ZhuZiLinearLayout) rootView;

      // The same root object is passed twice, as the root and as zzllRoot.
      return new DialogPxExplainBinding((ZhuZiLinearLayout) rootView, tvContent, tvTitle, zzllRoot);
    }
    // Reached only when tvContent or tvTitle is missing; id names whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
