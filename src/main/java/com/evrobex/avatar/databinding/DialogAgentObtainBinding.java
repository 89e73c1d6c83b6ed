/*
 * Binds the dialog_agent_obtain layout, a FrameLayout root holding a ZhuZiFrameLayout zzflCancel
 * and a ZhuZiTextView zztvToTask. Both inflate overloads create the tree and finish in bind. bind
 * looks up the two children in that order and builds the binding only when both exist, so its
 * public fields are never null. Otherwise it throws naming the first missing ID.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogAgentObtainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZhuZiFrameLayout zzflCancel;

  @NonNull
  public final ZhuZiTextView zztvToTask;

  private DialogAgentObtainBinding(@NonNull FrameLayout rootView,
      @NonNull ZhuZiFrameLayout zzflCancel, @NonNull ZhuZiTextView zztvToTask) {
    this.rootView = rootView;
    this.zzflCancel = zzflCancel;
    this.zztvToTask = zztvToTask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached separately, so a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_agent_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentObtainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // zzflCancel is checked first, so when both views are missing, the exception names zzflCancel
    // and zztvToTask is never searched.
    missingId: {
      id = R.id.zzflCancel;
      ZhuZiFrameLayout zzflCancel = ViewBindings.findChildViewById(rootView, id);
      if (zzflCancel == null) {
        break missingId;
      }

      id = R.id.zztvToTask;
      ZhuZiTextView zztvToTask = ViewBindings.findChildViewById(rootView, id);
      if (zztvToTask == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and the children are passed in constructor order.
      return new DialogAgentObtainBinding((FrameLayout) rootView, zzflCancel, zztvToTask);
    }
    // The numeric ID is turned into its resource name here, so the exception names the layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
