/*
 * Binds the holder_user_task_plat_account layout, a FrameLayout root, to nine required children:
 * three images, a LinearLayout, a RecyclerView, three TextViews and a ZhuZiTextView. inflate
 * creates the tree, and bind walks the children in a fixed order. It returns a binding only when
 * all nine are present, and the private constructor then just stores them.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class HolderUserTaskPlatAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPlatLogo;

  @NonNull
  public final LinearLayout llGoodCount;

  /**
   * The RecyclerView gets no adapter or layout manager here; whatever uses it has to set them.
   */
  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as ZhuZiTextView rather than TextView, despite the tv prefix it shares with the plain
   * TextViews; the lookup in bind is typed to match.
   */
  @NonNull
  public final ZhuZiTextView tvStatusTxt;

  private HolderUserTaskPlatAccountBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar, @NonNull ImageView ivPlatLogo,
      @NonNull LinearLayout llGoodCount, @NonNull RecyclerView rvContainer,
      @NonNull TextView tvFansCount, @NonNull TextView tvGoodCount, @NonNull TextView tvName,
      @NonNull ZhuZiTextView tvStatusTxt) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivPlatLogo = ivPlatLogo;
    this.llGoodCount = llGoodCount;
    this.rvContainer = rvContainer;
    this.tvFansCount = tvFansCount;
    this.tvGoodCount = tvGoodCount;
    this.tvName = tvName;
    this.tvStatusTxt = tvStatusTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUserTaskPlatAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUserTaskPlatAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout itself, which bind casts. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_user_task_plat_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUserTaskPlatAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one ends in an exception naming its ID.
    int id;
    // id tracks the current lookup, so the exception always names the first missing child. For
    // instance, if the first six resolve and tvGoodCount does not, the message names tvGoodCount's
    // resource, and tvName and tvStatusTxt are skipped.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPlatLogo;
      ImageView ivPlatLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatLogo == null) {
        break missingId;
      }

      id = R.id.llGoodCount;
      LinearLayout llGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (llGoodCount == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      // findChildViewById is generic, so the RecyclerView type comes from this assignment. A view
      // of another type under this ID fails with ClassCastException.
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatusTxt;
      ZhuZiTextView tvStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTxt == null) {
        break missingId;
      }

      return new HolderUserTaskPlatAccountBinding((FrameLayout) rootView, ivArrow, ivAvatar,
          ivPlatLogo, llGoodCount, rvContainer, tvFansCount, tvGoodCount, tvName, tvStatusTxt);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
