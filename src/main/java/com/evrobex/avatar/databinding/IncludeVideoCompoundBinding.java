/*
 * Gives typed access to two TextViews and a ZhuZiTextView of the include_video_compound layout,
 * rooted at a LinearLayout. inflate builds the view tree, and bind resolves the three children in
 * order, failing fast with a NullPointerException that names the first absent id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class IncludeVideoCompoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ZhuZiTextView zztvProgress;

  private IncludeVideoCompoundBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvProgress, @NonNull ZhuZiTextView zztvProgress) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
    this.zztvProgress = zztvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoCompoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to parent afterwards,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_video_compound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoCompoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.zztvProgress;
      // findChildViewById is generic, so the result is assigned straight to ZhuZiTextView; a view
      // with this id of another type would fail with ClassCastException here rather than come back
      // null.
      ZhuZiTextView zztvProgress = ViewBindings.findChildViewById(rootView, id);
      if (zztvProgress == null) {
        break missingId;
      }

      return new IncludeVideoCompoundBinding((LinearLayout) rootView, tvCancel, tvProgress,
          zztvProgress);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
