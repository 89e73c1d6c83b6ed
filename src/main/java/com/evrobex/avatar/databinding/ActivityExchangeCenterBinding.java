/*
 * Connects the activity_exchange_center layout to typed fields: a code input, the included title
 * bar, two linear-layout sections, an error-message label, a protocol label and a ZhuZiTextView.
 * Callers get an instance either from inflate, which creates the tree and passes its root on, or
 * from bind on a tree that is already inflated. Both paths run the same id checks, and both fail
 * with a NullPointerException naming the first id that the tree lacks.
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

public final class ActivityExchangeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llTipBar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final ZhuZiTextView zztvExchange;

  /**
   * Receives views that bind has already resolved from one tree. Keeping it private means no
   * instance can mix views from different trees or hold a null.
   */
  private ActivityExchangeCenterBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llTipBar, @NonNull TextView tvErrorMessage, @NonNull TextView tvProtocol,
      @NonNull ZhuZiTextView zztvExchange) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.includeTitleNormal = includeTitleNormal;
    this.llCard = llCard;
    this.llTipBar = llTipBar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvProtocol = tvProtocol;
    this.zztvExchange = zztvExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created but not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted, so the call returns the layout
    // root and not parent.
    View root = inflater.inflate(R.layout.activity_exchange_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCenterBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The labelled block is one exit for every failed lookup: each null breaks straight out,
    // skipping the remaining lookups and the return.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The include's root view is turned into its own binding here, so this class holds that
      // binding rather than the raw included view.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llTipBar;
      LinearLayout llTipBar = ViewBindings.findChildViewById(rootView, id);
      if (llTipBar == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.zztvExchange;
      ZhuZiTextView zztvExchange = ViewBindings.findChildViewById(rootView, id);
      if (zztvExchange == null) {
        break missingId;
      }

      return new ActivityExchangeCenterBinding((LinearLayout) rootView, etCode,
          binding_includeTitleNormal, llCard, llTipBar, tvErrorMessage, tvProtocol, zztvExchange);
    }
    // If etCode, includeTitleNormal, llCard and llTipBar are found but tvErrorMessage is not, id
    // still holds R.id.tvErrorMessage. That name is what gets reported, and tvProtocol and
    // zztvExchange are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
