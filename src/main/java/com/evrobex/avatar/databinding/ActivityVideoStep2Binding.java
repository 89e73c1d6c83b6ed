/*
 * Binds activity_video_step2: a FrameLayout root holding two FrameLayout containers, a loading
 * FrameLayout, a nested video-compound include, a RecyclerView, several ImageViews and TextViews,
 * and three ZhuZi widgets. Every inflate call routes through bind, which resolves eighteen child
 * ids in a fixed order. bind builds the binding only when all eighteen are present, and the first
 * absent id becomes the exception message. The fields are public and final, so callers read views
 * straight off the instance, and getRoot hands back the root view itself.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityVideoStep2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerWrap;

  /**
   * A nested binding for the included compound layout rather than a plain View; the included
   * layout's own child views are reached through this object.
   */
  @NonNull
  public final IncludeVideoCompoundBinding includeVideoCompound;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ImageView ivStatusbar;

  /**
   * Typed as FrameLayout. The generic return of findChildViewById is cast to the declared type at
   * the assignment, so the layout must use a FrameLayout or subclass under this id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llLoadView;

  @NonNull
  public final RecyclerView rvBgm;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ZhuZiFrameLayout zzflMusic;

  @NonNull
  public final ZhuZiTextView zztvProgress;

  @NonNull
  public final ZhuZiTextView zztvSubmit;

  /**
   * Nineteen parameters in the same order as the lookups in bind. The root comes first and is the
   * view bind received, cast to FrameLayout.
   */
  private ActivityVideoStep2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContainerWrap,
      @NonNull IncludeVideoCompoundBinding includeVideoCompound, @NonNull ImageView ivMusic,
      @NonNull ImageView ivPlayBtn, @NonNull ImageView ivReplay, @NonNull ImageView ivStatusbar,
      @NonNull FrameLayout llLoadView, @NonNull RecyclerView rvBgm, @NonNull ImageView titleBack,
      @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull TextView tvSinger, @NonNull TextView tvTotal, @NonNull ZhuZiFrameLayout zzflMusic,
      @NonNull ZhuZiTextView zztvProgress, @NonNull ZhuZiTextView zztvSubmit) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContainerWrap = flContainerWrap;
    this.includeVideoCompound = includeVideoCompound;
    this.ivMusic = ivMusic;
    this.ivPlayBtn = ivPlayBtn;
    this.ivReplay = ivReplay;
    this.ivStatusbar = ivStatusbar;
    this.llLoadView = llLoadView;
    this.rvBgm = rvBgm;
    this.titleBack = titleBack;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvSinger = tvSinger;
    this.tvTotal = tvTotal;
    this.zzflMusic = zzflMusic;
    this.zztvProgress = zztvProgress;
    this.zztvSubmit = zztvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is neither attached nor given LayoutParams from its XML
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so inflate returns the layout
    // root rather than the parent, and bind gets the view it expects. A non-null parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_step2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoStep2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup stops the block on null, so no later id is searched after the first miss.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flContainerWrap;
      FrameLayout flContainerWrap = ViewBindings.findChildViewById(rootView, id);
      if (flContainerWrap == null) {
        break missingId;
      }

      id = R.id.includeVideoCompound;
      // The included view is looked up as a plain View and checked for null first, because it is
      // wrapped by IncludeVideoCompoundBinding.bind only after it is found.
      View includeVideoCompound = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoCompound == null) {
        break missingId;
      }
      IncludeVideoCompoundBinding binding_includeVideoCompound = IncludeVideoCompoundBinding.bind(includeVideoCompound);

      id = R.id.ivMusic;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      // Example: if flContainer through ivPlayBtn resolve and ivReplay does not, id equals
      // R.id.ivReplay and the remaining twelve lookups are skipped.
      id = R.id.ivReplay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.llLoadView;
      FrameLayout llLoadView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadView == null) {
        break missingId;
      }

      id = R.id.rvBgm;
      RecyclerView rvBgm = ViewBindings.findChildViewById(rootView, id);
      if (rvBgm == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSinger;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.zzflMusic;
      ZhuZiFrameLayout zzflMusic = ViewBindings.findChildViewById(rootView, id);
      if (zzflMusic == null) {
        break missingId;
      }

      id = R.id.zztvProgress;
      ZhuZiTextView zztvProgress = ViewBindings.findChildViewById(rootView, id);
      if (zztvProgress == null) {
        break missingId;
      }

      id = R.id.zztvSubmit;
      ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (zztvSubmit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, which is what makes every @NonNull field
      // hold a real view.
      return new ActivityVideoStep2Binding((FrameLayout) rootView, flContainer, flContainerWrap,
          binding_includeVideoCompound, ivMusic, ivPlayBtn, ivReplay, ivStatusbar, llLoadView,
          rvBgm, titleBack, tvDuration, tvName, tvProgress, tvSinger, tvTotal, zzflMusic,
          zztvProgress, zztvSubmit);
    }
    // getResourceName returns package:type/entry form, so a missing tvTotal is reported as
    // something like com.evrobex.avatar:id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though nothing null is
    // dereferenced here, so callers catching by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
