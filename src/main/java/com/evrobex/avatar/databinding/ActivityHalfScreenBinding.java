/*
 * Inflates the activity_half_screen layout and gives typed, final access to its one FrameLayout
 * container and five TextViews. The inflate overloads build the view tree and bind checks each
 * required ID before calling the private constructor. Because bind stops at the first missing view
 * and throws, a returned instance never carries a null field.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityHalfScreenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvGenVideo;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordEnd;

  private ActivityHalfScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvGenVideo, @NonNull TextView tvInit,
      @NonNull TextView tvMessage, @NonNull TextView tvRecord, @NonNull TextView tvRecordEnd) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvGenVideo = tvGenVideo;
    this.tvInit = tvInit;
    this.tvMessage = tvMessage;
    this.tvRecord = tvRecord;
    this.tvRecordEnd = tvRecordEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHalfScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is not added anywhere and its layout_
    // attributes are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_half_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalfScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; id keeps the ID being tried, so a break from this block carries
    // the first absent view's ID to the error path.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tvGenVideo;
      TextView tvGenVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvGenVideo == null) {
        break missingId;
      }

      id = R.id.tvInit;
      TextView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRecordEnd;
      TextView tvRecordEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordEnd == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a wrong root class surfaces as
      // ClassCastException even when all IDs exist.
      return new ActivityHalfScreenBinding((LinearLayout) rootView, flContainer, tvGenVideo, tvInit,
          tvMessage, tvRecord, tvRecordEnd);
    }
    // For example, if tvRecord is absent, this builds a message naming
    // com.evrobex.avatar:id/tvRecord, and tvRecordEnd is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
