/*
 * Inflates the activity_friends_list layout and exposes its child views as public final fields, so
 * callers get typed references instead of repeated lookups. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. The included layout is wrapped in its own
 * IncludeTitleNormalBinding rather than kept as a plain view. If any required ID is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityFriendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ZhuZiTextView zztvAll;

  @NonNull
  public final ZhuZiTextView zztvDirect;

  @NonNull
  public final ZhuZiTextView zztvIndirect;

  private ActivityFriendsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull ZhuZiTextView zztvAll, @NonNull ZhuZiTextView zztvDirect,
      @NonNull ZhuZiTextView zztvIndirect) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.includeTitleNormal = includeTitleNormal;
    this.zztvAll = zztvAll;
    this.zztvDirect = zztvDirect;
    this.zztvIndirect = zztvIndirect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only supplies layout params
    // for the root; attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found; the checks run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The included layout is found as a plain View and bound again through
      // IncludeTitleNormalBinding.bind, so the field gives typed access to that layout's own
      // children.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.zztvAll;
      ZhuZiTextView zztvAll = ViewBindings.findChildViewById(rootView, id);
      if (zztvAll == null) {
        break missingId;
      }

      id = R.id.zztvDirect;
      ZhuZiTextView zztvDirect = ViewBindings.findChildViewById(rootView, id);
      if (zztvDirect == null) {
        break missingId;
      }

      id = R.id.zztvIndirect;
      ZhuZiTextView zztvIndirect = ViewBindings.findChildViewById(rootView, id);
      if (zztvIndirect == null) {
        break missingId;
      }

      return new ActivityFriendsListBinding((LinearLayout) rootView, flContainer,
          binding_includeTitleNormal, zztvAll, zztvDirect, zztvIndirect);
    }
    // For example, if zztvDirect is absent, the message names that ID even though zztvIndirect was
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
