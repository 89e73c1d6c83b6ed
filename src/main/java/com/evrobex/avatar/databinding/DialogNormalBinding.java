/*
 * Binds the plain dialog layout, which has a ZhuZiLinearLayout root and three text views. inflate
 * loads the layout and passes the root to bind. bind resolves the children by id in a fixed order
 * and throws with the name of the first one it cannot find; it also works on a root inflated
 * elsewhere.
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

/**
 * An immutable holder; the private constructor leaves bind as the only way to get one.
 */
public final class DialogNormalBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitleName;

  private DialogNormalBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvExit, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast to ZhuZiLinearLayout happens only once tvContent, tvExit and tvTitleName have all
      // been found.
      return new DialogNormalBinding((ZhuZiLinearLayout) rootView, tvContent, tvExit, tvTitleName);
    }
    // Reachable only by breaking out of the labelled block, with id still set to the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
