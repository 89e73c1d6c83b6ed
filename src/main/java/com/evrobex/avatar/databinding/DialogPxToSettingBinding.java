/*
 * Wraps the dialog_px_to_setting layout so callers get its root and four text views as typed
 * fields instead of looking each one up. The inflate overloads inflate the layout and hand the
 * result to bind; bind can also be called on a view that is already inflated. bind resolves every
 * child by id and either builds the binding or throws, naming the first id it could not find.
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

public final class DialogPxToSettingBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as a ZhuZiLinearLayout rather than a plain View.
   */
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogPxToSettingBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPxToSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPxToSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater take layout params
    // from the parent without adding the view yet. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_px_to_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPxToSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order: tvContent, tvLeft, tvRight, tvTitle. Only the first missing
      // view is reported.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ZhuZiLinearLayout.
      return new DialogPxToSettingBinding((ZhuZiLinearLayout) rootView, tvContent, tvLeft, tvRight,
          tvTitle);
    }
    // Example: if tvLeft is absent, id still holds R.id.tvLeft and tvRight and tvTitle are never
    // searched. The message then ends with the full resource name for tvLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
