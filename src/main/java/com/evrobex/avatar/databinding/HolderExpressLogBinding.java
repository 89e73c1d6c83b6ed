/*
 * Inflates or wraps the holder_express_log layout and exposes its LinearLayout root plus nine
 * child views as final fields. Callers either use an inflate method, which builds the view tree
 * and passes it to bind, or call bind directly on a tree built elsewhere. bind looks up each child
 * by id in a fixed order and constructs the object only once all nine are found, so every public
 * field is non-null for the life of the binding. The first child that cannot be found stops the
 * lookup with a NullPointerException naming its id.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderExpressLogBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final View view11;

  @NonNull
  public final View view19;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final ZhuZiTextView zztvBall;

  /**
   * Private, so bind is the only path to an instance and every view has been checked before a
   * binding exists.
   */
  private HolderExpressLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLine3,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvStepName,
      @NonNull View view11, @NonNull View view19, @NonNull View viewLine1,
      @NonNull View viewLine3, @NonNull ZhuZiTextView zztvBall) {
    this.rootView = rootView;
    this.llLine3 = llLine3;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvStepName = tvStepName;
    this.view11 = view11;
    this.view19 = view19;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
    this.zztvBall = zztvBall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderExpressLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, LayoutInflater has nothing to build LayoutParams from, so
    // the layout_ attributes on the root element are not applied until some parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderExpressLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built for that parent type;
    // attaching is always false here and done by hand below, so inflate returns the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.holder_express_log, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderExpressLogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.llLine3;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no view carries the id.
      LinearLayout llLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llLine3 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStepName;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.view1_1;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view1_9;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.zztvBall;
      ZhuZiTextView zztvBall = ViewBindings.findChildViewById(rootView, id);
      if (zztvBall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all nine
      // children were found.
      return new HolderExpressLogBinding((LinearLayout) rootView, llLine3, tvDate, tvDesc,
          tvStepName, view11, view19, viewLine1, viewLine3, zztvBall);
    }
    // For example, if llLine3, tvDate and tvDesc are found but tvStepName is not, the break leaves
    // id equal to R.id.tvStepName, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
