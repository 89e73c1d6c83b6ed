/*
 * Holds typed references to the views of the activity_tag_guide layout, rooted at a LinearLayout:
 * a RecyclerView, the app's TagTabView, title and status bar images, three TextView labels and
 * three ZhuZiTextView views. inflate builds the tree and defers to bind, which resolves ten ids in
 * a fixed order and hands them, with the root, to the private constructor. The first id it cannot
 * find is named in a NullPointerException, so a returned binding never holds a null field.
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
import com.evrobex.avatar.view.TagTabView;

public final class ActivityTagGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final RecyclerView rvAllTag;

  @NonNull
  public final ImageView titleBack;

  /**
   * Typed as the app's TagTabView, so the layout must declare that class under this id; any other
   * class makes bind throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final TagTabView ttv;

  @NonNull
  public final TextView tvLeftTxt;

  @NonNull
  public final TextView tvRightTxt;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ZhuZiTextView zztvLeft;

  @NonNull
  public final ZhuZiTextView zztvNext;

  @NonNull
  public final ZhuZiTextView zztvRight;

  /**
   * Private, so instances come only from bind once all ten lookups have succeeded.
   */
  private ActivityTagGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusbar,
      @NonNull RecyclerView rvAllTag, @NonNull ImageView titleBack, @NonNull TagTabView ttv,
      @NonNull TextView tvLeftTxt, @NonNull TextView tvRightTxt, @NonNull TextView tvSubTitle,
      @NonNull ZhuZiTextView zztvLeft, @NonNull ZhuZiTextView zztvNext,
      @NonNull ZhuZiTextView zztvRight) {
    this.rootView = rootView;
    this.ivStatusbar = ivStatusbar;
    this.rvAllTag = rvAllTag;
    this.titleBack = titleBack;
    this.ttv = ttv;
    this.tvLeftTxt = tvLeftTxt;
    this.tvRightTxt = tvRightTxt;
    this.tvSubTitle = tvSubTitle;
    this.zztvLeft = zztvLeft;
    this.zztvNext = zztvNext;
    this.zztvRight = zztvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tag_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On the first null lookup, control breaks out with id naming that view and later ids are
    // skipped, so if rvAllTag and zztvRight are both absent, only rvAllTag is reported.
    missingId: {
      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.rvAllTag;
      RecyclerView rvAllTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAllTag == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.ttv;
      TagTabView ttv = ViewBindings.findChildViewById(rootView, id);
      if (ttv == null) {
        break missingId;
      }

      id = R.id.tvLeftTxt;
      TextView tvLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTxt == null) {
        break missingId;
      }

      id = R.id.tvRightTxt;
      TextView tvRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTxt == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.zztvLeft;
      ZhuZiTextView zztvLeft = ViewBindings.findChildViewById(rootView, id);
      if (zztvLeft == null) {
        break missingId;
      }

      id = R.id.zztvNext;
      ZhuZiTextView zztvNext = ViewBindings.findChildViewById(rootView, id);
      if (zztvNext == null) {
        break missingId;
      }

      id = R.id.zztvRight;
      ZhuZiTextView zztvRight = ViewBindings.findChildViewById(rootView, id);
      if (zztvRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for getRoot(); any other root type throws
      // ClassCastException.
      return new ActivityTagGuideBinding((LinearLayout) rootView, ivStatusbar, rvAllTag, titleBack,
          ttv, tvLeftTxt, tvRightTxt, tvSubTitle, zztvLeft, zztvNext, zztvRight);
    }
    // getResourceName gives the package:type/entry form, e.g. a message ending in :id/ttv when ttv
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
