/*
 * Holds typed references to the views of the activity_sph_auth layout, whose LinearLayout root is
 * also exposed as llRoot. The views form matching Home and QrCode sets, each with a FrameLayout,
 * an add icon, an add label, a cover image and two ZhuZiFrameLayout views. There are also two
 * EditText fields, a guide layout, a ZhuZiTextView and a nested title binding. inflate creates the
 * tree and defers to bind, which resolves seventeen ids in a fixed order and takes llRoot from the
 * root itself. It throws on the first missing id, so a returned binding never holds a null field.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivitySphAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFansCount;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final FrameLayout flQrCode;

  /**
   * A nested binding for the included title rather than a view; its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivAddHome;

  @NonNull
  public final ImageView ivAddQrCode;

  @NonNull
  public final ImageView ivCoverHome;

  @NonNull
  public final ImageView ivCoverQrCode;

  @NonNull
  public final LinearLayout llGuide;

  /**
   * The same object as the private root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAddHome;

  @NonNull
  public final TextView tvAddQrCode;

  @NonNull
  public final ZhuZiFrameLayout zzflDeletedHome;

  @NonNull
  public final ZhuZiFrameLayout zzflDeletedQrCode;

  @NonNull
  public final ZhuZiFrameLayout zzflHome;

  @NonNull
  public final ZhuZiFrameLayout zzflQrCode;

  @NonNull
  public final ZhuZiTextView zztvAuth;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivitySphAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etFansCount,
      @NonNull EditText etNick, @NonNull FrameLayout flHome, @NonNull FrameLayout flQrCode,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivAddHome,
      @NonNull ImageView ivAddQrCode, @NonNull ImageView ivCoverHome,
      @NonNull ImageView ivCoverQrCode, @NonNull LinearLayout llGuide, @NonNull LinearLayout llRoot,
      @NonNull TextView tvAddHome, @NonNull TextView tvAddQrCode,
      @NonNull ZhuZiFrameLayout zzflDeletedHome, @NonNull ZhuZiFrameLayout zzflDeletedQrCode,
      @NonNull ZhuZiFrameLayout zzflHome, @NonNull ZhuZiFrameLayout zzflQrCode,
      @NonNull ZhuZiTextView zztvAuth) {
    this.rootView = rootView;
    this.etFansCount = etFansCount;
    this.etNick = etNick;
    this.flHome = flHome;
    this.flQrCode = flQrCode;
    this.includeTitleNormal = includeTitleNormal;
    this.ivAddHome = ivAddHome;
    this.ivAddQrCode = ivAddQrCode;
    this.ivCoverHome = ivCoverHome;
    this.ivCoverQrCode = ivCoverQrCode;
    this.llGuide = llGuide;
    this.llRoot = llRoot;
    this.tvAddHome = tvAddHome;
    this.tvAddQrCode = tvAddQrCode;
    this.zzflDeletedHome = zzflDeletedHome;
    this.zzflDeletedQrCode = zzflDeletedQrCode;
    this.zzflHome = zzflHome;
    this.zzflQrCode = zzflQrCode;
    this.zztvAuth = zztvAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySphAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySphAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the root is attached below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sph_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySphAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first null, so if both etNick and zztvAuth
    // are absent, only etNick is named.
    missingId: {
      id = R.id.etFansCount;
      EditText etFansCount = ViewBindings.findChildViewById(rootView, id);
      if (etFansCount == null) {
        break missingId;
      }

      id = R.id.etNick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.flHome;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.flQrCode;
      FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flQrCode == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      // Found as a plain View and wrapped by IncludeTitleNormalBinding.bind; an exception thrown
      // from there is not caught and skips the missing-id message.
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivAddHome;
      ImageView ivAddHome = ViewBindings.findChildViewById(rootView, id);
      if (ivAddHome == null) {
        break missingId;
      }

      id = R.id.ivAddQrCode;
      ImageView ivAddQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAddQrCode == null) {
        break missingId;
      }

      id = R.id.ivCoverHome;
      ImageView ivCoverHome = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverHome == null) {
        break missingId;
      }

      id = R.id.ivCoverQrCode;
      ImageView ivCoverQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverQrCode == null) {
        break missingId;
      }

      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      // llRoot is the root itself, so it is taken by cast with no lookup and cannot trigger the
      // missing-id path; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvAddHome;
      TextView tvAddHome = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHome == null) {
        break missingId;
      }

      id = R.id.tvAddQrCode;
      TextView tvAddQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQrCode == null) {
        break missingId;
      }

      id = R.id.zzflDeletedHome;
      // findChildViewById's result is cast to the declared type, so a view with this id but of
      // another class throws ClassCastException instead of the missing-view NullPointerException.
      ZhuZiFrameLayout zzflDeletedHome = ViewBindings.findChildViewById(rootView, id);
      if (zzflDeletedHome == null) {
        break missingId;
      }

      id = R.id.zzflDeletedQrCode;
      ZhuZiFrameLayout zzflDeletedQrCode = ViewBindings.findChildViewById(rootView, id);
      if (zzflDeletedQrCode == null) {
        break missingId;
      }

      id = R.id.zzflHome;
      ZhuZiFrameLayout zzflHome = ViewBindings.findChildViewById(rootView, id);
      if (zzflHome == null) {
        break missingId;
      }

      id = R.id.zzflQrCode;
      ZhuZiFrameLayout zzflQrCode = ViewBindings.findChildViewById(rootView, id);
      if (zzflQrCode == null) {
        break missingId;
      }

      id = R.id.zztvAuth;
      ZhuZiTextView zztvAuth = ViewBindings.findChildViewById(rootView, id);
      if (zztvAuth == null) {
        break missingId;
      }

      // The root is cast again here, so the binding's rootView and llRoot end up as one object.
      return new ActivitySphAuthBinding((LinearLayout) rootView, etFansCount, etNick, flHome,
          flQrCode, binding_includeTitleNormal, ivAddHome, ivAddQrCode, ivCoverHome, ivCoverQrCode,
          llGuide, llRoot, tvAddHome, tvAddQrCode, zzflDeletedHome, zzflDeletedQrCode, zzflHome,
          zzflQrCode, zztvAuth);
    }
    // id holds the failed lookup, e.g. R.id.zzflDeletedQrCode when that view is absent, giving a
    // message ending in :id/zzflDeletedQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
