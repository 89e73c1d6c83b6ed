/*
 * Binds the holder_task_rank_type layout, a FrameLayout root with one required ZhuZiTextView,
 * zztvName. inflate creates the tree and passes it to bind, which is the only way to get an
 * instance.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderTaskRankTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZhuZiTextView zztvName;

  private HolderTaskRankTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ZhuZiTextView zztvName) {
    this.rootView = rootView;
    this.zztvName = zztvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters only and attaches separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_task_rank_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskRankTypeBinding bind(@NonNull View rootView) {
    int id = R.id.zztvName;
    ZhuZiTextView zztvName = ViewBindings.findChildViewById(rootView, id);
    // With a single view there is no labeled block; a missing zztvName throws at once, naming its
    // resource.
    if (zztvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root element to be a FrameLayout.
    return new HolderTaskRankTypeBinding((FrameLayout) rootView, zztvName);
  }
}
