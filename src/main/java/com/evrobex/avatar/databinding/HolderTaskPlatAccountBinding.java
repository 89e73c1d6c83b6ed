/*
 * Holds the views of the holder_task_plat_account layout, whose LinearLayout root contains fifteen
 * required children: three images, two LinearLayouts, four text views, five ZhuZiLinearLayout
 * views and one ZhuZiTextView. Both inflate overloads pass the new tree to bind, which looks up
 * each child by id and throws on the first one absent. An instance therefore exists only once
 * every lookup has succeeded. Callers then work through the public final fields; the instance
 * keeps nothing besides these references.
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

public final class HolderTaskPlatAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheckedFlag;

  @NonNull
  public final ImageView ivTipLogo;

  @NonNull
  public final LinearLayout llInvalidRight;

  @NonNull
  public final LinearLayout llValidRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvInvildTxt;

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
  public final ZhuZiTextView zztvToBind;

  /**
   * Private and called only from bind, with all sixteen references already checked. The argument
   * order must match the call in bind, because several parameters share a type and a swap would
   * still compile.
   */
  private HolderTaskPlatAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCheckedFlag, @NonNull ImageView ivTipLogo,
      @NonNull LinearLayout llInvalidRight, @NonNull LinearLayout llValidRight,
      @NonNull TextView tvDate, @NonNull TextView tvFansNum, @NonNull TextView tvInvildTxt,
      @NonNull TextView tvName, @NonNull ZhuZiLinearLayout zzllGame,
      @NonNull ZhuZiLinearLayout zzllGroup, @NonNull ZhuZiLinearLayout zzllInvalidBottom,
      @NonNull ZhuZiLinearLayout zzllMall, @NonNull ZhuZiLinearLayout zzllValidBottom,
      @NonNull ZhuZiTextView zztvToBind) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCheckedFlag = ivCheckedFlag;
    this.ivTipLogo = ivTipLogo;
    this.llInvalidRight = llInvalidRight;
    this.llValidRight = llValidRight;
    this.tvDate = tvDate;
    this.tvFansNum = tvFansNum;
    this.tvInvildTxt = tvInvildTxt;
    this.tvName = tvName;
    this.zzllGame = zzllGame;
    this.zzllGroup = zzllGroup;
    this.zzllInvalidBottom = zzllInvalidBottom;
    this.zzllMall = zzllMall;
    this.zzllValidBottom = zzllValidBottom;
    this.zztvToBind = zztvToBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the same object that bind was given.
    return rootView;
  }

  @NonNull
  public static HolderTaskPlatAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskPlatAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters for that
    // parent without adding it. The addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_task_plat_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskPlatAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only normal exit is the return at the end of this block; the code after it runs only
    // when a lookup breaks out.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById returns its generic type. A view with this id but another class would
      // therefore raise ClassCastException at the assignment rather than a missing-view error.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCheckedFlag;
      ImageView ivCheckedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedFlag == null) {
        break missingId;
      }

      id = R.id.ivTipLogo;
      ImageView ivTipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTipLogo == null) {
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

      id = R.id.tvInvildTxt;
      TextView tvInvildTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvildTxt == null) {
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

      id = R.id.zztvToBind;
      ZhuZiTextView zztvToBind = ViewBindings.findChildViewById(rootView, id);
      if (zztvToBind == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the views are passed in the
      // constructor's parameter order.
      return new HolderTaskPlatAccountBinding((LinearLayout) rootView, ivAvatar, ivCheckedFlag,
          ivTipLogo, llInvalidRight, llValidRight, tvDate, tvFansNum, tvInvildTxt, tvName, zzllGame,
          zzllGroup, zzllInvalidBottom, zzllMall, zzllValidBottom, zztvToBind);
    }
    // Worked case: if only zzllMall is missing, the first twelve lookups succeed and the break at
    // zzllMall leaves id set to R.id.zzllMall. zzllValidBottom and zztvToBind are never searched,
    // and the message names zzllMall's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
