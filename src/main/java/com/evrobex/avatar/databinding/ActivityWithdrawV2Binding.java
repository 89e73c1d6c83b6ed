/*
 * Holds the fourteen views of the activity_withdraw_v2 layout, whose root is a FrameLayout rather
 * than the LinearLayout used by the other withdraw screens here. inflate creates the tree and
 * passes the root to bind. bind looks up the children in alphabetical order of their IDs and
 * constructs the binding only when every one is present. Otherwise it reports the first absent ID
 * in a NullPointerException. One field is a nested binding for the included title layout, so that
 * layout's inner views are reached through includeTitleNormal's own fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityWithdrawV2Binding implements ViewBinding {
  /**
   * Typed as FrameLayout so that getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAmoutTitleBar;

  @NonNull
  public final FrameLayout flBankCard;

  /**
   * A binding object for the include, not a View; use its fields for the title's views.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBgColor;

  /**
   * Returned unconfigured; the caller supplies the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvFrozenAmount;

  @NonNull
  public final TextView tvFrozenOp;

  @NonNull
  public final TextView tvReAuth;

  @NonNull
  public final TextView tvWithdrawDesc;

  @NonNull
  public final ZhuZiFrameLayout zzflFrozen;

  @NonNull
  public final ZhuZiTextView zztvWithdrawMoney;

  /**
   * Private, so instances come only from bind, which passes every argument only after its null
   * check succeeds.
   */
  private ActivityWithdrawV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAmoutTitleBar, @NonNull FrameLayout flBankCard,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBgColor, @NonNull RecyclerView rvMoney, @NonNull TextView tvAmount,
      @NonNull TextView tvBank, @NonNull TextView tvFrozenAmount, @NonNull TextView tvFrozenOp,
      @NonNull TextView tvReAuth, @NonNull TextView tvWithdrawDesc,
      @NonNull ZhuZiFrameLayout zzflFrozen, @NonNull ZhuZiTextView zztvWithdrawMoney) {
    this.rootView = rootView;
    this.flAmoutTitleBar = flAmoutTitleBar;
    this.flBankCard = flBankCard;
    this.includeTitleNormal = includeTitleNormal;
    this.ivArrow = ivArrow;
    this.ivBgColor = ivBgColor;
    this.rvMoney = rvMoney;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvFrozenAmount = tvFrozenAmount;
    this.tvFrozenOp = tvFrozenOp;
    this.tvReAuth = tvReAuth;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.zzflFrozen = zzflFrozen;
    this.zztvWithdrawMoney = zztvWithdrawMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the FrameLayout root as the returned View; a true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_withdraw_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawV2Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so it holds the failing ID when control leaves the labeled
    // block.
    int id;
    // Thirteen lookups plus one include bind run in sequence; any null result jumps past the
    // constructor to the throw below.
    missingId: {
      id = R.id.flAmoutTitleBar;
      FrameLayout flAmoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flAmoutTitleBar == null) {
        break missingId;
      }

      id = R.id.flBankCard;
      FrameLayout flBankCard = ViewBindings.findChildViewById(rootView, id);
      if (flBankCard == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The title include is bound as soon as its root is found, before the remaining lookups.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBgColor;
      ImageView ivBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBgColor == null) {
        break missingId;
      }

      id = R.id.rvMoney;
      // If the view with this ID is not a RecyclerView, the assignment throws ClassCastException
      // rather than breaking to the missing-ID path.
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvFrozenAmount;
      TextView tvFrozenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenAmount == null) {
        break missingId;
      }

      id = R.id.tvFrozenOp;
      TextView tvFrozenOp = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenOp == null) {
        break missingId;
      }

      id = R.id.tvReAuth;
      TextView tvReAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvReAuth == null) {
        break missingId;
      }

      id = R.id.tvWithdrawDesc;
      TextView tvWithdrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      id = R.id.zzflFrozen;
      ZhuZiFrameLayout zzflFrozen = ViewBindings.findChildViewById(rootView, id);
      if (zzflFrozen == null) {
        break missingId;
      }

      id = R.id.zztvWithdrawMoney;
      ZhuZiTextView zztvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (zztvWithdrawMoney == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout; a LinearLayout root would
      // throw ClassCastException here.
      return new ActivityWithdrawV2Binding((FrameLayout) rootView, flAmoutTitleBar, flBankCard,
          binding_includeTitleNormal, ivArrow, ivBgColor, rvMoney, tvAmount, tvBank,
          tvFrozenAmount, tvFrozenOp, tvReAuth, tvWithdrawDesc, zzflFrozen, zztvWithdrawMoney);
    }
    // The failing ID is turned into its package:type/entry resource name so the exception names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
