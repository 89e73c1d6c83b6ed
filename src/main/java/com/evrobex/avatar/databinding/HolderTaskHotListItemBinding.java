/*
 * Binds the holder_task_hot_list_item layout, whose root is a LinearLayout, to six public final
 * fields. inflate builds the tree and hands it to bind. bind resolves the five child ids in field
 * order and passes them, with the root, to the private constructor. A missing id stops the whole
 * bind with a NullPointerException, so no partly filled binding is ever returned.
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

public final class HolderTaskHotListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Set from the root LinearLayout itself, so this field and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final ZhuZiTextView zztv;

  /**
   * Called only from bind once all five lookups succeeded.
   */
  private HolderTaskHotListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llItemRoot, @NonNull TextView tvFinishCount, @NonNull TextView tvMax,
      @NonNull TextView tvTaskName, @NonNull ZhuZiTextView zztv) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llItemRoot = llItemRoot;
    this.tvFinishCount = tvFinishCount;
    this.tvMax = tvMax;
    this.tvTaskName = tvTaskName;
    this.zztv = zztv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskHotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTaskHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens through parent.addView only when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_task_hot_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTaskHotListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so it is taken by cast.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.tvFinishCount;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.zztv;
      ZhuZiTextView zztv = ViewBindings.findChildViewById(rootView, id);
      if (zztv == null) {
        break missingId;
      }

      return new HolderTaskHotListItemBinding((LinearLayout) rootView, ivCover, llItemRoot,
          tvFinishCount, tvMax, tvTaskName, zztv);
    }
    // Example: a layout lacking only zztv passes the first four checks, then lands here with a
    // message naming id/zztv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
