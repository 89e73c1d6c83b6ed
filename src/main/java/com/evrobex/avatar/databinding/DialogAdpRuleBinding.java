/*
 * Binds the dialog_adp_rule layout, a ZhuZiLinearLayout root with one TextView under the ID
 * tvGetIt. The inflate methods build the tree and pass it to bind. bind finds the TextView by ID
 * and throws a NullPointerException naming the ID if it is absent.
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

public final class DialogAdpRuleBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final TextView tvGetIt;

  private DialogAdpRuleBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull TextView tvGetIt) {
    this.rootView = rootView;
    this.tvGetIt = tvGetIt;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdpRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdpRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching, when asked for, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_adp_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdpRuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // With a single lookup, the block either returns the binding or breaks to the throw; id always
    // holds R.id.tvGetIt by then.
    missingId: {
      id = R.id.tvGetIt;
      TextView tvGetIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIt == null) {
        break missingId;
      }

      // The root must be a ZhuZiLinearLayout or this cast throws ClassCastException.
      return new DialogAdpRuleBinding((ZhuZiLinearLayout) rootView, tvGetIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
