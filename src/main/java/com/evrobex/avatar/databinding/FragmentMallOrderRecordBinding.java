/*
 * Caches the four required child views of the fragment_mall_order_record layout, whose root is a
 * LinearLayout. inflate creates the view tree and delegates to bind. bind resolves ivShareCover,
 * rvListContainer, rvTitleContainer and srlRoot in that order, and throws NullPointerException
 * naming the first absent id.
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

public final class FragmentMallOrderRecordBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to LinearLayout, so only a
   * LinearLayout root can produce an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareCover;

  @NonNull
  public final RecyclerView rvListContainer;

  @NonNull
  public final RecyclerView rvTitleContainer;

  /**
   * Typed as SmartRefreshLayout, so the element with this id must be that class or a subclass,
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlRoot;

  private FragmentMallOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareCover, @NonNull RecyclerView rvListContainer,
      @NonNull RecyclerView rvTitleContainer, @NonNull SmartRefreshLayout srlRoot) {
    this.rootView = rootView;
    this.ivShareCover = ivShareCover;
    this.rvListContainer = rvListContainer;
    this.rvTitleContainer = rvTitleContainer;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is attached below only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_mall_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallOrderRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example, a
    // layout lacking only rvTitleContainer fails at the third check with that name, even though
    // ivShareCover and rvListContainer were already found.
    missingId: {
      id = R.id.ivShareCover;
      ImageView ivShareCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCover == null) {
        break missingId;
      }

      id = R.id.rvListContainer;
      RecyclerView rvListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvListContainer == null) {
        break missingId;
      }

      id = R.id.rvTitleContainer;
      RecyclerView rvTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleContainer == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      SmartRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      return new FragmentMallOrderRecordBinding((LinearLayout) rootView, ivShareCover,
          rvListContainer, rvTitleContainer, srlRoot);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
