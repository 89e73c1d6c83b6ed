/*
 * Binds activity_video_step1, a FrameLayout root holding the title include, two RecyclerViews and
 * four ZhuZiTextViews. inflate produces the root and passes it to bind, which looks up the seven
 * children one by one in field order and hands them to the private constructor. An instance
 * therefore exists only when the layout contains every one of them. A missing child stops the
 * sequence, and the thrown NullPointerException carries that child's resource name.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityVideoStep1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final ZhuZiTextView zztvPause;

  @NonNull
  public final ZhuZiTextView zztvPlay;

  @NonNull
  public final ZhuZiTextView zztvResume;

  @NonNull
  public final ZhuZiTextView zztvSubmit;

  /**
   * The argument order matches the lookup order in bind. A view added to the layout needs a field,
   * a parameter here and a lookup in bind.
   */
  private ActivityVideoStep1Binding(@NonNull FrameLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull RecyclerView rvAvatar,
      @NonNull RecyclerView rvSound, @NonNull ZhuZiTextView zztvPause,
      @NonNull ZhuZiTextView zztvPlay, @NonNull ZhuZiTextView zztvResume,
      @NonNull ZhuZiTextView zztvSubmit) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.rvAvatar = rvAvatar;
    this.rvSound = rvSound;
    this.zztvPause = zztvPause;
    this.zztvPlay = zztvPlay;
    this.zztvResume = zztvResume;
    this.zztvSubmit = zztvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root comes back unattached and without LayoutParams taken from
    // its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoStep1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The include is bound as a nested binding before the remaining lookups, so anything thrown
      // by IncludeTitleNormalBinding.bind surfaces before rvAvatar is checked.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.rvAvatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.rvSound;
      RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
      if (rvSound == null) {
        break missingId;
      }

      id = R.id.zztvPause;
      ZhuZiTextView zztvPause = ViewBindings.findChildViewById(rootView, id);
      if (zztvPause == null) {
        break missingId;
      }

      id = R.id.zztvPlay;
      ZhuZiTextView zztvPlay = ViewBindings.findChildViewById(rootView, id);
      if (zztvPlay == null) {
        break missingId;
      }

      // Example: with zztvPause and zztvPlay present but zztvResume absent, id is R.id.zztvResume
      // at the break, and zztvSubmit is never searched for.
      id = R.id.zztvResume;
      ZhuZiTextView zztvResume = ViewBindings.findChildViewById(rootView, id);
      if (zztvResume == null) {
        break missingId;
      }

      id = R.id.zztvSubmit;
      ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (zztvSubmit == null) {
        break missingId;
      }

      return new ActivityVideoStep1Binding((FrameLayout) rootView, binding_includeTitleNormal,
          rvAvatar, rvSound, zztvPause, zztvPlay, zztvResume, zztvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception type is NullPointerException even though nothing null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
