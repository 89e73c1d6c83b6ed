/*
 * Inflates the activity_invite_code layout and exposes its text field, three images, three
 * TextViews and two ZhuZi views as final fields, with a FrameLayout root. inflate creates the view
 * tree, and bind resolves each required ID in a fixed order before calling the private
 * constructor, which is the only way an instance is made. After construction the references never
 * change. A missing ID makes bind throw a NullPointerException naming that ID, so callers never
 * see a half-built binding.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, typed as the FrameLayout that bind casts it
   * to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ZhuZiFrameLayout zzflInfo;

  @NonNull
  public final ZhuZiTextView zztvNext;

  private ActivityInviteCodeBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivExit, @NonNull ImageView ivStatusbar,
      @NonNull TextView tvCustomer, @NonNull TextView tvName, @NonNull TextView tvSkip,
      @NonNull ZhuZiFrameLayout zzflInfo, @NonNull ZhuZiTextView zztvNext) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivAvatar = ivAvatar;
    this.ivExit = ivExit;
    this.ivStatusbar = ivStatusbar;
    this.tvCustomer = tvCustomer;
    this.tvName = tvName;
    this.tvSkip = tvSkip;
    this.zzflInfo = zzflInfo;
    this.zztvNext = zztvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not applied and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, letting the parent only shape layout params; the
    // manual addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id, so breaking out of this block leaves id pointing at
    // the first view not found; the later lookups are skipped.
    missingId: {
      id = R.id.etCode;
      // The declared type fixes the cast applied to the generic result: the view under R.id.etCode
      // must be an EditText, or this line throws ClassCastException instead of the missing-ID
      // error.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.zzflInfo;
      // ZhuZiFrameLayout and ZhuZiTextView lookups follow the same rule; a view of another class
      // under these IDs fails at the assignment.
      ZhuZiFrameLayout zzflInfo = ViewBindings.findChildViewById(rootView, id);
      if (zzflInfo == null) {
        break missingId;
      }

      id = R.id.zztvNext;
      ZhuZiTextView zztvNext = ViewBindings.findChildViewById(rootView, id);
      if (zztvNext == null) {
        break missingId;
      }

      // The root cast comes last, after all nine children were found; a root that is not a
      // FrameLayout throws ClassCastException here.
      return new ActivityInviteCodeBinding((FrameLayout) rootView, etCode, ivAvatar, ivExit,
          ivStatusbar, tvCustomer, tvName, tvSkip, zzflInfo, zztvNext);
    }
    // For example, if tvSkip is absent, the message names com.evrobex.avatar:id/tvSkip and
    // zzflInfo and zztvNext are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
