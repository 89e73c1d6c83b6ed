/*
 * Binds include_input_chat, whose LinearLayout root holds an ImageView, two TextViews and a
 * ZhuZiTextView. inflate creates the tree and hands it to bind. bind looks up the four children in
 * the order ivChatType, tvInput, tvToVoice, zztvSend and aborts on the first missing one. Only
 * when all four are found does the private constructor store them. The binding sets no text,
 * images or listeners; callers do that through the public fields.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class IncludeInputChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatType;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvToVoice;

  @NonNull
  public final ZhuZiTextView zztvSend;

  /**
   * Private, so the four fields can only hold views that bind already found.
   */
  private IncludeInputChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChatType, @NonNull TextView tvInput, @NonNull TextView tvToVoice,
      @NonNull ZhuZiTextView zztvSend) {
    this.rootView = rootView;
    this.ivChatType = ivChatType;
    this.tvInput = tvInput;
    this.tvToVoice = tvToVoice;
    this.zztvSend = zztvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInputChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInputChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so inflate returns the layout root rather than the parent; a non-null
    // parent still sizes its layout params.
    View root = inflater.inflate(R.layout.include_input_chat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInputChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters for errors. If ivChatType is present but both tvInput and zztvSend are
      // missing, the exception names tvInput.
      id = R.id.ivChatType;
      ImageView ivChatType = ViewBindings.findChildViewById(rootView, id);
      if (ivChatType == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvToVoice;
      TextView tvToVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvToVoice == null) {
        break missingId;
      }

      id = R.id.zztvSend;
      ZhuZiTextView zztvSend = ViewBindings.findChildViewById(rootView, id);
      if (zztvSend == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root is any other type, even
      // with all four children present.
      return new IncludeInputChatBinding((LinearLayout) rootView, ivChatType, tvInput, tvToVoice,
          zztvSend);
    }
    // id is the first ID not found, turned by getResourceName into package:id/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
