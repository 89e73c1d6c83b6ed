/*
 * Binds the views of the dialog_apk_download layout to typed fields, so dialog code can reach the
 * progress row, the two-button row, five text views, a divider and a ZhuZiTextView without
 * repeated lookups. Both inflate overloads end in bind. bind resolves all nine required children
 * and builds the instance only when every one is found; otherwise it throws, naming the first
 * absent id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogApkDownloadBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to FrameLayout, so that view
   * must be the layout's own root and not a child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvToInstall;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final View viewLine;

  /**
   * Found through the same generic lookup as the other fields. The assignment casts the found
   * view, so a view of another class under this id fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ZhuZiTextView zztvProgress;

  /**
   * Private, so instances come only from bind, which passes each view only after a null check.
   */
  private DialogApkDownloadBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llTwoBtn, @NonNull TextView tvLeft, @NonNull TextView tvProgressText,
      @NonNull TextView tvRight, @NonNull TextView tvToInstall, @NonNull TextView tvUpdateDesc,
      @NonNull View viewLine, @NonNull ZhuZiTextView zztvProgress) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.llTwoBtn = llTwoBtn;
    this.tvLeft = tvLeft;
    this.tvProgressText = tvProgressText;
    this.tvRight = tvRight;
    this.tvToInstall = tvToInstall;
    this.tvUpdateDesc = tvUpdateDesc;
    this.viewLine = viewLine;
    this.zztvProgress = zztvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container; a dialog window can
    // take the view that way.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, and then adds
   * the root explicitly when attachToParent is true. A non-null parent is required in that case,
   * because addView is called on it.
   */
  @NonNull
  public static DialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apk_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApkDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // id is set before each lookup, so when several views are missing, only the first in this
    // order is reported: llProgress, llTwoBtn, tvLeft, tvProgressText, tvRight, tvToInstall,
    // tvUpdateDesc, viewLine, zztvProgress.
    missingId: {
      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llTwoBtn;
      LinearLayout llTwoBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTwoBtn == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvToInstall;
      TextView tvToInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvToInstall == null) {
        break missingId;
      }

      id = R.id.tvUpdateDesc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.zztvProgress;
      ZhuZiTextView zztvProgress = ViewBindings.findChildViewById(rootView, id);
      if (zztvProgress == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. A root that is not a FrameLayout
      // throws a ClassCastException here.
      return new DialogApkDownloadBinding((FrameLayout) rootView, llProgress, llTwoBtn, tvLeft,
          tvProgressText, tvRight, tvToInstall, tvUpdateDesc, viewLine, zztvProgress);
    }
    // getResourceName turns the int id into the package:type/name form for the message, for
    // example com.evrobex.avatar:id/tvLeft. An id unknown to these resources makes this call throw
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
