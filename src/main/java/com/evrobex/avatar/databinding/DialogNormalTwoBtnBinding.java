/*
 * Binds the two-button dialog layout, which has a ZhuZiLinearLayout root and four text views,
 * including left and right buttons. inflate loads the layout and hands the root to bind. bind
 * resolves tvContent, tvLeft, tvRight and tvTitleName in that order and stops at the first that is
 * absent, throwing with its resource name. A binding is built only when all four are present.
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
 * Fields are final and public, so callers read views directly; nothing is looked up again after
 * bind.
 */
public final class DialogNormalTwoBtnBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Stores the views that bind has already resolved and null-checked.
   */
  private DialogNormalTwoBtnBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the layout is inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by an explicit addView so that bind always receives the layout's
    // own root. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_normal_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalTwoBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root cast is reached only after all four lookups pass; a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new DialogNormalTwoBtnBinding((ZhuZiLinearLayout) rootView, tvContent, tvLeft, tvRight,
          tvTitleName);
    }
    // On a break, id names the failed lookup: if only tvTitleName is absent, three lookups succeed
    // and the message names tvTitleName's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
