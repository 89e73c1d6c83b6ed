/*
 * Binds include_benifit_item_user: a ZhuZiFrameLayout root with seven TextViews, tvTitle plus
 * tvSubKey and tvSubValue views suffixed One, Two and Three. inflate creates the tree and passes
 * it to bind. bind requires all seven children before the private constructor stores them. Lookups
 * run in alphabetical order of ID name, so Three is checked before Two, and the constructor takes
 * its arguments in that same order.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class IncludeBenifitItemUserBinding implements ViewBinding {
  @NonNull
  private final ZhuZiFrameLayout rootView;

  @NonNull
  public final TextView tvSubKeyOne;

  @NonNull
  public final TextView tvSubKeyThree;

  @NonNull
  public final TextView tvSubKeyTwo;

  @NonNull
  public final TextView tvSubValueOne;

  @NonNull
  public final TextView tvSubValueThree;

  @NonNull
  public final TextView tvSubValueTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the lookup order One, Three, Two rather than numeric order. A positional
   * call must match that order, which only bind does.
   */
  private IncludeBenifitItemUserBinding(@NonNull ZhuZiFrameLayout rootView,
      @NonNull TextView tvSubKeyOne, @NonNull TextView tvSubKeyThree,
      @NonNull TextView tvSubKeyTwo, @NonNull TextView tvSubValueOne,
      @NonNull TextView tvSubValueThree, @NonNull TextView tvSubValueTwo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSubKeyOne = tvSubKeyOne;
    this.tvSubKeyThree = tvSubKeyThree;
    this.tvSubKeyTwo = tvSubKeyTwo;
    this.tvSubValueOne = tvSubValueOne;
    this.tvSubValueThree = tvSubValueThree;
    this.tvSubValueTwo = tvSubValueTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZhuZiFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBenifitItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBenifitItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the result is this layout's root; a non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.include_benifit_item_user, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBenifitItemUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Seven lookups in fixed order. If both tvSubKeyThree and tvSubKeyTwo are missing, the
      // exception names tvSubKeyThree, because it is checked first.
      id = R.id.tvSubKeyOne;
      TextView tvSubKeyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSubKeyOne == null) {
        break missingId;
      }

      id = R.id.tvSubKeyThree;
      TextView tvSubKeyThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSubKeyThree == null) {
        break missingId;
      }

      id = R.id.tvSubKeyTwo;
      TextView tvSubKeyTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubKeyTwo == null) {
        break missingId;
      }

      id = R.id.tvSubValueOne;
      TextView tvSubValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValueOne == null) {
        break missingId;
      }

      id = R.id.tvSubValueThree;
      TextView tvSubValueThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValueThree == null) {
        break missingId;
      }

      id = R.id.tvSubValueTwo;
      TextView tvSubValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValueTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ZhuZiFrameLayout, even when all
      // seven TextViews exist.
      return new IncludeBenifitItemUserBinding((ZhuZiFrameLayout) rootView, tvSubKeyOne,
          tvSubKeyThree, tvSubKeyTwo, tvSubValueOne, tvSubValueThree, tvSubValueTwo, tvTitle);
    }
    // id is the first ID not found. Its resource name, in package:id/name form, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
