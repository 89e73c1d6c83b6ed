/*
 * Holds typed references to the views of the activity_withdraw layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree and
 * passes its root to bind, or calls bind directly on a tree inflated elsewhere. bind looks up each
 * required child by ID in a fixed order. It either builds the object from all of them or throws,
 * naming the first ID it could not find. Every field is final and set once in the private
 * constructor, so an instance always refers to one complete tree.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  /**
   * A binding object for the included title layout, not a View; the title's own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final SwipeRefreshLayout srfRoot;

  @NonNull
  public final TextView tvLeftAmount;

  @NonNull
  public final ImageView tvQues;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final ZhuZiTextView zztvBtn;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull SwipeRefreshLayout srfRoot, @NonNull TextView tvLeftAmount,
      @NonNull ImageView tvQues, @NonNull TextView tvWithdrawAll,
      @NonNull ZhuZiTextView zztvBtn) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.includeTitleNormal = includeTitleNormal;
    this.srfRoot = srfRoot;
    this.tvLeftAmount = tvLeftAmount;
    this.tvQues = tvQues;
    this.tvWithdrawAll = tvWithdrawAll;
    this.zztvBtn = zztvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the result is not attached.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root that bind needs;
    // inflating with attach true would return the parent instead. The parent is still passed so
    // the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID that failed; when
    // several views are missing, the first one in this order is reported.
    int id;
    missingId: {
      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The included title's root is bound through its own bind method before the remaining
      // lookups run.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.srfRoot;
      SwipeRefreshLayout srfRoot = ViewBindings.findChildViewById(rootView, id);
      if (srfRoot == null) {
        break missingId;
      }

      id = R.id.tvLeftAmount;
      TextView tvLeftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAmount == null) {
        break missingId;
      }

      id = R.id.tvQues;
      ImageView tvQues = ViewBindings.findChildViewById(rootView, id);
      if (tvQues == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAll;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.zztvBtn;
      ZhuZiTextView zztvBtn = ViewBindings.findChildViewById(rootView, id);
      if (zztvBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, etMoney,
          binding_includeTitleNormal, srfRoot, tvLeftAmount, tvQues, tvWithdrawAll, zztvBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
