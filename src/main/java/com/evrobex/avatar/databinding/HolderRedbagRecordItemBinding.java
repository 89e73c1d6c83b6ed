/*
 * Wraps holder_redbag_record_item, a FrameLayout root with a LinearLayout, three TextViews, a
 * plain View and a ZhuZiTextView, each published as a final field. inflate creates the tree and
 * passes its root to bind, and bind can also be called on a root inflated elsewhere. bind fetches
 * the six children in declaration order and gives up at the first one that is missing.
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

public final class HolderRedbagRecordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ZhuZiTextView zztvOpen;

  private HolderRedbagRecordItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llData, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvType, @NonNull View viewLine, @NonNull ZhuZiTextView zztvOpen) {
    this.rootView = rootView;
    this.llData = llData;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.zztvOpen = zztvOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRedbagRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRedbagRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so layout params come from parent while
    // attaching stays under attachToParent's control; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_redbag_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRedbagRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by break as soon as a lookup returns null, leaving id on that view; for
    // example, if llData, tvAmount and tvDate resolve but tvType does not, id is R.id.tvType and
    // viewLine and zztvOpen are never looked up.
    missingId: {
      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.zztvOpen;
      ZhuZiTextView zztvOpen = ViewBindings.findChildViewById(rootView, id);
      if (zztvOpen == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups succeed, and it throws
      // ClassCastException if the root is a different type.
      return new HolderRedbagRecordItemBinding((FrameLayout) rootView, llData, tvAmount, tvDate,
          tvType, viewLine, zztvOpen);
    }
    // getResourceName gives the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
