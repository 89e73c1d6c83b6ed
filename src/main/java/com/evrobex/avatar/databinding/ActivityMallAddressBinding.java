/*
 * Provides typed access to the five required views of the activity_mall_address layout. These are
 * a blank-list include, a title include, a RecyclerView, a SmartRefreshLayout and a create button
 * text view. inflate builds the layout unattached, optionally adds it to the parent, and then
 * binds it. bind resolves the IDs in order, binds both includes through their own bindings, and
 * casts the root to LinearLayout. If any ID has no matching view, it throws a NullPointerException
 * that names it.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityMallAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBlankListBinding includeBlankList;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  @NonNull
  public final ZhuZiTextView zztvCreate;

  /**
   * Private, so every instance comes from bind with all five views already checked.
   */
  private ActivityMallAddressBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBlankListBinding includeBlankList,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull RecyclerView rvContainer,
      @NonNull SmartRefreshLayout srlRoot, @NonNull ZhuZiTextView zztvCreate) {
    this.rootView = rootView;
    this.includeBlankList = includeBlankList;
    this.includeTitleNormal = includeTitleNormal;
    this.rvContainer = rvContainer;
    this.srlRoot = srlRoot;
    this.zztvCreate = zztvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; attaching happens only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // id is set before each lookup and left unchanged on break, so the code after the block
    // reports the first missing view. For example, if srlRoot is absent, id is R.id.srlRoot at the
    // break.
    missingId: {
      id = R.id.includeBlankList;
      View includeBlankList = ViewBindings.findChildViewById(rootView, id);
      if (includeBlankList == null) {
        break missingId;
      }
      // Binding the include runs that layout's own required-view checks here, ahead of the lookups
      // that follow.
      IncludeBlankListBinding binding_includeBlankList = IncludeBlankListBinding.bind(includeBlankList);

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      // The assignment casts to SmartRefreshLayout; a view of another class with this ID raises
      // ClassCastException.
      SmartRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      id = R.id.zztvCreate;
      ZhuZiTextView zztvCreate = ViewBindings.findChildViewById(rootView, id);
      if (zztvCreate == null) {
        break missingId;
      }

      return new ActivityMallAddressBinding((LinearLayout) rootView, binding_includeBlankList,
          binding_includeTitleNormal, rvContainer, srlRoot, zztvCreate);
    }
    // The integer ID is turned into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
