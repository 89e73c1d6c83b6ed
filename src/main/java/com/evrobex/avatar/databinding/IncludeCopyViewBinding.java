/*
 * Binds include_copy_view, whose ZhuZiLinearLayout root holds two TextViews, tvContent and
 * tvTitle, and a ZhuZiTextView, zztvCopy. inflate creates the tree and calls bind. bind finds the
 * children in the order tvContent, tvTitle, zztvCopy and fails on the first one absent. The
 * binding holds only references; it sets no text or listeners.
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
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class IncludeCopyViewBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZhuZiTextView zztvCopy;

  /**
   * Private; bind supplies views it has already found, so no field can be null.
   */
  private IncludeCopyViewBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ZhuZiTextView zztvCopy) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.zztvCopy = zztvCopy;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCopyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCopyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is this layout's root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.include_copy_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCopyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // tvContent is tried before tvTitle, so when both are missing the message names tvContent.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zztvCopy;
      ZhuZiTextView zztvCopy = ViewBindings.findChildViewById(rootView, id);
      if (zztvCopy == null) {
        break missingId;
      }

      // The cast to ZhuZiLinearLayout throws ClassCastException for a root of another type, even
      // with all children present.
      return new IncludeCopyViewBinding((ZhuZiLinearLayout) rootView, tvContent, tvTitle, zztvCopy);
    }
    // id names the failed lookup. getResourceName gives text such as package:id/zztvCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
