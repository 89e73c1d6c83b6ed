/*
 * Binds a platform-account row layout and exposes fifteen child views: avatar and channel images,
 * name, date and fan-count texts, paired valid and invalid containers, and several ZhuZi layouts
 * and text views. Callers either call inflate, which builds the tree and then calls bind, or pass
 * an already inflated root straight to bind. bind resolves every child id in a fixed order and
 * builds the binding only when all of them are found. Otherwise it throws, naming the first id
 * that could not be found. All fields are final and set once by the private constructor, so one
 * binding always refers to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderPlatAccountBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as LinearLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final LinearLayout llInvalidRight;

  @NonNull
  public final LinearLayout llValidRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiLinearLayout zzllGame;

  @NonNull
  public final ZhuZiLinearLayout zzllGroup;

  @NonNull
  public final ZhuZiLinearLayout zzllInvalidBottom;

  @NonNull
  public final ZhuZiLinearLayout zzllMall;

  @NonNull
  public final ZhuZiLinearLayout zzllValidBottom;

  @NonNull
  public final ZhuZiTextView zztvBinded;

  @NonNull
  public final ZhuZiTextView zztvToBind;

  @NonNull
  public final ZhuZiTextView zztvToEdit;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private HolderPlatAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivChannel, @NonNull LinearLayout llInvalidRight,
      @NonNull LinearLayout llValidRight, @NonNull TextView tvDate, @NonNull TextView tvFansNum,
      @NonNull TextView tvName, @NonNull ZhuZiLinearLayout zzllGame,
      @NonNull ZhuZiLinearLayout zzllGroup, @NonNull ZhuZiLinearLayout zzllInvalidBottom,
      @NonNull ZhuZiLinearLayout zzllMall, @NonNull ZhuZiLinearLayout zzllValidBottom,
      @NonNull ZhuZiTextView zztvBinded, @NonNull ZhuZiTextView zztvToBind,
      @NonNull ZhuZiTextView zztvToEdit) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChannel = ivChannel;
    this.llInvalidRight = llInvalidRight;
    this.llValidRight = llValidRight;
    this.tvDate = tvDate;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
    this.zzllGame = zzllGame;
    this.zzllGroup = zzllGroup;
    this.zzllInvalidBottom = zzllInvalidBottom;
    this.zzllMall = zzllMall;
    this.zzllValidBottom = zzllValidBottom;
    this.zztvBinded = zztvBinded;
    this.zztvToBind = zztvToBind;
    this.zztvToEdit = zztvToEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlatAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlatAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent still
    // supplies layout params but the add happens explicitly below. The returned view is therefore
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.holder_plat_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlatAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so after a break id holds exactly the id that
    // failed. Example: if tvDate and zzllMall are both absent, the search stops at tvDate and only
    // tvDate is reported.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when the root is not a ViewGroup, so such a root fails here on ivAvatar.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      ImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.llInvalidRight;
      LinearLayout llInvalidRight = ViewBindings.findChildViewById(rootView, id);
      if (llInvalidRight == null) {
        break missingId;
      }

      id = R.id.llValidRight;
      LinearLayout llValidRight = ViewBindings.findChildViewById(rootView, id);
      if (llValidRight == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zzllGame;
      ZhuZiLinearLayout zzllGame = ViewBindings.findChildViewById(rootView, id);
      if (zzllGame == null) {
        break missingId;
      }

      id = R.id.zzllGroup;
      ZhuZiLinearLayout zzllGroup = ViewBindings.findChildViewById(rootView, id);
      if (zzllGroup == null) {
        break missingId;
      }

      id = R.id.zzllInvalidBottom;
      ZhuZiLinearLayout zzllInvalidBottom = ViewBindings.findChildViewById(rootView, id);
      if (zzllInvalidBottom == null) {
        break missingId;
      }

      id = R.id.zzllMall;
      ZhuZiLinearLayout zzllMall = ViewBindings.findChildViewById(rootView, id);
      if (zzllMall == null) {
        break missingId;
      }

      id = R.id.zzllValidBottom;
      ZhuZiLinearLayout zzllValidBottom = ViewBindings.findChildViewById(rootView, id);
      if (zzllValidBottom == null) {
        break missingId;
      }

      id = R.id.zztvBinded;
      ZhuZiTextView zztvBinded = ViewBindings.findChildViewById(rootView, id);
      if (zztvBinded == null) {
        break missingId;
      }

      id = R.id.zztvToBind;
      ZhuZiTextView zztvToBind = ViewBindings.findChildViewById(rootView, id);
      if (zztvToBind == null) {
        break missingId;
      }

      id = R.id.zztvToEdit;
      ZhuZiTextView zztvToEdit = ViewBindings.findChildViewById(rootView, id);
      if (zztvToEdit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new HolderPlatAccountBinding((LinearLayout) rootView, ivAvatar, ivChannel,
          llInvalidRight, llValidRight, tvDate, tvFansNum, tvName, zzllGame, zzllGroup,
          zzllInvalidBottom, zzllMall, zzllValidBottom, zztvBinded, zztvToBind, zztvToEdit);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
