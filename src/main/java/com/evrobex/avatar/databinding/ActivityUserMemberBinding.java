/*
 * Gives typed access to the views of the activity_user_member layout, whose root is a FrameLayout.
 * The inflate overloads create the view tree and pass its root to bind. bind looks up nineteen
 * required children by id in a fixed order, then builds the instance through the private
 * constructor. Only the title bar is an included layout, so it alone is wrapped in a nested
 * binding. Every other child is stored as the view type it was looked up as. Any child that is not
 * found stops binding with a NullPointerException naming its resource, so no field of a built
 * instance is null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityUserMemberBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only included layout here. Its own views are reached through this nested binding.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llZeroDesc;

  @NonNull
  public final RecyclerView rvRightContainer;

  @NonNull
  public final TextView tvMaxDesc;

  @NonNull
  public final TextView tvMiniDesc;

  @NonNull
  public final TextView tvProtocolOne;

  @NonNull
  public final TextView tvProtocolTwo;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTopDesc;

  /**
   * A ViewPager2 stored as found; this binding only locates it and sets nothing on it.
   */
  @NonNull
  public final ViewPager2 vp2Container;

  /**
   * This field and the next six use view types from com.ralrenex.common.view.zhuzi. bind finds
   * them by id just as it finds the platform views, with no extra handling.
   */
  @NonNull
  public final ZhuZiLinearLayout zzllMaxDesc;

  @NonNull
  public final ZhuZiLinearLayout zzllMiniDesc;

  @NonNull
  public final ZhuZiTextView zztvBottomColorOne;

  @NonNull
  public final ZhuZiTextView zztvBottomColorTwo;

  @NonNull
  public final ZhuZiTextView zztvMaxTitle;

  @NonNull
  public final ZhuZiTextView zztvMiniTitle;

  @NonNull
  public final ZhuZiTextView zztvSubmit;

  /**
   * Takes the root plus nineteen child references. Private, so bind is the only place an instance
   * can be made, and only after all nineteen lookups have returned non-null.
   */
  private ActivityUserMemberBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivChecked,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llZeroDesc,
      @NonNull RecyclerView rvRightContainer, @NonNull TextView tvMaxDesc,
      @NonNull TextView tvMiniDesc, @NonNull TextView tvProtocolOne, @NonNull TextView tvProtocolTwo,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTopDesc, @NonNull ViewPager2 vp2Container,
      @NonNull ZhuZiLinearLayout zzllMaxDesc, @NonNull ZhuZiLinearLayout zzllMiniDesc,
      @NonNull ZhuZiTextView zztvBottomColorOne, @NonNull ZhuZiTextView zztvBottomColorTwo,
      @NonNull ZhuZiTextView zztvMaxTitle, @NonNull ZhuZiTextView zztvMiniTitle,
      @NonNull ZhuZiTextView zztvSubmit) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.ivChecked = ivChecked;
    this.llBottomView = llBottomView;
    this.llZeroDesc = llZeroDesc;
    this.rvRightContainer = rvRightContainer;
    this.tvMaxDesc = tvMaxDesc;
    this.tvMiniDesc = tvMiniDesc;
    this.tvProtocolOne = tvProtocolOne;
    this.tvProtocolTwo = tvProtocolTwo;
    this.tvRightTitle = tvRightTitle;
    this.tvTopDesc = tvTopDesc;
    this.vp2Container = vp2Container;
    this.zzllMaxDesc = zzllMaxDesc;
    this.zzllMiniDesc = zzllMiniDesc;
    this.zztvBottomColorOne = zztvBottomColorOne;
    this.zztvBottomColorTwo = zztvBottomColorTwo;
    this.zztvMaxTitle = zztvMaxTitle;
    this.zztvMiniTitle = zztvMiniTitle;
    this.zztvSubmit = zztvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own FrameLayout root, not
    // parent. A non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_user_member, parent, false);
    if (attachToParent) {
      // Manual attachment needs a non-null parent whenever attachToParent is true, since addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Labeled block that the nineteen checks leave by break on the first failure, with id still
    // holding the id just tried. If only zztvSubmit is absent, all eighteen earlier lookups
    // succeed and the exception names zztvSubmit.
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The included title view is wrapped right away, before the plain-view lookups that follow.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivChecked;
      // Plain views need no wrapping; the generic lookup returns whatever type the receiving
      // variable declares.
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llZeroDesc;
      LinearLayout llZeroDesc = ViewBindings.findChildViewById(rootView, id);
      if (llZeroDesc == null) {
        break missingId;
      }

      id = R.id.rvRightContainer;
      RecyclerView rvRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvRightContainer == null) {
        break missingId;
      }

      id = R.id.tvMaxDesc;
      TextView tvMaxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDesc == null) {
        break missingId;
      }

      id = R.id.tvMiniDesc;
      TextView tvMiniDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniDesc == null) {
        break missingId;
      }

      id = R.id.tvProtocolOne;
      TextView tvProtocolOne = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolOne == null) {
        break missingId;
      }

      id = R.id.tvProtocolTwo;
      TextView tvProtocolTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolTwo == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvTopDesc;
      TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      id = R.id.vp2Container;
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      id = R.id.zzllMaxDesc;
      ZhuZiLinearLayout zzllMaxDesc = ViewBindings.findChildViewById(rootView, id);
      if (zzllMaxDesc == null) {
        break missingId;
      }

      id = R.id.zzllMiniDesc;
      ZhuZiLinearLayout zzllMiniDesc = ViewBindings.findChildViewById(rootView, id);
      if (zzllMiniDesc == null) {
        break missingId;
      }

      id = R.id.zztvBottomColorOne;
      ZhuZiTextView zztvBottomColorOne = ViewBindings.findChildViewById(rootView, id);
      if (zztvBottomColorOne == null) {
        break missingId;
      }

      id = R.id.zztvBottomColorTwo;
      ZhuZiTextView zztvBottomColorTwo = ViewBindings.findChildViewById(rootView, id);
      if (zztvBottomColorTwo == null) {
        break missingId;
      }

      id = R.id.zztvMaxTitle;
      ZhuZiTextView zztvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (zztvMaxTitle == null) {
        break missingId;
      }

      id = R.id.zztvMiniTitle;
      ZhuZiTextView zztvMiniTitle = ViewBindings.findChildViewById(rootView, id);
      if (zztvMiniTitle == null) {
        break missingId;
      }

      id = R.id.zztvSubmit;
      ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (zztvSubmit == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The FrameLayout cast fails with a
      // ClassCastException if the layout root is a different view type.
      return new ActivityUserMemberBinding((FrameLayout) rootView, binding_includeTitleNormal,
          ivChecked, llBottomView, llZeroDesc, rvRightContainer, tvMaxDesc, tvMiniDesc,
          tvProtocolOne, tvProtocolTwo, tvRightTitle, tvTopDesc, vp2Container, zzllMaxDesc,
          zzllMiniDesc, zztvBottomColorOne, zztvBottomColorTwo, zztvMaxTitle, zztvMiniTitle,
          zztvSubmit);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
