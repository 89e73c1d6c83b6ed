/*
 * Binds the total-input layout, a ZhuZiLinearLayout root holding an EditText, two TextViews
 * tvYtTotalStart and tvYtTotalEnd, and a nested ZhuZiLinearLayout zzllTag. The inflate methods
 * build the tree and call bind. bind resolves the four children in the order etYtTotal,
 * tvYtTotalEnd, tvYtTotalStart, zzllTag and creates the binding only when all are present.
 * Otherwise it throws with the first missing ID.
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

public final class ComponentYtTotalEdittextBinding implements ViewBinding {
  @NonNull
  private final ZhuZiLinearLayout rootView;

  @NonNull
  public final EditText etYtTotal;

  @NonNull
  public final TextView tvYtTotalEnd;

  @NonNull
  public final TextView tvYtTotalStart;

  @NonNull
  public final ZhuZiLinearLayout zzllTag;

  private ComponentYtTotalEdittextBinding(@NonNull ZhuZiLinearLayout rootView,
      @NonNull EditText etYtTotal, @NonNull TextView tvYtTotalEnd,
      @NonNull TextView tvYtTotalStart, @NonNull ZhuZiLinearLayout zzllTag) {
    this.rootView = rootView;
    this.etYtTotal = etYtTotal;
    this.tvYtTotalEnd = tvYtTotalEnd;
    this.tvYtTotalStart = tvYtTotalStart;
    this.zzllTag = zzllTag;
  }

  @Override
  @NonNull
  public ZhuZiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentYtTotalEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentYtTotalEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException after
    // inflation has already happened.
    View root = inflater.inflate(R.layout.component_yt_total_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentYtTotalEdittextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // The lookups follow field order, so tvYtTotalEnd is checked before tvYtTotalStart; when both
    // are missing, the message names tvYtTotalEnd.
    missingId: {
      id = R.id.etYtTotal;
      EditText etYtTotal = ViewBindings.findChildViewById(rootView, id);
      if (etYtTotal == null) {
        break missingId;
      }

      id = R.id.tvYtTotalEnd;
      TextView tvYtTotalEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvYtTotalEnd == null) {
        break missingId;
      }

      id = R.id.tvYtTotalStart;
      TextView tvYtTotalStart = ViewBindings.findChildViewById(rootView, id);
      if (tvYtTotalStart == null) {
        break missingId;
      }

      id = R.id.zzllTag;
      // The nested ZhuZiLinearLayout is searched under the root like the other views, and a view
      // of another class under this ID throws ClassCastException.
      ZhuZiLinearLayout zzllTag = ViewBindings.findChildViewById(rootView, id);
      if (zzllTag == null) {
        break missingId;
      }

      // tvYtTotalEnd comes before tvYtTotalStart here, matching the constructor; both are
      // TextViews, so swapping them would still compile.
      return new ComponentYtTotalEdittextBinding((ZhuZiLinearLayout) rootView, etYtTotal,
          tvYtTotalEnd, tvYtTotalStart, zzllTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
