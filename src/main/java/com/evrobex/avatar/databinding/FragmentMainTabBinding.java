/*
 * Holds direct references to the views of the fragment_main_tab layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root view straight to bind.
 * bind looks up each required child by id in a fixed order. It stops at the first one that is
 * absent and reports it by resource name; otherwise it hands every found view to the private
 * constructor. The resulting object only stores these references and does no further lookups.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

/**
 * Every public field is final and non-null once an instance exists, because bind calls the
 * constructor only after all seventeen lookups returned a view.
 */
public final class FragmentMainTabBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot. bind casts whatever view it
   * receives to FrameLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flNoAvatar;

  @NonNull
  public final FrameLayout flUnity;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivNoAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final LinearLayout llAvatarBar;

  @NonNull
  public final TextView tvOpenAsset;

  @NonNull
  public final TextView tvSex;

  /**
   * Typed as ZhuZiFrameLayout, so the layout element carrying this id must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZhuZiFrameLayout zzflCircle;

  @NonNull
  public final ZhuZiLinearLayout zzllChat;

  @NonNull
  public final ZhuZiLinearLayout zzllDraw;

  @NonNull
  public final ZhuZiLinearLayout zzllRole;

  @NonNull
  public final ZhuZiLinearLayout zzllSexSwitch;

  @NonNull
  public final ZhuZiLinearLayout zzllXmas;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It stores the references and does not touch the views.
   */
  private FragmentMainTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout flNoAvatar, @NonNull FrameLayout flUnity, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLoading, @NonNull ImageView ivNoAvatar, @NonNull ImageView ivSex,
      @NonNull ImageView ivStatusbar, @NonNull LinearLayout llAvatarBar,
      @NonNull TextView tvOpenAsset, @NonNull TextView tvSex,
      @NonNull ZhuZiFrameLayout zzflCircle, @NonNull ZhuZiLinearLayout zzllChat,
      @NonNull ZhuZiLinearLayout zzllDraw, @NonNull ZhuZiLinearLayout zzllRole,
      @NonNull ZhuZiLinearLayout zzllSexSwitch, @NonNull ZhuZiLinearLayout zzllXmas) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flNoAvatar = flNoAvatar;
    this.flUnity = flUnity;
    this.ivAvatar = ivAvatar;
    this.ivLoading = ivLoading;
    this.ivNoAvatar = ivNoAvatar;
    this.ivSex = ivSex;
    this.ivStatusbar = ivStatusbar;
    this.llAvatarBar = llAvatarBar;
    this.tvOpenAsset = tvOpenAsset;
    this.tvSex = tvSex;
    this.zzflCircle = zzflCircle;
    this.zzllChat = zzllChat;
    this.zzllDraw = zzllDraw;
    this.zzllRole = zzllRole;
    this.zzllSexSwitch = zzllSexSwitch;
    this.zzllXmas = zzllXmas;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers need no cast to use the root as a
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, so parent only supplies layout parameters for
   * the root. Attaching, when requested, happens separately through addView, which needs parent to
   * be non-null.
   */
  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is assigned to id before its lookup, so id always holds the one currently
   * being checked. A null result breaks out of the labeled block, skips the constructor call and
   * falls through to the error path with that id still set. ViewBindings.findChildViewById
   * searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static FragmentMainTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Trace: if flAvatar and flNoAvatar are found but flUnity is not, the break at that check
      // leaves id equal to R.id.flUnity. The thrown message then names flUnity, and the later ids
      // are never examined.
      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flNoAvatar;
      FrameLayout flNoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flNoAvatar == null) {
        break missingId;
      }

      id = R.id.flUnity;
      FrameLayout flUnity = ViewBindings.findChildViewById(rootView, id);
      if (flUnity == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivNoAvatar;
      ImageView ivNoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.llAvatarBar;
      LinearLayout llAvatarBar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarBar == null) {
        break missingId;
      }

      id = R.id.tvOpenAsset;
      TextView tvOpenAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAsset == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.zzflCircle;
      ZhuZiFrameLayout zzflCircle = ViewBindings.findChildViewById(rootView, id);
      if (zzflCircle == null) {
        break missingId;
      }

      id = R.id.zzllChat;
      ZhuZiLinearLayout zzllChat = ViewBindings.findChildViewById(rootView, id);
      if (zzllChat == null) {
        break missingId;
      }

      id = R.id.zzllDraw;
      ZhuZiLinearLayout zzllDraw = ViewBindings.findChildViewById(rootView, id);
      if (zzllDraw == null) {
        break missingId;
      }

      id = R.id.zzllRole;
      ZhuZiLinearLayout zzllRole = ViewBindings.findChildViewById(rootView, id);
      if (zzllRole == null) {
        break missingId;
      }

      id = R.id.zzllSexSwitch;
      ZhuZiLinearLayout zzllSexSwitch = ViewBindings.findChildViewById(rootView, id);
      if (zzllSexSwitch == null) {
        break missingId;
      }

      id = R.id.zzllXmas;
      ZhuZiLinearLayout zzllXmas = ViewBindings.findChildViewById(rootView, id);
      if (zzllXmas == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the root passed in to
      // be a FrameLayout.
      return new FragmentMainTabBinding((FrameLayout) rootView, flAvatar, flNoAvatar, flUnity,
          ivAvatar, ivLoading, ivNoAvatar, ivSex, ivStatusbar, llAvatarBar, tvOpenAsset, tvSex,
          zzflCircle, zzllChat, zzllDraw, zzllRole, zzllSexSwitch, zzllXmas);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number. The variable shares the label's name,
    // which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
