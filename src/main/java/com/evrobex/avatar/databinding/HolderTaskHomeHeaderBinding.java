/*
 * Binds the holder_task_home_header layout: a LinearLayout root containing two RecyclerViews
 * (rvIndicator, rvTitle), a ViewPager2 (vp2Banner), an AutoMarqueeTextView (zctvMarquee) and two
 * ZhuZiFrameLayouts (zzflPrivate, zzflRedbag). inflate creates the tree and passes it to bind.
 * bind looks the six children up in declaration order and returns a binding only if every one is
 * present. The views are exposed as public final fields for callers to use directly.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;
import com.evrobex.avatar.view.AutoMarqueeTextView;

public final class HolderTaskHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six view fields are non-null once constructed, since the private constructor is reached
   * only after bind's checks pass.
   */
  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ViewPager2 vp2Banner;

  @NonNull
  public final AutoMarqueeTextView zctvMarquee;

  @NonNull
  public final ZhuZiFrameLayout zzflPrivate;

  @NonNull
  public final ZhuZiFrameLayout zzflRedbag;

  private HolderTaskHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIndicator, @NonNull RecyclerView rvTitle,
      @NonNull ViewPager2 vp2Banner, @NonNull AutoMarqueeTextView zctvMarquee,
      @NonNull ZhuZiFrameLayout zzflPrivate, @NonNull ZhuZiFrameLayout zzflRedbag) {
    this.rootView = rootView;
    this.rvIndicator = rvIndicator;
    this.rvTitle = rvTitle;
    this.vp2Banner = vp2Banner;
    this.zctvMarquee = zctvMarquee;
    this.zzflPrivate = zzflPrivate;
    this.zzflRedbag = zzflRedbag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.holder_task_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for reporting: if both rvTitle and zzflRedbag are absent, the
    // break happens at rvTitle and the message names rvTitle alone.
    missingId: {
      id = R.id.rvIndicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.vp2Banner;
      // The result of findChildViewById is cast to the declared type, so a view with this id but a
      // different class throws ClassCastException rather than breaking out.
      ViewPager2 vp2Banner = ViewBindings.findChildViewById(rootView, id);
      if (vp2Banner == null) {
        break missingId;
      }

      id = R.id.zctvMarquee;
      AutoMarqueeTextView zctvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (zctvMarquee == null) {
        break missingId;
      }

      id = R.id.zzflPrivate;
      ZhuZiFrameLayout zzflPrivate = ViewBindings.findChildViewById(rootView, id);
      if (zzflPrivate == null) {
        break missingId;
      }

      id = R.id.zzflRedbag;
      ZhuZiFrameLayout zzflRedbag = ViewBindings.findChildViewById(rootView, id);
      if (zzflRedbag == null) {
        break missingId;
      }

      return new HolderTaskHomeHeaderBinding((LinearLayout) rootView, rvIndicator, rvTitle,
          vp2Banner, zctvMarquee, zzflPrivate, zzflRedbag);
    }
    // Reached only by a break. getResourceName maps id, for example R.id.zctvMarquee, to its
    // package:id/zctvMarquee name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
