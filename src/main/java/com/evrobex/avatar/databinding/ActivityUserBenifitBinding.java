/*
 * Holds typed references to the views of the activity_user_benifit layout so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id, wraps included layouts in their own binding objects, and
 * calls the private constructor only once every view has been found. A missing view ends binding
 * with a NullPointerException that names the resource, so a finished instance never has a null
 * field. The layout root must be a LinearLayout, because bind casts it to one.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class ActivityUserBenifitBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot so the caller can use it as content or add it to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the next three share one included-layout binding type, and each wraps the view
   * found under its own id. The inner views of those items are reached through these objects.
   */
  @NonNull
  public final IncludeBenifitItemUserBinding includeItemCurrMonth;

  @NonNull
  public final IncludeBenifitItemUserBinding includeItemLastMonth;

  @NonNull
  public final IncludeBenifitItemUserBinding includeItemToday;

  @NonNull
  public final IncludeBenifitItemUserBinding includeItemYesterday;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final LinearLayout llCommissionDetail;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final ZhuZiFrameLayout zzflCard;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityUserBenifitBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBenifitItemUserBinding includeItemCurrMonth,
      @NonNull IncludeBenifitItemUserBinding includeItemLastMonth,
      @NonNull IncludeBenifitItemUserBinding includeItemToday,
      @NonNull IncludeBenifitItemUserBinding includeItemYesterday,
      @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull LinearLayout llCommissionDetail, @NonNull SwipeRefreshLayout srlContainer,
      @NonNull TextView tvAmount, @NonNull TextView tvTotalAmount,
      @NonNull ZhuZiFrameLayout zzflCard) {
    this.rootView = rootView;
    this.includeItemCurrMonth = includeItemCurrMonth;
    this.includeItemLastMonth = includeItemLastMonth;
    this.includeItemToday = includeItemToday;
    this.includeItemYesterday = includeItemYesterday;
    this.includeTitleNormal = includeTitleNormal;
    this.llCommissionDetail = llCommissionDetail;
    this.srlContainer = srlContainer;
    this.tvAmount = tvAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.zzflCard = zzflCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBenifitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBenifitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than the parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_benifit, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the inflated root as the value handed to bind. parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBenifitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Labeled block: each failed lookup breaks past the return to the throw below, and id still
    // holds the resource that was just tried. If tvAmount and zzflCard are both absent, tvAmount
    // is checked first, so it is the one named.
    missingId: {
      id = R.id.includeItemCurrMonth;
      View includeItemCurrMonth = ViewBindings.findChildViewById(rootView, id);
      if (includeItemCurrMonth == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. The remaining lookups run only after this call
      // returns.
      IncludeBenifitItemUserBinding binding_includeItemCurrMonth = IncludeBenifitItemUserBinding.bind(includeItemCurrMonth);

      id = R.id.includeItemLastMonth;
      View includeItemLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (includeItemLastMonth == null) {
        break missingId;
      }
      IncludeBenifitItemUserBinding binding_includeItemLastMonth = IncludeBenifitItemUserBinding.bind(includeItemLastMonth);

      id = R.id.includeItemToday;
      View includeItemToday = ViewBindings.findChildViewById(rootView, id);
      if (includeItemToday == null) {
        break missingId;
      }
      IncludeBenifitItemUserBinding binding_includeItemToday = IncludeBenifitItemUserBinding.bind(includeItemToday);

      id = R.id.includeItemYesterday;
      View includeItemYesterday = ViewBindings.findChildViewById(rootView, id);
      if (includeItemYesterday == null) {
        break missingId;
      }
      IncludeBenifitItemUserBinding binding_includeItemYesterday = IncludeBenifitItemUserBinding.bind(includeItemYesterday);

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.llCommissionDetail;
      // Plain views need no wrapping; the lookup's generic result takes the type of the variable
      // it is assigned to.
      LinearLayout llCommissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionDetail == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.zzflCard;
      ZhuZiFrameLayout zzflCard = ViewBindings.findChildViewById(rootView, id);
      if (zzflCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-id message.
      return new ActivityUserBenifitBinding((LinearLayout) rootView, binding_includeItemCurrMonth,
          binding_includeItemLastMonth, binding_includeItemToday, binding_includeItemYesterday,
          binding_includeTitleNormal, llCommissionDetail, srlContainer, tvAmount, tvTotalAmount,
          zzflCard);
    }
    // Turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
