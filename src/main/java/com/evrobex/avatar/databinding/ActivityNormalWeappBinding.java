/*
 * Binds the activity_normal_weapp layout, a LinearLayout holding the included title layout and a
 * WebView. inflate inflates the layout and passes its root to bind; bind finds the two children by
 * id and throws a NullPointerException naming whichever one is missing first.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityNormalWeappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final WebView wv;

  /**
   * Called only from bind once both children have been found.
   */
  private ActivityNormalWeappBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull WebView wv) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalWeappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalWeappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root, not the parent, comes back; addView
    // attaches it when requested.
    View root = inflater.inflate(R.layout.activity_normal_weapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalWeappBinding bind(@NonNull View rootView) {
    int id;
    // The includeTitleNormal lookup runs before wv, so when both are absent the error names
    // includeTitleNormal.
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // Views inside the included layout are bound by its own binding class.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ActivityNormalWeappBinding((LinearLayout) rootView, binding_includeTitleNormal,
          wv);
    }
    // id still holds the id of the failed lookup, which becomes the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
