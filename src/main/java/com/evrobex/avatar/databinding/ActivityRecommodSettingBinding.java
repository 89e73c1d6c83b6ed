/*
 * Wraps the activity_recommod_setting layout, a LinearLayout with a title include and a Switch, in
 * typed fields. inflate creates the tree and calls bind. bind requires both ids, binds the include
 * first, and throws NullPointerException with the first missing resource name.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityRecommodSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  /**
   * Found by the id switchRecommond; the binding holds only the reference, so callers read and set
   * its checked state through this field.
   */
  @NonNull
  public final Switch switchRecommond;

  private ActivityRecommodSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull Switch switchRecommond) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.switchRecommond = switchRecommond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false; if attachToParent is true, the view is attached by addView and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_recommod_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommodSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.switchRecommond;
      Switch switchRecommond = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommond == null) {
        break missingId;
      }

      return new ActivityRecommodSettingBinding((LinearLayout) rootView,
          binding_includeTitleNormal, switchRecommond);
    }
    // Example: a layout that has the title include but lacks switchRecommond leaves id at
    // R.id.switchRecommond and reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
