/*
 * Holds the include_product_count layout's root together with the etCount edit field and the tvAdd
 * and tvSubstract text views. The inflate overloads inflate the layout, add it to a parent only
 * when attachToParent is true, and pass it to bind. bind finds etCount, tvAdd and tvSubstract in
 * that order, and the first one it cannot find ends the lookup with a NullPointerException that
 * names it.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class IncludeProductCountBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSubstract;

  private IncludeProductCountBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull EditText etCount, @NonNull TextView tvAdd, @NonNull TextView tvSubstract) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.tvAdd = tvAdd;
    this.tvSubstract = tvSubstract;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built with default layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_product_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.etCount;
      // etCount is typed as EditText, so a view with this id must be an EditText or the assignment
      // throws ClassCastException.
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvSubstract;
      TextView tvSubstract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstract == null) {
        break missingId;
      }

      // The root must be a ZhuZiLinearLayout, and getRoot returns it with that type.
      return new IncludeProductCountBinding((ZhuZiLinearLayout) rootView, etCount, tvAdd,
          tvSubstract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
