/*
 * Collects the views of the activity_real_name layout into final fields so screen code can read
 * the text inputs, card images and text views directly. bind performs eleven id lookups in a fixed
 * order, binds the title include as soon as it is found, and constructs the object only after
 * every lookup succeeds. The inflate overloads merely produce the tree and defer to bind. Any
 * missing id ends bind with a NullPointerException naming it, so a returned instance holds no null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. It is a different view from llRealRoot, which bind
   * finds by id among the root's descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text input that callers read directly; this binding only holds the reference and does not
   * check its content.
   */
  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final LinearLayout llCardView;

  @NonNull
  public final LinearLayout llRealRoot;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ZhuZiTextView zztvSubmit;

  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNum,
      @NonNull EditText etName, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull ImageView ivCardBack, @NonNull ImageView ivCardFront,
      @NonNull LinearLayout llCardView, @NonNull LinearLayout llRealRoot,
      @NonNull TextView tvAuthDesc, @NonNull TextView tvCancel, @NonNull TextView tvTitleName,
      @NonNull ZhuZiTextView zztvSubmit) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etName = etName;
    this.includeTitleNormal = includeTitleNormal;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.llCardView = llCardView;
    this.llRealRoot = llRealRoot;
    this.tvAuthDesc = tvAuthDesc;
    this.tvCancel = tvCancel;
    this.tvTitleName = tvTitleName;
    this.zztvSubmit = zztvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the only attachment path is the explicit addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.etCardNum;
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // Bound immediately, so the title include's binding exists before the card and text lookups
      // continue.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivCardBack;
      ImageView ivCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.ivCardFront;
      ImageView ivCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFront == null) {
        break missingId;
      }

      id = R.id.llCardView;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.llRealRoot;
      LinearLayout llRealRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRealRoot == null) {
        break missingId;
      }

      id = R.id.tvAuthDesc;
      TextView tvAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.zztvSubmit;
      ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (zztvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all eleven lookups have already succeeded.
      return new ActivityRealNameBinding((LinearLayout) rootView, etCardNum, etName,
          binding_includeTitleNormal, ivCardBack, ivCardFront, llCardView, llRealRoot, tvAuthDesc,
          tvCancel, tvTitleName, zztvSubmit);
    }
    // Example: if etCardNum is present but etName is absent, bind stops at the second lookup with
    // id holding R.id.etName, and none of the later nine views are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
