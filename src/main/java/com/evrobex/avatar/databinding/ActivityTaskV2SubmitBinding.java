/*
 * Collects typed references to the sixteen child views of the activity_task_v2_submit layout and
 * to its LinearLayout root. One of those children is an included title section, stored as an
 * IncludeTitleNormalBinding. The inflate overloads build the view tree and delegate to bind. bind
 * checks the ids in the same order as the fields, leaves the labeled block at the first id not
 * found and throws with that id's resource name; it calls the private constructor only when all
 * are present. Every public field of a returned instance is therefore non-null and fixed for the
 * life of the object.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;
import com.evrobex.avatar.view.component.edit.YtTotalEditText;

public final class ActivityTaskV2SubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImageDesc;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout flVideoDesc;

  /**
   * Holds the binding that bind builds from the include's root view, not the View itself.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView rvImageContainer;

  @NonNull
  public final TextView tvAddVideoTxt;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvImageDesc;

  @NonNull
  public final YtTotalEditText ytEditTxt;

  @NonNull
  public final ZhuZiFrameLayout zzflDeleted;

  @NonNull
  public final ZhuZiFrameLayout zzflVideo;

  @NonNull
  public final ZhuZiTextView zztvSubmit;

  @NonNull
  public final ZhuZiTextView zztvTime;

  /**
   * Private: bind is its only caller, and it passes arguments in this exact parameter order.
   * Adding or removing a view means changing the fields, this signature and the call in bind
   * together.
   */
  private ActivityTaskV2SubmitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImageDesc, @NonNull FrameLayout flVideo,
      @NonNull FrameLayout flVideoDesc, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull RecyclerView rvImageContainer, @NonNull TextView tvAddVideoTxt,
      @NonNull TextView tvImageCount, @NonNull TextView tvImageDesc,
      @NonNull YtTotalEditText ytEditTxt, @NonNull ZhuZiFrameLayout zzflDeleted,
      @NonNull ZhuZiFrameLayout zzflVideo, @NonNull ZhuZiTextView zztvSubmit,
      @NonNull ZhuZiTextView zztvTime) {
    this.rootView = rootView;
    this.flImageDesc = flImageDesc;
    this.flVideo = flVideo;
    this.flVideoDesc = flVideoDesc;
    this.includeTitleNormal = includeTitleNormal;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.rvImageContainer = rvImageContainer;
    this.tvAddVideoTxt = tvAddVideoTxt;
    this.tvImageCount = tvImageCount;
    this.tvImageDesc = tvImageDesc;
    this.ytEditTxt = ytEditTxt;
    this.zzflDeleted = zzflDeleted;
    this.zzflVideo = zzflVideo;
    this.zztvSubmit = zztvSubmit;
    this.zztvTime = zztvTime;
  }

  /**
   * Returns the LinearLayout root, which is the view a caller shows or adds to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskV2SubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: there is no parent, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskV2SubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false so that parent only supplies layout params. Attaching
    // is done separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_v2_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskV2SubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves the failing id in id. For example, if
    // ivCover is absent, id equals R.id.ivCover at the break, and the error names ivCover even
    // though flImageDesc through ivAdd were found.
    missingId: {
      id = R.id.flImageDesc;
      FrameLayout flImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (flImageDesc == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.flVideoDesc;
      FrameLayout flVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (flVideoDesc == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The include is first found as a plain View under its include id, then wrapped by
      // IncludeTitleNormalBinding.bind before the next lookup runs.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rvImageContainer;
      RecyclerView rvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvImageContainer == null) {
        break missingId;
      }

      id = R.id.tvAddVideoTxt;
      TextView tvAddVideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideoTxt == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvImageDesc;
      TextView tvImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDesc == null) {
        break missingId;
      }

      id = R.id.ytEditTxt;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view of another class under this id therefore raises ClassCastException here instead of
      // producing null.
      YtTotalEditText ytEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (ytEditTxt == null) {
        break missingId;
      }

      id = R.id.zzflDeleted;
      ZhuZiFrameLayout zzflDeleted = ViewBindings.findChildViewById(rootView, id);
      if (zzflDeleted == null) {
        break missingId;
      }

      id = R.id.zzflVideo;
      ZhuZiFrameLayout zzflVideo = ViewBindings.findChildViewById(rootView, id);
      if (zzflVideo == null) {
        break missingId;
      }

      id = R.id.zztvSubmit;
      ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (zztvSubmit == null) {
        break missingId;
      }

      id = R.id.zztvTime;
      ZhuZiTextView zztvTime = ViewBindings.findChildViewById(rootView, id);
      if (zztvTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityTaskV2SubmitBinding((LinearLayout) rootView, flImageDesc, flVideo,
          flVideoDesc, binding_includeTitleNormal, ivAdd, ivCover, ivPlay, rvImageContainer,
          tvAddVideoTxt, tvImageCount, tvImageDesc, ytEditTxt, zzflDeleted, zzflVideo, zztvSubmit,
          zztvTime);
    }
    // This line runs only after a break. It reports the missing view by resource name, for example
    // "com.evrobex.avatar:id/zztvTime" when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
