/*
 * Wraps the dialog_fans_detail layout in one object that holds typed references to its views. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up seventeen required
 * descendants by id: three ImageViews, thirteen TextViews and one nested ZhuZiLinearLayout. It
 * stores them, together with a FrameLayout root, in final public fields. A binding exists only
 * when every lookup succeeds; otherwise bind throws an exception naming the first id it could not
 * find. Callers fill or read the views through those fields and reach the top view through
 * getRoot().
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogFansDetailBinding implements ViewBinding {
  /**
   * Top view of this layout. Unlike most sibling bindings, the root here is a FrameLayout, and
   * bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIndentity;

  @NonNull
  public final TextView tvDirectNum;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvInentityName;

  @NonNull
  public final TextView tvLastLogin;

  @NonNull
  public final TextView tvLastMonthIncome;

  @NonNull
  public final TextView tvMonthDirectNum;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParentPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTodayDirectNum;

  @NonNull
  public final TextView tvTodayMoneyPool;

  /**
   * This ZhuZiLinearLayout is a child inside the FrameLayout root, not the root itself. It is
   * found by id like any other required view.
   */
  @NonNull
  public final ZhuZiLinearLayout zzllIndentity;

  /**
   * Private, so bind is the only way to build an instance. Its argument order matches the order of
   * the lookups in bind.
   */
  private DialogFansDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivIndentity, @NonNull TextView tvDirectNum,
      @NonNull TextView tvFansCount, @NonNull TextView tvIncome, @NonNull TextView tvInentityName,
      @NonNull TextView tvLastLogin, @NonNull TextView tvLastMonthIncome,
      @NonNull TextView tvMonthDirectNum, @NonNull TextView tvMonthMoney, @NonNull TextView tvName,
      @NonNull TextView tvParentPhone, @NonNull TextView tvPhone,
      @NonNull TextView tvTodayDirectNum, @NonNull TextView tvTodayMoneyPool,
      @NonNull ZhuZiLinearLayout zzllIndentity) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivIndentity = ivIndentity;
    this.tvDirectNum = tvDirectNum;
    this.tvFansCount = tvFansCount;
    this.tvIncome = tvIncome;
    this.tvInentityName = tvInentityName;
    this.tvLastLogin = tvLastLogin;
    this.tvLastMonthIncome = tvLastMonthIncome;
    this.tvMonthDirectNum = tvMonthDirectNum;
    this.tvMonthMoney = tvMonthMoney;
    this.tvName = tvName;
    this.tvParentPhone = tvParentPhone;
    this.tvPhone = tvPhone;
    this.tvTodayDirectNum = tvTodayDirectNum;
    this.tvTodayMoneyPool = tvTodayMoneyPool;
    this.zzllIndentity = zzllIndentity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated FrameLayout is returned without being added to
   * any container.
   */
  @NonNull
  public static DialogFansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the parent only provides layout parameters, then
   * calls addView itself when attachToParent is true. In that case parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static DialogFansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The seventeen lookups run top to bottom, and id is overwritten just before each one. Suppose
    // the first twelve views are found but tvParentPhone is missing: the break leaves id at
    // R.id.tvParentPhone. The exception then reports that name, and tvPhone through zzllIndentity
    // are skipped.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIndentity;
      ImageView ivIndentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIndentity == null) {
        break missingId;
      }

      id = R.id.tvDirectNum;
      TextView tvDirectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectNum == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvInentityName;
      TextView tvInentityName = ViewBindings.findChildViewById(rootView, id);
      if (tvInentityName == null) {
        break missingId;
      }

      id = R.id.tvLastLogin;
      TextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tvLastMonthIncome;
      TextView tvLastMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthIncome == null) {
        break missingId;
      }

      id = R.id.tvMonthDirectNum;
      TextView tvMonthDirectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDirectNum == null) {
        break missingId;
      }

      id = R.id.tvMonthMoney;
      TextView tvMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParentPhone;
      TextView tvParentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvParentPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTodayDirectNum;
      TextView tvTodayDirectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDirectNum == null) {
        break missingId;
      }

      id = R.id.tvTodayMoneyPool;
      TextView tvTodayMoneyPool = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMoneyPool == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type of the local sets the cast. A view with
      // this id that is not a ZhuZiLinearLayout would throw ClassCastException here rather than
      // return null.
      id = R.id.zzllIndentity;
      ZhuZiLinearLayout zzllIndentity = ViewBindings.findChildViewById(rootView, id);
      if (zzllIndentity == null) {
        break missingId;
      }

      // Runs only after all seventeen locals are non-null. It throws ClassCastException if the
      // root passed to bind is not a FrameLayout.
      return new DialogFansDetailBinding((FrameLayout) rootView, ivAvatar, ivClose, ivIndentity,
          tvDirectNum, tvFansCount, tvIncome, tvInentityName, tvLastLogin, tvLastMonthIncome,
          tvMonthDirectNum, tvMonthMoney, tvName, tvParentPhone, tvPhone, tvTodayDirectNum,
          tvTodayMoneyPool, zzllIndentity);
    }
    // Turns the failing numeric id into its resource name before building the message, so the
    // report shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
