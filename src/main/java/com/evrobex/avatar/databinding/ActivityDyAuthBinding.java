/*
 * Holds typed references to the views of the activity_dy_auth layout: an input field, the included
 * title bar, four linear-layout sections, a step label and two ZhuZiTextView widgets. inflate
 * builds the tree and delegates to bind. bind resolves each id in a fixed order and only then
 * calls the private constructor, so a finished instance never holds a null field. Every field is
 * final, so an instance stays tied to the tree it bound, and a new tree needs a new instance.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityDyAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llPaste;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final ZhuZiTextView zztvAuth;

  @NonNull
  public final ZhuZiTextView zztvBtn;

  private ActivityDyAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull LinearLayout llGuide,
      @NonNull LinearLayout llPaste, @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2,
      @NonNull TextView tvStep, @NonNull ZhuZiTextView zztvAuth, @NonNull ZhuZiTextView zztvBtn) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.includeTitleNormal = includeTitleNormal;
    this.llGuide = llGuide;
    this.llPaste = llPaste;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.tvStep = tvStep;
    this.zztvAuth = zztvAuth;
    this.zztvBtn = zztvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dy_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyAuthBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so after the block id
    // names the first missing view. If llGuide and tvStep are both absent, the message names
    // llGuide, because it is checked first.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The include is found by its own id and then wrapped in its own binding, so the title's
      // inner views are reached through that object, not through this one.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.llPaste;
      LinearLayout llPaste = ViewBindings.findChildViewById(rootView, id);
      if (llPaste == null) {
        break missingId;
      }

      id = R.id.llStep1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.zztvAuth;
      ZhuZiTextView zztvAuth = ViewBindings.findChildViewById(rootView, id);
      if (zztvAuth == null) {
        break missingId;
      }

      id = R.id.zztvBtn;
      ZhuZiTextView zztvBtn = ViewBindings.findChildViewById(rootView, id);
      if (zztvBtn == null) {
        break missingId;
      }

      return new ActivityDyAuthBinding((LinearLayout) rootView, etInput, binding_includeTitleNormal,
          llGuide, llPaste, llStep1, llStep2, tvStep, zztvAuth, zztvBtn);
    }
    // getResourceName turns the numeric id into its package-qualified name, which keeps the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
