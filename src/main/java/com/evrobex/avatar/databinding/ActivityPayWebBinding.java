/*
 * Binds the activity_pay_web layout: a back ImageView, a WebView, and llWebview, which is the root
 * LinearLayout itself. inflate inflates the layout and passes its root to bind. bind looks up the
 * back image and the WebView by id and throws a NullPointerException naming the first one it does
 * not find.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

/**
 * llWebview and the value returned by getRoot refer to the same LinearLayout object.
 */
public final class ActivityPayWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final WebView mWebview;

  /**
   * Private; only bind calls it, once ivBack and mWebview have been found.
   */
  private ActivityPayWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llWebview, @NonNull WebView mWebview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llWebview = llWebview;
    this.mWebview = mWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the returned view is the inflated root; attaching, when asked
    // for, happens through addView.
    View root = inflater.inflate(R.layout.activity_pay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWebBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed; if ivBack is missing, mWebview is never
    // looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root layout itself is the llWebview container.
      LinearLayout llWebview = (LinearLayout) rootView;

      id = R.id.mWebview;
      WebView mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as llWebview.
      return new ActivityPayWebBinding((LinearLayout) rootView, ivBack, llWebview, mWebview);
    }
    // Names the missing view in the exception message by turning its id into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
