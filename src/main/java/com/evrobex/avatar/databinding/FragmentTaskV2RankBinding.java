/*
 * Binds the fragment_task_v2_rank layout to a holder of a background image, two RecyclerViews and
 * a SmartRefreshLayout. Both inflate methods end in bind, which looks the four views up by id in a
 * fixed order. bind either returns the holder or throws, naming the first missing id, and getRoot
 * gives back the LinearLayout root.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evrobex.avatar.R;

public final class FragmentTaskV2RankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RecyclerView rvRankType;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  private FragmentTaskV2RankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgColor,
      @NonNull RecyclerView rvContainer, @NonNull RecyclerView rvRankType,
      @NonNull SmartRefreshLayout srlRoot) {
    this.rootView = rootView;
    this.ivBgColor = ivBgColor;
    this.rvContainer = rvContainer;
    this.rvRankType = rvRankType;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskV2RankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskV2RankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; parent only shapes the layout
    // parameters, and a requested attach is done afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_task_v2_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskV2RankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup's id, skipping the
    // constructor call.
    missingId: {
      id = R.id.ivBgColor;
      ImageView ivBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBgColor == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rvRankType;
      RecyclerView rvRankType = ViewBindings.findChildViewById(rootView, id);
      if (rvRankType == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      SmartRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null, so no field of the holder is null; the
      // cast needs a LinearLayout root.
      return new FragmentTaskV2RankBinding((LinearLayout) rootView, ivBgColor, rvContainer,
          rvRankType, srlRoot);
    }
    // Example: with rvRankType missing, ivBgColor and rvContainer pass, id is left at rvRankType's
    // id, and the message ends in id/rvRankType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
