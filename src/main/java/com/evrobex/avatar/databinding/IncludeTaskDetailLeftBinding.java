/*
 * Collects the views of a left-hand task-detail section: two frame containers, three recycler
 * views, two linear layouts, two text views, a ZhuZiFrameLayout and six included requirement rows.
 * Each row is exposed as an IncludeTaskRequireItemBinding, built by that class's bind from the
 * view found under the include id, so callers reach a row's inner views through its field. inflate
 * builds the layout and passes it to bind. bind resolves children in a fixed order, stops at the
 * first missing one and reports its resource name.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class IncludeTaskDetailLeftBinding implements ViewBinding {
  /**
   * This is not looked up like the other fields. It is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTaskH5;

  @NonNull
  public final FrameLayout flTaskIntro;

  /**
   * Each of the six include fields holds a nested binding object rather than a view, and all are
   * filled the same way in bind.
   */
  @NonNull
  public final IncludeTaskRequireItemBinding includeItemAccount;

  @NonNull
  public final IncludeTaskRequireItemBinding includeItemContent;

  @NonNull
  public final IncludeTaskRequireItemBinding includeItemPay;

  @NonNull
  public final IncludeTaskRequireItemBinding includeItemProduction;

  @NonNull
  public final IncludeTaskRequireItemBinding includeItemTaskFinished;

  @NonNull
  public final IncludeTaskRequireItemBinding includeItemTime;

  @NonNull
  public final LinearLayout llAllCities;

  @NonNull
  public final LinearLayout llPlatRuler;

  @NonNull
  public final RecyclerView rvBinifitContainer;

  @NonNull
  public final RecyclerView rvH5Container;

  @NonNull
  public final RecyclerView rvTableContainer;

  @NonNull
  public final TextView tvPosContent;

  @NonNull
  public final TextView tvPosTitle;

  @NonNull
  public final ZhuZiFrameLayout zzflTable;

  private IncludeTaskDetailLeftBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTaskH5, @NonNull FrameLayout flTaskIntro,
      @NonNull IncludeTaskRequireItemBinding includeItemAccount,
      @NonNull IncludeTaskRequireItemBinding includeItemContent,
      @NonNull IncludeTaskRequireItemBinding includeItemPay,
      @NonNull IncludeTaskRequireItemBinding includeItemProduction,
      @NonNull IncludeTaskRequireItemBinding includeItemTaskFinished,
      @NonNull IncludeTaskRequireItemBinding includeItemTime, @NonNull LinearLayout llAllCities,
      @NonNull LinearLayout llPlatRuler, @NonNull RecyclerView rvBinifitContainer,
      @NonNull RecyclerView rvH5Container, @NonNull RecyclerView rvTableContainer,
      @NonNull TextView tvPosContent, @NonNull TextView tvPosTitle,
      @NonNull ZhuZiFrameLayout zzflTable) {
    this.rootView = rootView;
    this.flTaskH5 = flTaskH5;
    this.flTaskIntro = flTaskIntro;
    this.includeItemAccount = includeItemAccount;
    this.includeItemContent = includeItemContent;
    this.includeItemPay = includeItemPay;
    this.includeItemProduction = includeItemProduction;
    this.includeItemTaskFinished = includeItemTaskFinished;
    this.includeItemTime = includeItemTime;
    this.llAllCities = llAllCities;
    this.llPlatRuler = llPlatRuler;
    this.rvBinifitContainer = rvBinifitContainer;
    this.rvH5Container = rvH5Container;
    this.rvTableContainer = rvTableContainer;
    this.tvPosContent = tvPosContent;
    this.tvPosTitle = tvPosTitle;
    this.zzflTable = zzflTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskDetailLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container for layout params, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDetailLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached by addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_task_detail_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDetailLeftBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id at the first absent view in this order. The
    // same error path serves plain children and the include tags.
    missingId: {
      id = R.id.flTaskH5;
      FrameLayout flTaskH5 = ViewBindings.findChildViewById(rootView, id);
      if (flTaskH5 == null) {
        break missingId;
      }

      id = R.id.flTaskIntro;
      FrameLayout flTaskIntro = ViewBindings.findChildViewById(rootView, id);
      if (flTaskIntro == null) {
        break missingId;
      }

      id = R.id.includeItemAccount;
      // The include is found as a plain View, since only the nested bind needs its concrete type.
      // This null check covers the include itself being absent.
      View includeItemAccount = ViewBindings.findChildViewById(rootView, id);
      if (includeItemAccount == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws leaves this method directly
      // instead of going through the break path. Later ids in this method are then never checked.
      IncludeTaskRequireItemBinding binding_includeItemAccount = IncludeTaskRequireItemBinding.bind(includeItemAccount);

      id = R.id.includeItemContent;
      View includeItemContent = ViewBindings.findChildViewById(rootView, id);
      if (includeItemContent == null) {
        break missingId;
      }
      IncludeTaskRequireItemBinding binding_includeItemContent = IncludeTaskRequireItemBinding.bind(includeItemContent);

      id = R.id.includeItemPay;
      View includeItemPay = ViewBindings.findChildViewById(rootView, id);
      if (includeItemPay == null) {
        break missingId;
      }
      IncludeTaskRequireItemBinding binding_includeItemPay = IncludeTaskRequireItemBinding.bind(includeItemPay);

      id = R.id.includeItemProduction;
      View includeItemProduction = ViewBindings.findChildViewById(rootView, id);
      if (includeItemProduction == null) {
        break missingId;
      }
      IncludeTaskRequireItemBinding binding_includeItemProduction = IncludeTaskRequireItemBinding.bind(includeItemProduction);

      id = R.id.includeItemTaskFinished;
      View includeItemTaskFinished = ViewBindings.findChildViewById(rootView, id);
      if (includeItemTaskFinished == null) {
        break missingId;
      }
      IncludeTaskRequireItemBinding binding_includeItemTaskFinished = IncludeTaskRequireItemBinding.bind(includeItemTaskFinished);

      id = R.id.includeItemTime;
      View includeItemTime = ViewBindings.findChildViewById(rootView, id);
      if (includeItemTime == null) {
        break missingId;
      }
      IncludeTaskRequireItemBinding binding_includeItemTime = IncludeTaskRequireItemBinding.bind(includeItemTime);

      // From here the lookups are plain child views again. For example, if llAllCities is absent,
      // all six row bindings have already been built and are dropped when the exception is thrown.
      id = R.id.llAllCities;
      LinearLayout llAllCities = ViewBindings.findChildViewById(rootView, id);
      if (llAllCities == null) {
        break missingId;
      }

      id = R.id.llPlatRuler;
      LinearLayout llPlatRuler = ViewBindings.findChildViewById(rootView, id);
      if (llPlatRuler == null) {
        break missingId;
      }

      id = R.id.rvBinifitContainer;
      RecyclerView rvBinifitContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvBinifitContainer == null) {
        break missingId;
      }

      id = R.id.rvH5Container;
      RecyclerView rvH5Container = ViewBindings.findChildViewById(rootView, id);
      if (rvH5Container == null) {
        break missingId;
      }

      id = R.id.rvTableContainer;
      RecyclerView rvTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTableContainer == null) {
        break missingId;
      }

      id = R.id.tvPosContent;
      TextView tvPosContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPosContent == null) {
        break missingId;
      }

      id = R.id.tvPosTitle;
      TextView tvPosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPosTitle == null) {
        break missingId;
      }

      id = R.id.zzflTable;
      ZhuZiFrameLayout zzflTable = ViewBindings.findChildViewById(rootView, id);
      if (zzflTable == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout surfaces as
      // ClassCastException only after every child and nested row has been resolved.
      return new IncludeTaskDetailLeftBinding((LinearLayout) rootView, flTaskH5, flTaskIntro,
          binding_includeItemAccount, binding_includeItemContent, binding_includeItemPay,
          binding_includeItemProduction, binding_includeItemTaskFinished, binding_includeItemTime,
          llAllCities, llPlatRuler, rvBinifitContainer, rvH5Container, rvTableContainer,
          tvPosContent, tvPosTitle, zzflTable);
    }
    // This is reached only by a break. getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
