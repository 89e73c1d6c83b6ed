/*
 * Gives typed access to the views of the activity_withdraw_record layout: two included layouts,
 * each wrapped in its own binding class, plus a RecyclerView and a ZhuZiLinearLayout. inflate
 * builds the tree and forwards its root to bind. bind resolves the four children in declaration
 * order and stops at the first missing one. The resulting object only stores references and does
 * not set up the RecyclerView's adapter or layout manager.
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

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the includeBlankList include, not its root View.
   */
  @NonNull
  public final IncludeBlankListBinding includeBlankList;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  /**
   * Held exactly as found; any adapter or layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final ZhuZiLinearLayout zzllRvParent;

  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBlankListBinding includeBlankList,
      @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull RecyclerView rvContainer, @NonNull ZhuZiLinearLayout zzllRvParent) {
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
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id naming the missing view;
    // reaching the return means all four were found.
    missingId: {
      id = R.id.includeBlankList;
      View includeBlankList = ViewBindings.findChildViewById(rootView, id);
      if (includeBlankList == null) {
        break missingId;
      }
      // The blank-list include is bound as soon as its root is found, before includeTitleNormal is
      // searched.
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

      // The LinearLayout cast throws ClassCastException when bind is handed a root of another
      // type.
      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, binding_includeBlankList,
          binding_includeTitleNormal, rvContainer, zzllRvParent);
    }
    // Reports the first missing ID by resource name in a NullPointerException rather than
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
