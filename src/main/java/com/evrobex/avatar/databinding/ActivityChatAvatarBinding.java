/*
 * Maps the activity_chat_avatar layout, a FrameLayout root, to eleven typed fields. They are an
 * EditText input with the ZhuZiTextView zztvSend, nested bindings for the normal title and voice
 * input includes, two ImageViews, the LinearLayout llKeyboardRoot, a RecyclerView, the TextView
 * tvToVoice and a plain placeholder View. Callers get an instance through inflate or bind. bind
 * performs all lookups once, in field order, and the instance only hands out the references it was
 * built with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityChatAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  /**
   * Like includeTitleNormal, this is a nested binding, so the voice input's inner views are
   * reached through it rather than through fields of this class.
   */
  @NonNull
  public final IncludeVoiceInputBinding includeVoiceInput;

  @NonNull
  public final ImageView ivChatType;

  @NonNull
  public final ImageView ivClearData;

  @NonNull
  public final LinearLayout llKeyboardRoot;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvToVoice;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPlaceHolder;

  @NonNull
  public final ZhuZiTextView zztvSend;

  private ActivityChatAvatarBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flContainer, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull IncludeVoiceInputBinding includeVoiceInput, @NonNull ImageView ivChatType,
      @NonNull ImageView ivClearData, @NonNull LinearLayout llKeyboardRoot,
      @NonNull RecyclerView rvContainer, @NonNull TextView tvToVoice, @NonNull View viewPlaceHolder,
      @NonNull ZhuZiTextView zztvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flContainer = flContainer;
    this.includeTitleNormal = includeTitleNormal;
    this.includeVoiceInput = includeVoiceInput;
    this.ivChatType = ivChatType;
    this.ivClearData = ivClearData;
    this.llKeyboardRoot = llKeyboardRoot;
    this.rvContainer = rvContainer;
    this.tvToVoice = tvToVoice;
    this.viewPlaceHolder = viewPlaceHolder;
    this.zztvSend = zztvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told false whatever the argument; parent only supplies layout params. A true
    // flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatAvatarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path. A break leaves id at the
    // failing view's id: for example, a layout that lacks rvContainer but has every earlier view
    // reports rvContainer, and nothing after it is looked up.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.includeVoiceInput;
      View includeVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (includeVoiceInput == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root was found, so this method never passes
      // it null.
      IncludeVoiceInputBinding binding_includeVoiceInput = IncludeVoiceInputBinding.bind(includeVoiceInput);

      id = R.id.ivChatType;
      ImageView ivChatType = ViewBindings.findChildViewById(rootView, id);
      if (ivChatType == null) {
        break missingId;
      }

      id = R.id.ivClearData;
      ImageView ivClearData = ViewBindings.findChildViewById(rootView, id);
      if (ivClearData == null) {
        break missingId;
      }

      id = R.id.llKeyboardRoot;
      LinearLayout llKeyboardRoot = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardRoot == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      // The generic lookup casts without checking, so a view of another type under this id fails
      // with ClassCastException at this assignment.
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tvToVoice;
      TextView tvToVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvToVoice == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      id = R.id.zztvSend;
      ZhuZiTextView zztvSend = ViewBindings.findChildViewById(rootView, id);
      if (zztvSend == null) {
        break missingId;
      }

      // All eleven references have been checked non-null by this point; the root cast additionally
      // requires a FrameLayout.
      return new ActivityChatAvatarBinding((FrameLayout) rootView, etInput, flContainer,
          binding_includeTitleNormal, binding_includeVoiceInput, ivChatType, ivClearData,
          llKeyboardRoot, rvContainer, tvToVoice, viewPlaceHolder, zztvSend);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
