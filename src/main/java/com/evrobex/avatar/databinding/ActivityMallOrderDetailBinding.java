/*
 * Binds a FrameLayout-rooted order-detail layout, giving callers a typed, non-null field for each
 * of its named views, including a nested binding for an included title bar. Callers either inflate
 * the layout through one of the inflate overloads or hand an already inflated tree to bind. Either
 * way bind does all the work: it looks up every required id in a fixed order and builds the object
 * only when all are found. If any id is missing it stops at the first one and throws a
 * NullPointerException whose message carries that id's resource name, so a partly bound instance
 * never exists.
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

public final class ActivityMallOrderDetailBinding implements ViewBinding {
  /**
   * The top view of the tree passed to bind, cast to FrameLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding for the included title layout rather than a view, built from the include's root
   * during bind.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAddressDetaill;

  @NonNull
  public final LinearLayout llAssitQrcode;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llDiscoutWrap;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final LinearLayout llPayDate;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView tvCarriage;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopyOrder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscoutTitle;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressAddress;

  @NonNull
  public final TextView tvHouseDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProviceCity;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvRealPayTitle;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * This field is filled from the resource id view1_9, not from an id matching the field name, so
   * a rename on either side must keep bind in step.
   */
  @NonNull
  public final View view19;

  @NonNull
  public final View viewLine3;

  /**
   * Each lookup below is typed only by the local variable it is assigned to, since
   * findChildViewById returns a generic view type; if the layout puts a different widget class
   * under one of these ids, bind fails with ClassCastException at that assignment rather than the
   * missing-view message.
   */
  @NonNull
  public final ZhuZiLinearLayout zzllAddress;

  @NonNull
  public final ZhuZiLinearLayout zzllExpress;

  @NonNull
  public final ZhuZiTextView zztvBall;

  @NonNull
  public final ZhuZiTextView zztvLeft;

  @NonNull
  public final ZhuZiTextView zztvMiddle;

  @NonNull
  public final ZhuZiTextView zztvRight;

  /**
   * Private, so bind is the only way to create an instance, and by then every argument has been
   * found and checked for null.
   */
  private ActivityMallOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivCover,
      @NonNull LinearLayout llAddressDetaill, @NonNull LinearLayout llAssitQrcode,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llDiscoutWrap,
      @NonNull LinearLayout llLine3, @NonNull LinearLayout llPayDate,
      @NonNull LinearLayout llPayType, @NonNull TextView tvCarriage, @NonNull TextView tvContact,
      @NonNull TextView tvCopyOrder, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscoutTitle, @NonNull TextView tvExpress,
      @NonNull TextView tvExpressAddress, @NonNull TextView tvHouseDetail, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvPayDate, @NonNull TextView tvPayType, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvProviceCity,
      @NonNull TextView tvRealPay, @NonNull TextView tvRealPayTitle, @NonNull TextView tvSku,
      @NonNull TextView tvStepName, @NonNull TextView tvSubTitle, @NonNull TextView tvTotalPrice,
      @NonNull View view19, @NonNull View viewLine3, @NonNull ZhuZiLinearLayout zzllAddress,
      @NonNull ZhuZiLinearLayout zzllExpress, @NonNull ZhuZiTextView zztvBall,
      @NonNull ZhuZiTextView zztvLeft, @NonNull ZhuZiTextView zztvMiddle,
      @NonNull ZhuZiTextView zztvRight) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.ivCover = ivCover;
    this.llAddressDetaill = llAddressDetaill;
    this.llAssitQrcode = llAssitQrcode;
    this.llBottomView = llBottomView;
    this.llDiscoutWrap = llDiscoutWrap;
    this.llLine3 = llLine3;
    this.llPayDate = llPayDate;
    this.llPayType = llPayType;
    this.tvCarriage = tvCarriage;
    this.tvContact = tvContact;
    this.tvCopyOrder = tvCopyOrder;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvDiscoutTitle = tvDiscoutTitle;
    this.tvExpress = tvExpress;
    this.tvExpressAddress = tvExpressAddress;
    this.tvHouseDetail = tvHouseDetail;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvPayDate = tvPayDate;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProviceCity = tvProviceCity;
    this.tvRealPay = tvRealPay;
    this.tvRealPayTitle = tvRealPayTitle;
    this.tvSku = tvSku;
    this.tvStepName = tvStepName;
    this.tvSubTitle = tvSubTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.view19 = view19;
    this.viewLine3 = viewLine3;
    this.zzllAddress = zzllAddress;
    this.zzllExpress = zzllExpress;
    this.zztvBall = zztvBall;
    this.zztvLeft = zztvLeft;
    this.zztvMiddle = zztvMiddle;
    this.zztvRight = zztvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the inflated
    // root; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_mall_order_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same lookups as an externally supplied one, so both paths
    // fail the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The title include is checked first, and its binding is built immediately after it is
      // found, before any later lookup runs.
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      // From here the lookups follow the field order of the class, and only the first missing id
      // is reported; if both tvDate and zztvLeft are absent, the message names tvDate and zztvLeft
      // is never searched.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Each step overwrites id before the lookup, which keeps the value the break leaves behind
      // equal to the id that just failed.
      id = R.id.llAddressDetaill;
      LinearLayout llAddressDetaill = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetaill == null) {
        break missingId;
      }

      id = R.id.llAssitQrcode;
      LinearLayout llAssitQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llAssitQrcode == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llDiscoutWrap;
      LinearLayout llDiscoutWrap = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoutWrap == null) {
        break missingId;
      }

      id = R.id.llLine3;
      LinearLayout llLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llLine3 == null) {
        break missingId;
      }

      id = R.id.llPayDate;
      LinearLayout llPayDate = ViewBindings.findChildViewById(rootView, id);
      if (llPayDate == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      // Every TextView lookup below follows the same pattern; adding a view means adding a step
      // here, a field, a constructor parameter and a matching constructor argument in the same
      // relative position.
      id = R.id.tvCarriage;
      TextView tvCarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriage == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvCopyOrder;
      TextView tvCopyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrder == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscoutTitle;
      TextView tvDiscoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoutTitle == null) {
        break missingId;
      }

      id = R.id.tvExpress;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tvExpressAddress;
      TextView tvExpressAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressAddress == null) {
        break missingId;
      }

      id = R.id.tvHouseDetail;
      TextView tvHouseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDetail == null) {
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

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPayDate;
      TextView tvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProviceCity;
      TextView tvProviceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvProviceCity == null) {
        break missingId;
      }

      id = R.id.tvRealPay;
      TextView tvRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tvRealPayTitle;
      TextView tvRealPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPayTitle == null) {
        break missingId;
      }

      id = R.id.tvSku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvStepName;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Looked up under the id view1_9 and stored in the field view19; this is the only lookup
      // here whose id name differs from its field name.
      id = R.id.view1_9;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // A plain View is enough for this id, so any widget class placed under it in the layout
      // passes the lookup.
      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The four zz text views and two zz layouts are typed by their own classes, so their lookups
      // are where a class mismatch in the layout would show up.
      id = R.id.zzllAddress;
      ZhuZiLinearLayout zzllAddress = ViewBindings.findChildViewById(rootView, id);
      if (zzllAddress == null) {
        break missingId;
      }

      id = R.id.zzllExpress;
      ZhuZiLinearLayout zzllExpress = ViewBindings.findChildViewById(rootView, id);
      if (zzllExpress == null) {
        break missingId;
      }

      id = R.id.zztvBall;
      ZhuZiTextView zztvBall = ViewBindings.findChildViewById(rootView, id);
      if (zztvBall == null) {
        break missingId;
      }

      id = R.id.zztvLeft;
      ZhuZiTextView zztvLeft = ViewBindings.findChildViewById(rootView, id);
      if (zztvLeft == null) {
        break missingId;
      }

      id = R.id.zztvMiddle;
      ZhuZiTextView zztvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (zztvMiddle == null) {
        break missingId;
      }

      id = R.id.zztvRight;
      ZhuZiTextView zztvRight = ViewBindings.findChildViewById(rootView, id);
      if (zztvRight == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; most neighbours share the
      // TextView type, so swapping two would still compile but bind each field to the wrong view.
      // The FrameLayout cast runs only after all lookups have passed.
      return new ActivityMallOrderDetailBinding((FrameLayout) rootView, binding_includeTitleNormal,
          ivCover, llAddressDetaill, llAssitQrcode, llBottomView, llDiscoutWrap, llLine3, llPayDate,
          llPayType, tvCarriage, tvContact, tvCopyOrder, tvDate, tvDesc, tvDiscount,
          tvDiscoutTitle, tvExpress, tvExpressAddress, tvHouseDetail, tvName, tvNum, tvOrderDate,
          tvOrderId, tvPayDate, tvPayType, tvPhone, tvPrice, tvProductName, tvProviceCity,
          tvRealPay, tvRealPayTitle, tvSku, tvStepName, tvSubTitle, tvTotalPrice, view19, viewLine3,
          zzllAddress, zzllExpress, zztvBall, zztvLeft, zztvMiddle, zztvRight);
    }
    // Reached only through a break, so id is always the first missing view; getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing is dereferenced, so callers
    // catching layout problems must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
