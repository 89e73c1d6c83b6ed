/*
 * Holds typed references to three child views of the holder_withdraw_record layout, whose root is
 * a FrameLayout. Either inflate overload builds the view tree and passes it to bind; bind can also
 * be called on a tree inflated elsewhere. bind finds each child by ID and creates the only
 * instance through the private constructor. Callers read the public fields and place getRoot in
 * their own hierarchy.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ZhuZiTextView zztvTag;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found, which keeps every field non-null.
   */
  private HolderWithdrawRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull ZhuZiTextView zztvTag) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.zztvTag = zztvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and it is returned without
    // being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies the layout params; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.holder_withdraw_record, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException, so a
      // parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWithdrawRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.zztvTag;
      ZhuZiTextView zztvTag = ViewBindings.findChildViewById(rootView, id);
      if (zztvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout, even if all three
      // children were found.
      return new HolderWithdrawRecordBinding((FrameLayout) rootView, tvAmount, tvDate, zztvTag);
    }
    // id still holds the last ID tried. For example, if tvAmount was found but tvDate was not,
    // getResourceName gives the package:id/tvDate form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
