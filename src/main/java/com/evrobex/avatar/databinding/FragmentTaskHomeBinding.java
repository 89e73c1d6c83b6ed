/*
 * Holds direct references to the views of the fragment_task_home layout, so callers need no
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up
 * fourteen child views by id in a fixed order. It then either builds the immutable holder or
 * throws, naming the first id it could not find. getRoot returns the LinearLayout root that the
 * holder was built from.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class FragmentTaskHomeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPosView;

  @NonNull
  public final ImageView ivCancelView;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final LinearLayout llCheckPosition;

  @NonNull
  public final LinearLayout llFakeType;

  @NonNull
  public final LinearLayout llTagView;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RecyclerView rvFakeType;

  @NonNull
  public final RecyclerView rvTagView;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvClosePos;

  @NonNull
  public final TextView tvPositionArea;

  @NonNull
  public final ZhuZiTextView zztvOpenPosition;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private FragmentTaskHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPosView,
      @NonNull ImageView ivCancelView, @NonNull ImageView ivStatusbar,
      @NonNull LinearLayout llCheckPosition, @NonNull LinearLayout llFakeType,
      @NonNull LinearLayout llTagView, @NonNull RecyclerView rvContainer,
      @NonNull RecyclerView rvFakeType, @NonNull RecyclerView rvTagView,
      @NonNull SmartRefreshLayout srlRoot, @NonNull TextView titleName, @NonNull TextView tvClosePos,
      @NonNull TextView tvPositionArea, @NonNull ZhuZiTextView zztvOpenPosition) {
    this.rootView = rootView;
    this.flPosView = flPosView;
    this.ivCancelView = ivCancelView;
    this.ivStatusbar = ivStatusbar;
    this.llCheckPosition = llCheckPosition;
    this.llFakeType = llFakeType;
    this.llTagView = llTagView;
    this.rvContainer = rvContainer;
    this.rvFakeType = rvFakeType;
    this.rvTagView = rvTagView;
    this.srlRoot = srlRoot;
    this.titleName = titleName;
    this.tvClosePos = tvClosePos;
    this.tvPositionArea = tvPositionArea;
    this.zztvOpenPosition = zztvOpenPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout parameters from XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attach is false so the
    // inflater returns the layout's own root, which bind needs, rather than the parent; a
    // requested attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_task_home, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps out of this labeled block to the error path below, with id still
    // holding the id that failed. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both ivCancelView and titleName are absent, the message names
      // ivCancelView.
      id = R.id.flPosView;
      // findChildViewById searches the children below rootView, so an id placed on the root
      // element itself would not be found.
      FrameLayout flPosView = ViewBindings.findChildViewById(rootView, id);
      if (flPosView == null) {
        break missingId;
      }

      id = R.id.ivCancelView;
      ImageView ivCancelView = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelView == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.llCheckPosition;
      LinearLayout llCheckPosition = ViewBindings.findChildViewById(rootView, id);
      if (llCheckPosition == null) {
        break missingId;
      }

      id = R.id.llFakeType;
      LinearLayout llFakeType = ViewBindings.findChildViewById(rootView, id);
      if (llFakeType == null) {
        break missingId;
      }

      id = R.id.llTagView;
      LinearLayout llTagView = ViewBindings.findChildViewById(rootView, id);
      if (llTagView == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rvFakeType;
      RecyclerView rvFakeType = ViewBindings.findChildViewById(rootView, id);
      if (rvFakeType == null) {
        break missingId;
      }

      id = R.id.rvTagView;
      RecyclerView rvTagView = ViewBindings.findChildViewById(rootView, id);
      if (rvTagView == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      SmartRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvClosePos;
      TextView tvClosePos = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePos == null) {
        break missingId;
      }

      id = R.id.tvPositionArea;
      TextView tvPositionArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionArea == null) {
        break missingId;
      }

      id = R.id.zztvOpenPosition;
      ZhuZiTextView zztvOpenPosition = ViewBindings.findChildViewById(rootView, id);
      if (zztvOpenPosition == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new FragmentTaskHomeBinding((LinearLayout) rootView, flPosView, ivCancelView,
          ivStatusbar, llCheckPosition, llFakeType, llTagView, rvContainer, rvFakeType, rvTagView,
          srlRoot, titleName, tvClosePos, tvPositionArea, zztvOpenPosition);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/flPosView, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, before construction, means a holder that has been built never contains a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
