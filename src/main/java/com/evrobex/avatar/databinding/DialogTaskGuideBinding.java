/*
 * Binds the dialog_task_guide layout, whose FrameLayout root must contain a ZhuZiTextView with id
 * zztvIGet. Both inflate overloads end in bind, which throws a NullPointerException naming that id
 * when the view is not found.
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

public final class DialogTaskGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZhuZiTextView zztvIGet;

  private DialogTaskGuideBinding(@NonNull FrameLayout rootView, @NonNull ZhuZiTextView zztvIGet) {
    this.rootView = rootView;
    this.zztvIGet = zztvIGet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating with false, so root stays the inflated view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_task_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.zztvIGet;
      ZhuZiTextView zztvIGet = ViewBindings.findChildViewById(rootView, id);
      if (zztvIGet == null) {
        break missingId;
      }

      // This return is reached only when zztvIGet was found. The root cast can still fail with
      // ClassCastException if the layout's top view is not a FrameLayout.
      return new DialogTaskGuideBinding((FrameLayout) rootView, zztvIGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
