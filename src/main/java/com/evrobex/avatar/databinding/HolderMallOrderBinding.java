/*
 * Holds direct references to every view of the holder_mall_order layout that carries an ID, so
 * callers can fill in an order row without repeated lookups. Control runs from inflate to bind to
 * the private constructor. inflate builds the view tree, bind finds each child by ID and either
 * builds the instance or throws, and the constructor only stores what bind found. Every field is
 * final and set once, and since bind rejects absent views, none of them is null.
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

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderMallOrderBinding implements ViewBinding {
  /**
   * The layout root, typed as the concrete ZhuZiLinearLayout. It is kept private and exposed
   * through getRoot, so the ViewBinding contract returns this same object.
   */
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final FrameLayout flWait;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llGroupView;

  @NonNull
  public final LinearLayout llPayView;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ZhuZiTextView zztvBuyAgain;

  @NonNull
  public final ZhuZiTextView zztvFastGroup;

  @NonNull
  public final ZhuZiTextView zztvInvite;

  @NonNull
  public final ZhuZiTextView zztvPay;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores them without further checks.
   */
  private HolderMallOrderBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull FrameLayout flWait,
      @NonNull ImageView ivCover, @NonNull LinearLayout llGroupView,
      @NonNull LinearLayout llPayView, @NonNull TextView tvCreated, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOrderId, @NonNull TextView tvPay,
      @NonNull TextView tvPayTitle, @NonNull TextView tvPrice, @NonNull TextView tvSku,
      @NonNull TextView tvStatus, @NonNull ZhuZiTextView zztvBuyAgain,
      @NonNull ZhuZiTextView zztvFastGroup, @NonNull ZhuZiTextView zztvInvite,
      @NonNull ZhuZiTextView zztvPay) {
    this.rootView = rootView;
    this.flWait = flWait;
    this.ivCover = ivCover;
    this.llGroupView = llGroupView;
    this.llPayView = llPayView;
    this.tvCreated = tvCreated;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPayTitle = tvPayTitle;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvStatus = tvStatus;
    this.zztvBuyAgain = zztvBuyAgain;
    this.zztvFastGroup = zztvFastGroup;
    this.zztvInvite = zztvInvite;
    this.zztvPay = zztvPay;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams.
   * Use the three-argument form when the view will go into a known container.
   */
  @NonNull
  public static HolderMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only to build matching LayoutParams, always with attach set to
   * false, then adds the view itself when attachToParent is set. In that case parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static HolderMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_mall_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and stops at the first one that is absent. When
   * several are missing, this order decides which ID the error names.
   */
  @NonNull
  public static HolderMallOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID being searched for. This is why id must be assigned before each lookup.
    missingId: {
      id = R.id.flWait;
      FrameLayout flWait = ViewBindings.findChildViewById(rootView, id);
      if (flWait == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llGroupView;
      LinearLayout llGroupView = ViewBindings.findChildViewById(rootView, id);
      if (llGroupView == null) {
        break missingId;
      }

      id = R.id.llPayView;
      LinearLayout llPayView = ViewBindings.findChildViewById(rootView, id);
      if (llPayView == null) {
        break missingId;
      }

      id = R.id.tvCreated;
      TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.zztvBuyAgain;
      ZhuZiTextView zztvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (zztvBuyAgain == null) {
        break missingId;
      }

      id = R.id.zztvFastGroup;
      ZhuZiTextView zztvFastGroup = ViewBindings.findChildViewById(rootView, id);
      if (zztvFastGroup == null) {
        break missingId;
      }

      id = R.id.zztvInvite;
      ZhuZiTextView zztvInvite = ViewBindings.findChildViewById(rootView, id);
      if (zztvInvite == null) {
        break missingId;
      }

      id = R.id.zztvPay;
      ZhuZiTextView zztvPay = ViewBindings.findChildViewById(rootView, id);
      if (zztvPay == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast assumes the layout root is a
      // ZhuZiLinearLayout and throws ClassCastException otherwise.
      return new HolderMallOrderBinding((ZhuZiLinearLayout) rootView, flWait, ivCover, llGroupView,
          llPayView, tvCreated, tvName, tvNum, tvOrderId, tvPay, tvPayTitle, tvPrice, tvSku,
          tvStatus, zztvBuyAgain, zztvFastGroup, zztvInvite, zztvPay);
    }
    // Turns the numeric ID into its resource name for the message. For example, if flWait and
    // ivCover are found but llGroupView is not, id holds R.id.llGroupView and the message ends
    // with a name of the form package:id/llGroupView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
