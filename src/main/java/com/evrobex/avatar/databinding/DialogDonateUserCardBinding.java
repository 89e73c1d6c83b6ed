/*
 * Binds the dialog_donate_user_card layout: bind looks up five text views (content, description,
 * left, right and title) under a ZhuZiLinearLayout root. Both inflate overloads end in bind, which
 * builds the binding only when all five ids resolve. Otherwise it throws a NullPointerException
 * naming the first id, in lookup order, that is missing.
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

public final class DialogDonateUserCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ZhuZiLinearLayout, so that view must
   * be the layout's root.
   */
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so callers go through inflate or bind, and every field arrives non-null.
   */
  private DialogDonateUserCardBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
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
  public static DialogDonateUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is touched and the
    // root carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonateUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by the addView below; a null parent works
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_donate_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonateUserCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookup order: tvContent, tvDesc, tvLeft, tvRight, tvTitleName. For example, with tvDesc and
    // tvRight both absent, the break happens while id is tvDesc, so only that name appears in the
    // exception.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // All five lookups have succeeded here. A root that is not a ZhuZiLinearLayout throws a
      // ClassCastException at this cast.
      return new DialogDonateUserCardBinding((ZhuZiLinearLayout) rootView, tvContent, tvDesc,
          tvLeft, tvRight, tvTitleName);
    }
    // The int id becomes a readable name such as com.evrobex.avatar:id/tvDesc for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
