/*
 * Holds typed references to the three views of the activity_splash layout, rooted at a
 * FrameLayout: flUnity, the tvProgress text and the viewProgress ZhuZiFrameLayout. inflate creates
 * the tree and passes it to bind. bind finds the three ids in that order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUnity;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ZhuZiFrameLayout viewProgress;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUnity,
      @NonNull TextView tvProgress, @NonNull ZhuZiFrameLayout viewProgress) {
    this.rootView = rootView;
    this.flUnity = flUnity;
    this.tvProgress = tvProgress;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added only below, when asked; attaching then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If tvProgress is absent, viewProgress is never checked and the message names tvProgress,
    // ending in :id/tvProgress.
    missingId: {
      id = R.id.flUnity;
      FrameLayout flUnity = ViewBindings.findChildViewById(rootView, id);
      if (flUnity == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ZhuZiFrameLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Casting the root means a root that is not a FrameLayout throws ClassCastException rather
      // than the missing-view error.
      return new ActivitySplashBinding((FrameLayout) rootView, flUnity, tvProgress, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
