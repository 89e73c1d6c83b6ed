/*
 * Inflates the activity_invite_code_user layout and holds final, typed references to its children,
 * with a LinearLayout root. The inflate overloads pass the new view tree to bind, which finds
 * every required ID in order and alone calls the private constructor. The included title layout is
 * wrapped as an IncludeTitleNormalBinding so its own children are reachable through this object.
 * Any missing ID stops bind with a NullPointerException, so a returned binding has every reference
 * filled.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityInviteCodeUserBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ZhuZiLinearLayout llCard;

  @NonNull
  public final LinearLayout llTipBar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiFrameLayout zzflInfo;

  @NonNull
  public final ZhuZiTextView zztvNext;

  private ActivityInviteCodeUserBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull ImageView ivAvatar, @NonNull ZhuZiLinearLayout llCard,
      @NonNull LinearLayout llTipBar, @NonNull TextView tvErrorMessage, @NonNull TextView tvName,
      @NonNull ZhuZiFrameLayout zzflInfo, @NonNull ZhuZiTextView zztvNext) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.includeTitleNormal = includeTitleNormal;
    this.ivAvatar = ivAvatar;
    this.llCard = llCard;
    this.llTipBar = llTipBar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvName = tvName;
    this.zzflInfo = zzflInfo;
    this.zztvNext = zztvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and its layout_ attributes unresolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_code_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so a break out of this block leaves it holding the ID
    // that failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The included view is found as a plain View and bound again through
      // IncludeTitleNormalBinding.bind, so this runs only after the include itself was found.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llCard;
      // The declared type decides the cast on the generic result: the view under R.id.llCard must
      // be a ZhuZiLinearLayout, or this assignment throws ClassCastException.
      ZhuZiLinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llTipBar;
      LinearLayout llTipBar = ViewBindings.findChildViewById(rootView, id);
      if (llTipBar == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zzflInfo;
      ZhuZiFrameLayout zzflInfo = ViewBindings.findChildViewById(rootView, id);
      if (zzflInfo == null) {
        break missingId;
      }

      id = R.id.zztvNext;
      ZhuZiTextView zztvNext = ViewBindings.findChildViewById(rootView, id);
      if (zztvNext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityInviteCodeUserBinding((LinearLayout) rootView, etCode,
          binding_includeTitleNormal, ivAvatar, llCard, llTipBar, tvErrorMessage, tvName, zzflInfo,
          zztvNext);
    }
    // For example, a layout lacking tvErrorMessage gives a message ending in
    // com.evrobex.avatar:id/tvErrorMessage, and the later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
