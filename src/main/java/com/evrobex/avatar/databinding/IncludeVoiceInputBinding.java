/*
 * Gives typed access to the thirteen public view fields of the include_voice_input layout, one of
 * which is its FrameLayout root. bind looks up twelve children by id in a fixed order and breaks
 * out on the first null, while flRoot is the root itself cast to FrameLayout rather than found by
 * id. The constructor receives that same object twice, as rootView and as flRoot, so getRoot() and
 * the flRoot field refer to one view.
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
import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class IncludeVoiceInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etVoiceInput;

  @NonNull
  public final FrameLayout flHasTxt;

  @NonNull
  public final FrameLayout flNoTxt;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flSpeakView;

  @NonNull
  public final ImageView ivFakeStatusbar;

  @NonNull
  public final ImageView ivVoicePlaceHolder;

  @NonNull
  public final LinearLayout llFullScreen;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ZhuZiFrameLayout zzflHasTxtMic;

  @NonNull
  public final ZhuZiFrameLayout zzflNoTxtMic;

  @NonNull
  public final ZhuZiLinearLayout zzllVoice;

  /**
   * Parameter order must match the call in bind, where the root is passed both first and fifth.
   */
  private IncludeVoiceInputBinding(@NonNull FrameLayout rootView, @NonNull EditText etVoiceInput,
      @NonNull FrameLayout flHasTxt, @NonNull FrameLayout flNoTxt, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flSpeakView, @NonNull ImageView ivFakeStatusbar,
      @NonNull ImageView ivVoicePlaceHolder, @NonNull LinearLayout llFullScreen,
      @NonNull TextView tvClose, @NonNull TextView tvSend, @NonNull ZhuZiFrameLayout zzflHasTxtMic,
      @NonNull ZhuZiFrameLayout zzflNoTxtMic, @NonNull ZhuZiLinearLayout zzllVoice) {
    this.rootView = rootView;
    this.etVoiceInput = etVoiceInput;
    this.flHasTxt = flHasTxt;
    this.flNoTxt = flNoTxt;
    this.flRoot = flRoot;
    this.flSpeakView = flSpeakView;
    this.ivFakeStatusbar = ivFakeStatusbar;
    this.ivVoicePlaceHolder = ivVoicePlaceHolder;
    this.llFullScreen = llFullScreen;
    this.tvClose = tvClose;
    this.tvSend = tvSend;
    this.zzflHasTxtMic = zzflHasTxtMic;
    this.zzflNoTxtMic = zzflNoTxtMic;
    this.zzllVoice = zzllVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get layout params; attaching happens below and only when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing;
    // lookups stop at the first null, and later views are not searched.
    missingId: {
      id = R.id.etVoiceInput;
      EditText etVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (etVoiceInput == null) {
        break missingId;
      }

      id = R.id.flHasTxt;
      FrameLayout flHasTxt = ViewBindings.findChildViewById(rootView, id);
      if (flHasTxt == null) {
        break missingId;
      }

      id = R.id.flNoTxt;
      FrameLayout flNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (flNoTxt == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException here even when a later child would also be missing, while a missing
      // etVoiceInput, flHasTxt or flNoTxt is reported before the cast is tried.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flSpeakView;
      FrameLayout flSpeakView = ViewBindings.findChildViewById(rootView, id);
      if (flSpeakView == null) {
        break missingId;
      }

      id = R.id.ivFakeStatusbar;
      ImageView ivFakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeStatusbar == null) {
        break missingId;
      }

      id = R.id.ivVoicePlaceHolder;
      ImageView ivVoicePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlaceHolder == null) {
        break missingId;
      }

      id = R.id.llFullScreen;
      LinearLayout llFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (llFullScreen == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.zzflHasTxtMic;
      // The lookup result is assigned directly to the ZhuZi type; a view of another class under
      // this id throws ClassCastException instead of breaking out.
      ZhuZiFrameLayout zzflHasTxtMic = ViewBindings.findChildViewById(rootView, id);
      if (zzflHasTxtMic == null) {
        break missingId;
      }

      id = R.id.zzflNoTxtMic;
      ZhuZiFrameLayout zzflNoTxtMic = ViewBindings.findChildViewById(rootView, id);
      if (zzflNoTxtMic == null) {
        break missingId;
      }

      id = R.id.zzllVoice;
      ZhuZiLinearLayout zzllVoice = ViewBindings.findChildViewById(rootView, id);
      if (zzllVoice == null) {
        break missingId;
      }

      return new IncludeVoiceInputBinding(flRoot, etVoiceInput, flHasTxt, flNoTxt, flRoot,
          flSpeakView, ivFakeStatusbar, ivVoicePlaceHolder, llFullScreen, tvClose, tvSend,
          zzflHasTxtMic, zzflNoTxtMic, zzllVoice);
    }
    // Converts the leftover id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
