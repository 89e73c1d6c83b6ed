/*
 * Binds dialog_task_publish_succ, exposing three TextViews, tvCancel, tvContent and tvLook, under
 * a ZhuZiLinearLayout root. bind looks them up in that order and throws a NullPointerException
 * naming the first id it cannot find. Both inflate overloads create the layout and hand its root
 * to bind.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogTaskPublishSuccBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null views.
   */
  private DialogTaskPublishSuccBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskPublishSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskPublishSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the inflated view, and addView attaches it only on
    // request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_task_publish_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskPublishSuccBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if tvCancel and tvContent exist but tvLook does not, id ends as R.id.tvLook and the
    // message reports that name.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type fails
      // with ClassCastException.
      return new DialogTaskPublishSuccBinding((ZhuZiLinearLayout) rootView, tvCancel, tvContent,
          tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
