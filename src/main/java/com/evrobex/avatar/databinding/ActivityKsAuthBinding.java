/*
 * Connects the activity_ks_auth layout to a typed holder of its thirteen required views. These
 * include an input field, a QR image, guide and step containers, and action text views. inflate
 * creates the layout unattached, adds it to the given parent only on request, and hands the root
 * to bind. bind resolves each ID in declaration order, wraps the included title bar in its own
 * binding, and casts the root to LinearLayout. It returns the holder or throws a
 * NullPointerException naming the first absent view, so a caller either receives every field
 * non-null or no object at all.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityKsAuthBinding implements ViewBinding {
  /**
   * Only readable through getRoot; typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flRefresh;

  /**
   * A binding of the included title layout, not a plain View, so its inner views are used through
   * this field.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llPaste;

  @NonNull
  public final LinearLayout llScanKsGuide;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final ZhuZiLinearLayout zzllRefresh;

  @NonNull
  public final ZhuZiTextView zztvAuth;

  @NonNull
  public final ZhuZiTextView zztvBtn;

  /**
   * Private; bind is the single place that creates instances, and it passes only views it has
   * confirmed exist.
   */
  private ActivityKsAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flRefresh, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llGuide, @NonNull LinearLayout llPaste,
      @NonNull LinearLayout llScanKsGuide, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull TextView tvStep, @NonNull ZhuZiLinearLayout zzllRefresh,
      @NonNull ZhuZiTextView zztvAuth, @NonNull ZhuZiTextView zztvBtn) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flRefresh = flRefresh;
    this.includeTitleNormal = includeTitleNormal;
    this.ivQrCode = ivQrCode;
    this.llGuide = llGuide;
    this.llPaste = llPaste;
    this.llScanKsGuide = llScanKsGuide;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.tvStep = tvStep;
    this.zzllRefresh = zzllRefresh;
    this.zztvAuth = zztvAuth;
    this.zztvBtn = zztvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot stays false so the returned View is the layout's root;
    // the parent still supplies the context for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_ks_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required view is missing, the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityKsAuthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // Each step stores the wanted ID in id before searching, so the shared failure path after the
    // block can name the exact view. For example, with llStep2 absent, eight lookups pass, id is
    // R.id.llStep2 at the break, and that resource name is reported.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flRefresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // Delegates to the title binding's own bind, which can throw the same missing-view exception
      // for a child of the included layout.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivQrCode;
      // The result is cast to ImageView on assignment; a view with this ID of another class raises
      // ClassCastException rather than breaking out.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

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

      id = R.id.llScanKsGuide;
      LinearLayout llScanKsGuide = ViewBindings.findChildViewById(rootView, id);
      if (llScanKsGuide == null) {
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

      id = R.id.zzllRefresh;
      ZhuZiLinearLayout zzllRefresh = ViewBindings.findChildViewById(rootView, id);
      if (zzllRefresh == null) {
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

      // Only reached when all thirteen lookups were non-null.
      return new ActivityKsAuthBinding((LinearLayout) rootView, etInput, flRefresh,
          binding_includeTitleNormal, ivQrCode, llGuide, llPaste, llScanKsGuide, llStep1, llStep2,
          tvStep, zzllRefresh, zztvAuth, zztvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
