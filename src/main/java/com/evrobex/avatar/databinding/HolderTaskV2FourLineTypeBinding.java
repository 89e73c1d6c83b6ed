/*
 * Binds the holder_task_v2_four_line_type layout, giving typed access to a divider view and a
 * ZhuZiTextView under a FrameLayout root. Both inflate overloads build the tree and pass it to
 * bind, which checks the divider first and the text view second before building the binding.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * Binding for holder_task_v2_four_line_type. Its root must be a FrameLayout. Every other view is
 * required and is found by id under the root.
 */
public final class HolderTaskV2FourLineTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ZhuZiTextView zztv;

  private HolderTaskV2FourLineTypeBinding(@NonNull FrameLayout rootView, @NonNull View viewDivider,
      @NonNull ZhuZiTextView zztv) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
    this.zztv = zztv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskV2FourLineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskV2FourLineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attaching is left to the addView call so it
    // follows attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.holder_task_v2_four_line_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskV2FourLineTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // viewDivider is checked before zztv, so when both are absent the exception names
      // viewDivider.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.zztv;
      ZhuZiTextView zztv = ViewBindings.findChildViewById(rootView, id);
      if (zztv == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a FrameLayout.
      return new HolderTaskV2FourLineTypeBinding((FrameLayout) rootView, viewDivider, zztv);
    }
    // Only a null lookup reaches this point; the message carries the resource name of id, not the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
