/*
 * Inflates the activity_gender_guide layout and holds typed, final references to its thirteen
 * child views plus the LinearLayout root. inflate creates the view tree and passes it to bind,
 * which finds each child by ID and only then calls the private constructor. The field set never
 * changes after construction, so code that uses an instance can rely on every reference being
 * present. A layout without one of the IDs, or with a view of another class under an ID, fails
 * inside bind and no binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityGenderGuideBinding implements ViewBinding {
  /**
   * The root is reached only through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final ZhuZiFrameLayout zzflFemale;

  @NonNull
  public final ZhuZiFrameLayout zzflMale;

  @NonNull
  public final ZhuZiTextView zztvDay;

  @NonNull
  public final ZhuZiTextView zztvMonth;

  @NonNull
  public final ZhuZiTextView zztvNext;

  @NonNull
  public final ZhuZiTextView zztvYear;

  private ActivityGenderGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flBottom, @NonNull ImageView ivFemale, @NonNull ImageView ivMale,
      @NonNull ImageView ivStatusbar, @NonNull LinearLayout llCalendar, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull ZhuZiFrameLayout zzflFemale,
      @NonNull ZhuZiFrameLayout zzflMale, @NonNull ZhuZiTextView zztvDay,
      @NonNull ZhuZiTextView zztvMonth, @NonNull ZhuZiTextView zztvNext,
      @NonNull ZhuZiTextView zztvYear) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivStatusbar = ivStatusbar;
    this.llCalendar = llCalendar;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.zzflFemale = zzflFemale;
    this.zzflMale = zzflMale;
    this.zztvDay = zztvDay;
    this.zztvMonth = zztvMonth;
    this.zztvNext = zztvNext;
    this.zztvYear = zztvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has nothing to resolve the root's layout_
    // attributes against, so they are dropped; use the three-argument overload when the parent's
    // layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching so that layout params come from the parent
    // without adding the view twice; the addView call then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gender_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup, so when a check breaks out of this labelled block, the
    // code after it knows which ID was missing without any extra bookkeeping.
    missingId: {
      id = R.id.flBottom;
      // findChildViewById is generic, so the declared type here decides the cast: the view under
      // R.id.flBottom must be a LinearLayout or this assignment throws ClassCastException rather
      // than the missing-ID error.
      LinearLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivFemale;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivMale;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.llCalendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.zzflFemale;
      // Both ZhuZiFrameLayout lookups follow the same rule as above; a view of another class under
      // either ID fails at the assignment.
      ZhuZiFrameLayout zzflFemale = ViewBindings.findChildViewById(rootView, id);
      if (zzflFemale == null) {
        break missingId;
      }

      id = R.id.zzflMale;
      ZhuZiFrameLayout zzflMale = ViewBindings.findChildViewById(rootView, id);
      if (zzflMale == null) {
        break missingId;
      }

      id = R.id.zztvDay;
      ZhuZiTextView zztvDay = ViewBindings.findChildViewById(rootView, id);
      if (zztvDay == null) {
        break missingId;
      }

      id = R.id.zztvMonth;
      ZhuZiTextView zztvMonth = ViewBindings.findChildViewById(rootView, id);
      if (zztvMonth == null) {
        break missingId;
      }

      id = R.id.zztvNext;
      ZhuZiTextView zztvNext = ViewBindings.findChildViewById(rootView, id);
      if (zztvNext == null) {
        break missingId;
      }

      id = R.id.zztvYear;
      ZhuZiTextView zztvYear = ViewBindings.findChildViewById(rootView, id);
      if (zztvYear == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the root must itself be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ActivityGenderGuideBinding((LinearLayout) rootView, flBottom, ivFemale, ivMale,
          ivStatusbar, llCalendar, tvFemale, tvMale, zzflFemale, zzflMale, zztvDay, zztvMonth,
          zztvNext, zztvYear);
    }
    // getResourceName yields a package:type/entry name, so a missing zztvMonth gives a message
    // ending in com.evrobex.avatar:id/zztvMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
