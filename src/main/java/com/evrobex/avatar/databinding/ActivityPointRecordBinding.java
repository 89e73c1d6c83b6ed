/*
 * Exposes the views of the activity_point_record layout as final fields filled once by the private
 * constructor. The inflate overloads create the view tree and call bind. bind finds the two
 * includes, the RecyclerView and the ZhuZiLinearLayout in that order, binding each include as soon
 * as it is found. A missing id aborts bind with a NullPointerException naming the first one not
 * found, and a root that is not a LinearLayout fails the cast before construction.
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

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class ActivityPointRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBlankListBinding includeBlankList;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * Looked up separately from rvContainer; bind requires both ids, so neither can be omitted from
   * the layout.
   */
  @NonNull
  public final ZhuZiLinearLayout zzllRvParent;

  private ActivityPointRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBlankListBinding includeBlankList,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull RecyclerView rvContainer,
      @NonNull ZhuZiLinearLayout zzllRvParent) {
    this.rootView = rootView;
    this.includeBlankList = includeBlankList;
    this.includeTitleNormal = includeTitleNormal;
    this.rvContainer = rvContainer;
    this.zzllRvParent = zzllRvParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachment, when asked for, goes through addView and therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.includeBlankList;
      View includeBlankList = ViewBindings.findChildViewById(rootView, id);
      if (includeBlankList == null) {
        break missingId;
      }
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

      id = R.id.zzllRvParent;
      ZhuZiLinearLayout zzllRvParent = ViewBindings.findChildViewById(rootView, id);
      if (zzllRvParent == null) {
        break missingId;
      }

      return new ActivityPointRecordBinding((LinearLayout) rootView, binding_includeBlankList,
          binding_includeTitleNormal, rvContainer, zzllRvParent);
    }
    // Example: if zzllRvParent is the only absent id, the first three lookups succeed and the
    // message reports the resource name for R.id.zzllRvParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
