/*
 * Binds the activity_message_switch layout, rooted at a LinearLayout, to final fields for the
 * title bar include, an arrow image, two row layouts, two Switch widgets and a text view. inflate
 * builds the tree and delegates to bind. bind checks each id in declaration order and throws
 * NullPointerException naming the first absent one, so a returned binding has every field set.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityMessageSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its own fields reach the title bar's children.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llVibrate;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final Switch switchOpenMessage;

  @NonNull
  public final TextView tvSubMsg;

  private ActivityMessageSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llVibrate, @NonNull LinearLayout llVoice,
      @NonNull Switch switchNotification, @NonNull Switch switchOpenMessage,
      @NonNull TextView tvSubMsg) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.ivArrow = ivArrow;
    this.llVibrate = llVibrate;
    this.llVoice = llVoice;
    this.switchNotification = switchNotification;
    this.switchOpenMessage = switchOpenMessage;
    this.tvSubMsg = tvSubMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the value passed to bind; the parent is only a
    // source of layout params here.
    View root = inflater.inflate(R.layout.activity_message_switch, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSwitchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every failed lookup leaves this labeled block with id naming the absent view; success
    // returns from inside it.
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // Runs before ivArrow is checked, so any exception from the include's own bind surfaces
      // ahead of checks for this layout's other views.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llVibrate;
      LinearLayout llVibrate = ViewBindings.findChildViewById(rootView, id);
      if (llVibrate == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      // The Switch fields use the platform android.widget.Switch; a view with this id but of
      // another class throws ClassCastException at this assignment.
      Switch switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switchOpenMessage;
      Switch switchOpenMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchOpenMessage == null) {
        break missingId;
      }

      id = R.id.tvSubMsg;
      TextView tvSubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMsg == null) {
        break missingId;
      }

      // The cast happens after all lookups; a root other than a LinearLayout fails here with
      // ClassCastException.
      return new ActivityMessageSwitchBinding((LinearLayout) rootView, binding_includeTitleNormal,
          ivArrow, llVibrate, llVoice, switchNotification, switchOpenMessage, tvSubMsg);
    }
    // Example: with ivArrow and llVibrate present but llVoice absent, id is R.id.llVoice and the
    // message ends with that package:id/llVoice name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
