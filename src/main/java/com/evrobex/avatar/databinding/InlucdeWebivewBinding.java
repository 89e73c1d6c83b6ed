/*
 * Gives typed access to an ImageView and a WebView inside the inlucde_webivew layout, whose root
 * LinearLayout is also exposed as llWebview. bind finds the two children by id and uses the root
 * itself for llWebview, so only ivBack and mWebview can be reported missing.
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

public final class InlucdeWebivewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final WebView mWebview;

  private InlucdeWebivewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static InlucdeWebivewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlucdeWebivewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.inlucde_webivew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlucdeWebivewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // llWebview is not looked up; it is the root cast to LinearLayout, so it and getRoot()
      // return the same view, and the cast is tried after ivBack is found but before mWebview is
      // searched.
      LinearLayout llWebview = (LinearLayout) rootView;

      id = R.id.mWebview;
      WebView mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      return new InlucdeWebivewBinding((LinearLayout) rootView, ivBack, llWebview, mWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
