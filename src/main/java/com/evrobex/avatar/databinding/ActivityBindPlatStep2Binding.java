/*
 * Wraps the activity_bind_plat_step2 layout, a FrameLayout root with a URL EditText, an included
 * black title, five TextViews and a ZhuZiTextView, in typed final fields. Both inflate overloads
 * create the view tree and pass it to bind. bind looks up every child once and hands the results
 * to the private constructor, so the object can be kept and read without further lookups.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityBindPlatStep2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etUrl;

  /**
   * Holds the binding of the included title layout rather than a plain View, so the include's own
   * children are reachable through it.
   */
  @NonNull
  public final IncludeTitleBlackBinding includeTitleBlack;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStep1Name;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZhuZiTextView zztvBtn;

  private ActivityBindPlatStep2Binding(@NonNull FrameLayout rootView, @NonNull EditText etUrl,
      @NonNull IncludeTitleBlackBinding includeTitleBlack, @NonNull TextView tvBindTitle,
      @NonNull TextView tvGuide, @NonNull TextView tvSkip, @NonNull TextView tvStep1Name,
      @NonNull TextView tvTitle, @NonNull ZhuZiTextView zztvBtn) {
    this.rootView = rootView;
    this.etUrl = etUrl;
    this.includeTitleBlack = includeTitleBlack;
    this.tvBindTitle = tvBindTitle;
    this.tvGuide = tvGuide;
    this.tvSkip = tvSkip;
    this.tvStep1Name = tvStep1Name;
    this.tvTitle = tvTitle;
    this.zztvBtn = zztvBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPlatStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPlatStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false and attaching is done separately below. parent is still
    // passed so the root receives layout params that fit it. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_plat_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPlatStep2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the first missing view in lookup order, and no later view is searched.
    missingId: {
      id = R.id.etUrl;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.includeTitleBlack;
      View includeTitleBlack = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBlack == null) {
        break missingId;
      }
      IncludeTitleBlackBinding binding_includeTitleBlack = IncludeTitleBlackBinding.bind(includeTitleBlack);

      id = R.id.tvBindTitle;
      TextView tvBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTitle == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvStep1Name;
      TextView tvStep1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Name == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zztvBtn;
      ZhuZiTextView zztvBtn = ViewBindings.findChildViewById(rootView, id);
      if (zztvBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails with
      // ClassCastException even when every child was found.
      return new ActivityBindPlatStep2Binding((FrameLayout) rootView, etUrl, binding_includeTitleBlack,
          tvBindTitle, tvGuide, tvSkip, tvStep1Name, tvTitle, zztvBtn);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
