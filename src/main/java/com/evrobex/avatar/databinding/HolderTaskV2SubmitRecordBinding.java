/*
 * Wraps the inflated holder_task_v2_submit_record layout and keeps references to its nine required
 * child views: two LinearLayouts, a RecyclerView, five TextViews and a plain View. inflate turns
 * the layout into a view tree, optionally adds it to a parent, and passes the root to bind. bind
 * locates each child by ID and creates the object only when none is missing, so every field is
 * non-null. The LinearLayout root is returned by getRoot.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderTaskV2SubmitRecordBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllReason;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RecyclerView rvImageContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private HolderTaskV2SubmitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllReason, @NonNull LinearLayout llReason,
      @NonNull RecyclerView rvImageContainer, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llAllReason = llAllReason;
    this.llReason = llReason;
    this.rvImageContainer = rvImageContainer;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2SubmitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2SubmitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the root to it is handled separately
    // below.
    View root = inflater.inflate(R.layout.holder_task_v2_submit_record, parent, false);
    // The parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2SubmitRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Each null lookup exits the block with id holding that view's ID; for example, a missing
    // tvStatus leaves id equal to R.id.tvStatus, and tvTitle and viewDivider are never looked up.
    missingId: {
      id = R.id.llAllReason;
      LinearLayout llAllReason = ViewBindings.findChildViewById(rootView, id);
      if (llAllReason == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.rvImageContainer;
      RecyclerView rvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvImageContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned a view.
      return new HolderTaskV2SubmitRecordBinding((LinearLayout) rootView, llAllReason, llReason,
          rvImageContainer, tvDate, tvDateTitle, tvReason, tvStatus, tvTitle, viewDivider);
    }
    // Turns the numeric ID into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
