/*
 * Binds the dialog_task_op layout, holding seven children found by id plus flRoot. flRoot is not
 * looked up: bind casts the root view itself, so flRoot and getRoot hand back the same
 * FrameLayout. Lookups run in declaration order, and the first one that finds nothing ends bind
 * with a NullPointerException naming that id. Both inflate overloads create the tree and pass its
 * root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogTaskOpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, set from a cast in bind rather than a lookup, so it is a public
   * handle on the root where rootView is private.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivPlatLogo;

  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvBlankDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAdd;

  @NonNull
  public final ZhuZiTextView zztvSubmit;

  /**
   * bind passes the same reference for rootView and flRoot.
   */
  private DialogTaskOpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivPlatLogo, @NonNull LinearLayout llBlank,
      @NonNull RecyclerView rvContainer, @NonNull TextView tvBlankDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvToAdd, @NonNull ZhuZiTextView zztvSubmit) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivPlatLogo = ivPlatLogo;
    this.llBlank = llBlank;
    this.rvContainer = rvContainer;
    this.tvBlankDesc = tvBlankDesc;
    this.tvTitle = tvTitle;
    this.tvToAdd = tvToAdd;
    this.zztvSubmit = zztvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the inflated FrameLayout instead
    // of parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskOpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup and assigns no id. A root that is not a FrameLayout
      // therefore fails with ClassCastException before any child is searched, and the missing-view
      // message can never name flRoot.
      FrameLayout flRoot = (FrameLayout) rootView;

      // If ivPlatLogo is missing, id already holds its value when the block is left, because
      // flRoot needed no id.
      id = R.id.ivPlatLogo;
      ImageView ivPlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatLogo == null) {
        break missingId;
      }

      id = R.id.llBlank;
      LinearLayout llBlank = ViewBindings.findChildViewById(rootView, id);
      if (llBlank == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tvBlankDesc;
      TextView tvBlankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlankDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToAdd;
      TextView tvToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvToAdd == null) {
        break missingId;
      }

      id = R.id.zztvSubmit;
      ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (zztvSubmit == null) {
        break missingId;
      }

      // rootView is cast a second time here and is the same object as flRoot, so both constructor
      // arguments refer to the one root.
      return new DialogTaskOpBinding((FrameLayout) rootView, flRoot, ivPlatLogo, llBlank,
          rvContainer, tvBlankDesc, tvTitle, tvToAdd, zztvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
