/*
 * Holds typed references into the activity_birthday_guide layout, whose LinearLayout root contains
 * an included normal title and two ZhuZiTextViews, zztvDate and zztvNext. Both inflate overloads
 * end in bind. bind resolves the three children, wraps the include in its own binding and calls
 * the private constructor.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityBirthdayGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ZhuZiTextView zztvDate;

  @NonNull
  public final ZhuZiTextView zztvNext;

  private ActivityBirthdayGuideBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ZhuZiTextView zztvDate,
      @NonNull ZhuZiTextView zztvNext) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.zztvDate = zztvDate;
    this.zztvNext = zztvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater; only
    // attachToParent decides whether it is attached.
    View root = inflater.inflate(R.layout.activity_birthday_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The include is looked up as a plain View and then wrapped, so the field exposes the
      // include's children through IncludeTitleNormalBinding.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.zztvDate;
      ZhuZiTextView zztvDate = ViewBindings.findChildViewById(rootView, id);
      if (zztvDate == null) {
        break missingId;
      }

      id = R.id.zztvNext;
      ZhuZiTextView zztvNext = ViewBindings.findChildViewById(rootView, id);
      if (zztvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; a root of another type throws ClassCastException
      // after all three lookups succeed.
      return new ActivityBirthdayGuideBinding((LinearLayout) rootView, binding_includeTitleNormal,
          zztvDate, zztvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
