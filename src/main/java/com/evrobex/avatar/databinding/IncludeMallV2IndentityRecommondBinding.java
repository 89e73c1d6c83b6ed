/*
 * Binds the include_mall_v2_indentity_recommond layout to a typed holder exposing its root and its
 * tvPrice text view. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the result to bind. bind finds tvPrice beneath the root and either wraps both views or
 * throws a NullPointerException that names the missing id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class IncludeMallV2IndentityRecommondBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  private IncludeMallV2IndentityRecommondBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMallV2IndentityRecommondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMallV2IndentityRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and adding the view is left to the addView call that
    // follows.
    View root = inflater.inflate(R.layout.include_mall_v2_indentity_recommond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMallV2IndentityRecommondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvPrice;
      // findChildViewById returns null when no view below rootView carries this id, which leads to
      // the break.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ZhuZiLinearLayout, and getRoot returns it
      // with that type.
      return new IncludeMallV2IndentityRecommondBinding((ZhuZiLinearLayout) rootView, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
