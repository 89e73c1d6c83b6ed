/*
 * Binds the dialog_developer_hide layout: bind finds two text views, tvOpenLog and tvOutTxt, under
 * a ZhuZiFrameLayout root. The inflate overloads delegate to bind, which throws a
 * NullPointerException naming the first of the two that is absent.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class DialogDeveloperHideBinding implements ViewBinding {
  /**
   * Must be the layout's top view, since bind casts the passed view to ZhuZiFrameLayout.
   */
  @NonNull
  private final ZhuZiFrameLayout rootView;

  @NonNull
  public final TextView tvOpenLog;

  @NonNull
  public final TextView tvOutTxt;

  private DialogDeveloperHideBinding(@NonNull ZhuZiFrameLayout rootView,
      @NonNull TextView tvOpenLog, @NonNull TextView tvOutTxt) {
    this.rootView = rootView;
    this.tvOpenLog = tvOpenLog;
    this.tvOutTxt = tvOutTxt;
  }

  @Override
  @NonNull
  public ZhuZiFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeveloperHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeveloperHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The root is added afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_developer_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeveloperHideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // tvOpenLog is checked first, so a layout lacking both views reports tvOpenLog.
    missingId: {
      id = R.id.tvOpenLog;
      TextView tvOpenLog = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLog == null) {
        break missingId;
      }

      id = R.id.tvOutTxt;
      TextView tvOutTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTxt == null) {
        break missingId;
      }

      // Both fields are non-null here; only the root cast can still fail.
      return new DialogDeveloperHideBinding((ZhuZiFrameLayout) rootView, tvOpenLog, tvOutTxt);
    }
    // Converts the last id that was set into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
