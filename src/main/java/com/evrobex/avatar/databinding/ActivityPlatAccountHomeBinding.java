/*
 * Binds the views of the activity_plat_account_home layout: the included title layout, two images,
 * a LinearLayout, a RecyclerView, seven TextViews and a ZhuZiTextView. Both inflate overloads end
 * in bind, which can also take a root inflated elsewhere. bind resolves the included layout first,
 * then each remaining child in field order, and throws a NullPointerException naming the first id
 * it cannot find. The constructor runs only after all thirteen lookups succeed, so every public
 * field of a returned instance refers to a real view.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityPlatAccountHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPlatLogo;

  /**
   * Unlike the root, this LinearLayout is a child found by id.
   */
  @NonNull
  public final LinearLayout llGoodCount;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvTagContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ZhuZiTextView zztvDeleteAccount;

  /**
   * Instances come only from bind; the parameter order matches the order in which bind found the
   * views.
   */
  private ActivityPlatAccountHomeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPlatLogo, @NonNull LinearLayout llGoodCount,
      @NonNull RecyclerView rvTagContainer, @NonNull TextView tvCancel, @NonNull TextView tvEdit,
      @NonNull TextView tvFansCount, @NonNull TextView tvFinish, @NonNull TextView tvGoodCount,
      @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull ZhuZiTextView zztvDeleteAccount) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.ivAvatar = ivAvatar;
    this.ivPlatLogo = ivPlatLogo;
    this.llGoodCount = llGoodCount;
    this.rvTagContainer = rvTagContainer;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvFansCount = tvFansCount;
    this.tvFinish = tvFinish;
    this.tvGoodCount = tvGoodCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.zztvDeleteAccount = zztvDeleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_plat_account_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatAccountHomeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the view about to be searched, so a break exits with the
    // failing id; for example, if tvEdit and tvTime are both missing, tvEdit is reported because
    // it is checked first.
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, so the views inside it are reached as
      // includeTitleNormal.<field> and are not fields of this class.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPlatLogo;
      ImageView ivPlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatLogo == null) {
        break missingId;
      }

      id = R.id.llGoodCount;
      LinearLayout llGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (llGoodCount == null) {
        break missingId;
      }

      id = R.id.rvTagContainer;
      // findChildViewById returns null rather than throwing when no child has this id, which is
      // why each result is tested before use.
      RecyclerView rvTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTagContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last required lookup; reaching past it means all thirteen views were found.
      id = R.id.zztvDeleteAccount;
      ZhuZiTextView zztvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (zztvDeleteAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown before any binding is built.
      return new ActivityPlatAccountHomeBinding((LinearLayout) rootView,
          binding_includeTitleNormal, ivAvatar, ivPlatLogo, llGoodCount, rvTagContainer, tvCancel,
          tvEdit, tvFansCount, tvFinish, tvGoodCount, tvName, tvTime, zztvDeleteAccount);
    }
    // Converts the failing id to its resource name so the exception text identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
