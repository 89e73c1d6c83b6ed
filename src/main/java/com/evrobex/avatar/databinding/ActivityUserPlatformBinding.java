/*
 * Binds the five required children of the activity_user_platform layout to final fields. inflate
 * creates the tree and passes its root to bind, which looks each child up by id in order. bind
 * wraps the included title bar in its own binding and calls the private constructor only when
 * every lookup has succeeded. A missing child ends binding with a NullPointerException naming its
 * resource id. The root is cast to LinearLayout.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityUserPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * Refresh container from the com.scwang.smart.refresh library. It is found by id like the
   * platform views.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ZhuZiTextView zztvAddAccount;

  private ActivityUserPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull RecyclerView rvContainer,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvRecord,
      @NonNull ZhuZiTextView zztvAddAccount) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.rvContainer = rvContainer;
    this.srlLayout = srlLayout;
    this.tvRecord = tvRecord;
    this.zztvAddAccount = zztvAddAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind. When a parent is
    // given, it still supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_platform, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPlatformBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The first failed lookup breaks to the throw below with id unchanged. If rvContainer and
    // tvRecord are both missing, rvContainer is checked first and is named.
    missingId: {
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

      id = R.id.srlLayout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.zztvAddAccount;
      ZhuZiTextView zztvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (zztvAddAccount == null) {
        break missingId;
      }

      // The LinearLayout cast assumes that root type. Another root type gives a ClassCastException
      // instead of the missing-id message.
      return new ActivityUserPlatformBinding((LinearLayout) rootView, binding_includeTitleNormal,
          rvContainer, srlLayout, tvRecord, zztvAddAccount);
    }
    // Builds the error text from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
