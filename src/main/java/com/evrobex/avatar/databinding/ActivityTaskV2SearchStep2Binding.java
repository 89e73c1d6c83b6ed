/*
 * Binds the activity_task_v2_search_step2 layout, which has a LinearLayout root, three plain views
 * and one included section held through its own binding type. inflate creates the tree and passes
 * it to bind. bind resolves each id in turn and builds the object only when all four are found;
 * otherwise it throws an exception naming the first id that was missing.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;
import com.evrobex.avatar.view.component.group.YtSearchView;

public final class ActivityTaskV2SearchStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object that bind builds from the included section's root, not the raw View.
   */
  @NonNull
  public final IncludeSmartlayoutNormalBinding includeSmartlayoutNormal;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final YtSearchView ytSearch;

  /**
   * Private: bind is its only caller, and bind passes arguments in this order only after each one
   * has passed its null check.
   */
  private ActivityTaskV2SearchStep2Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeSmartlayoutNormalBinding includeSmartlayoutNormal,
      @NonNull ImageView ivStatusbar, @NonNull ImageView titleBack,
      @NonNull YtSearchView ytSearch) {
    this.rootView = rootView;
    this.includeSmartlayoutNormal = includeSmartlayoutNormal;
    this.ivStatusbar = ivStatusbar;
    this.titleBack = titleBack;
    this.ytSearch = ytSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskV2SearchStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskV2SearchStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView below, so
    // attachToParent true with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_task_v2_search_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskV2SearchStep2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being checked, so a break carries the failing id out of the block to
    // the error message.
    missingId: {
      id = R.id.includeSmartlayoutNormal;
      View includeSmartlayoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeSmartlayoutNormal == null) {
        break missingId;
      }
      // The include's root is found by its id in this layout and then passed to
      // IncludeSmartlayoutNormalBinding.bind. This happens before the remaining lookups, so any
      // exception from that call surfaces before ivStatusbar, titleBack or ytSearch are checked.
      IncludeSmartlayoutNormalBinding binding_includeSmartlayoutNormal = IncludeSmartlayoutNormalBinding.bind(includeSmartlayoutNormal);

      id = R.id.ivStatusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.ytSearch;
      YtSearchView ytSearch = ViewBindings.findChildViewById(rootView, id);
      if (ytSearch == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTaskV2SearchStep2Binding((LinearLayout) rootView,
          binding_includeSmartlayoutNormal, ivStatusbar, titleBack, ytSearch);
    }
    // This line runs only after a break. The message gives the resource name of the first missing
    // id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
