/*
 * Gives typed access to the views of the holder_member_card layout so callers need not look them
 * up again. Either inflate overload builds the view tree and passes its root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind finds seven required children in a
 * fixed order and only then calls the private constructor. A binding therefore exists only when
 * every child was found, so each public field is non-null once construction succeeds.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderMemberCardBinding implements ViewBinding {
  /**
   * The layout root, typed as a FrameLayout and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivMoneyLogo;

  @NonNull
  public final ImageView ivMoneyNum;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final LinearLayout llMoneyBar;

  @NonNull
  public final TextView tvZeroDesc;

  @NonNull
  public final ZhuZiTextView zztvOpen;

  private HolderMemberCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivMoneyLogo, @NonNull ImageView ivMoneyNum, @NonNull ImageView ivName,
      @NonNull LinearLayout llMoneyBar, @NonNull TextView tvZeroDesc,
      @NonNull ZhuZiTextView zztvOpen) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivMoneyLogo = ivMoneyLogo;
    this.ivMoneyNum = ivMoneyNum;
    this.ivName = ivName;
    this.llMoneyBar = llMoneyBar;
    this.tvZeroDesc = tvZeroDesc;
    this.zztvOpen = zztvOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means the root gets no layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching is
    // left to the step below, so a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMemberCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that failed.
    // Lookups stop at the first miss: a missing ivMoneyNum is reported even if ivName is also
    // absent.
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivMoneyLogo;
      ImageView ivMoneyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyLogo == null) {
        break missingId;
      }

      id = R.id.ivMoneyNum;
      ImageView ivMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyNum == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.llMoneyBar;
      LinearLayout llMoneyBar = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyBar == null) {
        break missingId;
      }

      id = R.id.tvZeroDesc;
      TextView tvZeroDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroDesc == null) {
        break missingId;
      }

      id = R.id.zztvOpen;
      ZhuZiTextView zztvOpen = ViewBindings.findChildViewById(rootView, id);
      if (zztvOpen == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here, after all seven lookups have succeeded.
      return new HolderMemberCardBinding((FrameLayout) rootView, ivCard, ivMoneyLogo, ivMoneyNum,
          ivName, llMoneyBar, tvZeroDesc, zztvOpen);
    }
    // Reached only through a break; the resource name of the failed id becomes the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
