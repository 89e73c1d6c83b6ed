/*
 * Wraps the inflated holder_task_v2_table layout and keeps references to its nine required
 * children: a LinearLayout, six TextViews and two ZhuZiLinearLayouts. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind finds each child by ID in a
 * fixed order and constructs the object only when all are present, so every public field is
 * non-null. The LinearLayout root comes from getRoot.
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

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class HolderTaskV2TableBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvItemTitleLeft;

  @NonNull
  public final TextView tvItemTitleRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Bound from the layout ID tv_sub_title; unlike the other fields, its name is the camel-case
   * form of a snake-case ID.
   */
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZhuZiLinearLayout zzflItem;

  @NonNull
  public final ZhuZiLinearLayout zzflItemTitle;

  /**
   * Private, so every instance comes from bind with all children already resolved.
   */
  private HolderTaskV2TableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView tvItemTitleLeft, @NonNull TextView tvItemTitleRight,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull ZhuZiLinearLayout zzflItem,
      @NonNull ZhuZiLinearLayout zzflItemTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvItemTitleLeft = tvItemTitleLeft;
    this.tvItemTitleRight = tvItemTitleRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.zzflItem = zzflItem;
    this.zzflItemTitle = zzflItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2TableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2TableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; giving a parent only lets the root's layout parameters be
    // derived from it.
    View root = inflater.inflate(R.layout.holder_task_v2_table, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2TableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The first child that cannot be found ends the block, with id left at that child's ID; for
    // example, if zzflItem is absent, the seven earlier lookups have succeeded and zzflItemTitle
    // is never looked up.
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTitleLeft;
      TextView tvItemTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvItemTitleRight;
      TextView tvItemTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleRight == null) {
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

      // The ID here is snake-case, tv_sub_title, while the local variable and field use
      // tvSubTitle.
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zzflItem;
      ZhuZiLinearLayout zzflItem = ViewBindings.findChildViewById(rootView, id);
      if (zzflItem == null) {
        break missingId;
      }

      id = R.id.zzflItemTitle;
      ZhuZiLinearLayout zzflItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (zzflItemTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new HolderTaskV2TableBinding((LinearLayout) rootView, llTitle, tvItemTitleLeft,
          tvItemTitleRight, tvLeft, tvRight, tvSubTitle, tvTitle, zzflItem, zzflItemTitle);
    }
    // Converts the failing ID to its package:id/entry name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
