/*
 * Ties the holder_task_v2_order_tab layout to typed views under a LinearLayout root: a TextView, a
 * plain View and two ZhuZiTextView instances. inflate builds the tree from the layout and passes
 * its root to bind, which finds all four by id in a fixed order and throws on the first one that
 * is absent.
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

public final class HolderTaskV2OrderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View viewPlace;

  @NonNull
  public final ZhuZiTextView zztvIndicate;

  @NonNull
  public final ZhuZiTextView zztvRed;

  /**
   * zztvIndicate and zztvRed share a type, so swapping their order here or in bind's call would
   * compile yet bind each field to the other's view.
   */
  private HolderTaskV2OrderTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull View viewPlace, @NonNull ZhuZiTextView zztvIndicate,
      @NonNull ZhuZiTextView zztvRed) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewPlace = viewPlace;
    this.zztvIndicate = zztvIndicate;
    this.zztvRed = zztvRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2OrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2OrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only to build layout params; the root is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_task_v2_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2OrderTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPlace;
      View viewPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewPlace == null) {
        break missingId;
      }

      id = R.id.zztvIndicate;
      // The inferred ZhuZiTextView type means a view of another class with this id throws
      // ClassCastException here rather than breaking to the missing-id path.
      ZhuZiTextView zztvIndicate = ViewBindings.findChildViewById(rootView, id);
      if (zztvIndicate == null) {
        break missingId;
      }

      id = R.id.zztvRed;
      ZhuZiTextView zztvRed = ViewBindings.findChildViewById(rootView, id);
      if (zztvRed == null) {
        break missingId;
      }

      return new HolderTaskV2OrderTabBinding((LinearLayout) rootView, tvName, viewPlace,
          zztvIndicate, zztvRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
