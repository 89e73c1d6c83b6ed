/*
 * Holds typed references to the ten child views of the holder_message_task_item layout, whose root
 * is a FrameLayout. The inflate methods create the tree from that layout and pass its root to
 * bind. bind resolves each child by id in a fixed order and stops with an exception at the first
 * absent one. The private constructor therefore only ever receives views that were all found.
 * Fields are final, so one instance stays tied to one inflated tree.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderMessageTaskItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOpenDetail;

  @NonNull
  public final ImageView ivContentLogo;

  @NonNull
  public final ImageView ivTypeLogo;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDate;

  /**
   * tvLineOne and tvLineTwo are two separate text views; their ids are written in different styles
   * in the layout, as bind shows.
   */
  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvLineTwo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOpenDetail;

  @NonNull
  public final TextView tvTypeName;

  private HolderMessageTaskItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flOpenDetail, @NonNull ImageView ivContentLogo,
      @NonNull ImageView ivTypeLogo, @NonNull TextView tvContentTitle, @NonNull TextView tvDate,
      @NonNull TextView tvLineOne, @NonNull TextView tvLineTwo, @NonNull TextView tvMoney,
      @NonNull TextView tvOpenDetail, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.flOpenDetail = flOpenDetail;
    this.ivContentLogo = ivContentLogo;
    this.ivTypeLogo = ivTypeLogo;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvLineOne = tvLineOne;
    this.tvLineTwo = tvLineTwo;
    this.tvMoney = tvMoney;
    this.tvOpenDetail = tvOpenDetail;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMessageTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent.
    // attachToParent is honoured separately by addView.
    View root = inflater.inflate(R.layout.holder_message_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageTaskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view's id so that, after a break, it names the first
    // view that was not found; the remaining ids are skipped.
    missingId: {
      id = R.id.flOpenDetail;
      FrameLayout flOpenDetail = ViewBindings.findChildViewById(rootView, id);
      if (flOpenDetail == null) {
        break missingId;
      }

      id = R.id.ivContentLogo;
      ImageView ivContentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivContentLogo == null) {
        break missingId;
      }

      id = R.id.ivTypeLogo;
      ImageView ivTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLogo == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLineOne;
      TextView tvLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOne == null) {
        break missingId;
      }

      // Unlike the other ids here, the layout gives this view the id tv_line_two, and the field
      // name tvLineTwo maps to that constant. Renaming the id in the layout changes this
      // reference.
      id = R.id.tv_line_two;
      TextView tvLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTwo == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOpenDetail;
      TextView tvOpenDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDetail == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Only reachable after all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new HolderMessageTaskItemBinding((FrameLayout) rootView, flOpenDetail, ivContentLogo,
          ivTypeLogo, tvContentTitle, tvDate, tvLineOne, tvLineTwo, tvMoney, tvOpenDetail,
          tvTypeName);
    }
    // Example: with tvMoney absent, the break leaves id equal to R.id.tvMoney, giving "Missing
    // required view with ID: <package>:id/tvMoney".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
