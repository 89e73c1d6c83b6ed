/*
 * Binds the twelve views of the activity_xhs_auth layout under a LinearLayout root, including two
 * EditText inputs and a nested binding for the included title. inflate produces the tree and
 * forwards its root to bind. bind resolves the children in ID order and builds the instance only
 * when all are present; otherwise it throws a NullPointerException naming the first absent ID. The
 * fields are final, so an instance refers only to the views found at bind time, and binding a new
 * tree needs a new instance.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityXhsAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHomeInput;

  @NonNull
  public final EditText etId;

  @NonNull
  public final FrameLayout flHome;

  /**
   * A binding object wrapping the included title layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivAddHome;

  @NonNull
  public final ImageView ivCoverHome;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llPaste;

  @NonNull
  public final TextView tvAddHome;

  @NonNull
  public final ZhuZiFrameLayout zzflDeletedHome;

  @NonNull
  public final ZhuZiFrameLayout zzflHome;

  @NonNull
  public final ZhuZiTextView zztvAuth;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which call it after
   * every lookup has succeeded.
   */
  private ActivityXhsAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etHomeInput,
      @NonNull EditText etId, @NonNull FrameLayout flHome,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivAddHome,
      @NonNull ImageView ivCoverHome, @NonNull LinearLayout llGuide,
      @NonNull LinearLayout llPaste, @NonNull TextView tvAddHome,
      @NonNull ZhuZiFrameLayout zzflDeletedHome, @NonNull ZhuZiFrameLayout zzflHome,
      @NonNull ZhuZiTextView zztvAuth) {
    this.rootView = rootView;
    this.etHomeInput = etHomeInput;
    this.etId = etId;
    this.flHome = flHome;
    this.includeTitleNormal = includeTitleNormal;
    this.ivAddHome = ivAddHome;
    this.ivCoverHome = ivCoverHome;
    this.llGuide = llGuide;
    this.llPaste = llPaste;
    this.tvAddHome = tvAddHome;
    this.zzflDeletedHome = zzflDeletedHome;
    this.zzflHome = zzflHome;
    this.zztvAuth = zztvAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXhsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXhsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and keeps attach false, so the layout root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_xhs_auth, parent, false);
    // Attaching after inflation gives the same result as attaching during it, but keeps the root
    // as the value handed to bind; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXhsAuthBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id set to the missing view, and only the
    // full sequence reaches the constructor call.
    missingId: {
      id = R.id.etHomeInput;
      EditText etHomeInput = ViewBindings.findChildViewById(rootView, id);
      if (etHomeInput == null) {
        break missingId;
      }

      id = R.id.etId;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.flHome;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The title include is bound right after its root is found; the following lookups still run
      // against the outer root.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivAddHome;
      ImageView ivAddHome = ViewBindings.findChildViewById(rootView, id);
      if (ivAddHome == null) {
        break missingId;
      }

      id = R.id.ivCoverHome;
      ImageView ivCoverHome = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverHome == null) {
        break missingId;
      }

      id = R.id.llGuide;
      // A view with this ID that is not a LinearLayout makes this assignment throw
      // ClassCastException instead of taking the missing-ID path.
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.llPaste;
      LinearLayout llPaste = ViewBindings.findChildViewById(rootView, id);
      if (llPaste == null) {
        break missingId;
      }

      id = R.id.tvAddHome;
      TextView tvAddHome = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHome == null) {
        break missingId;
      }

      id = R.id.zzflDeletedHome;
      ZhuZiFrameLayout zzflDeletedHome = ViewBindings.findChildViewById(rootView, id);
      if (zzflDeletedHome == null) {
        break missingId;
      }

      id = R.id.zzflHome;
      ZhuZiFrameLayout zzflHome = ViewBindings.findChildViewById(rootView, id);
      if (zzflHome == null) {
        break missingId;
      }

      id = R.id.zztvAuth;
      ZhuZiTextView zztvAuth = ViewBindings.findChildViewById(rootView, id);
      if (zztvAuth == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type.
      return new ActivityXhsAuthBinding((LinearLayout) rootView, etHomeInput, etId, flHome,
          binding_includeTitleNormal, ivAddHome, ivCoverHome, llGuide, llPaste, tvAddHome,
          zzflDeletedHome, zzflHome, zztvAuth);
    }
    // Converts the failing numeric ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
