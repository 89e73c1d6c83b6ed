/*
 * Wraps the holder_mall_2n_nav layout: a FrameLayout root with one RecyclerView, rv2nContainer,
 * found by id. The inflate overloads build the tree and end in bind, which either returns the
 * binding or throws naming the absent list view.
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

import com.evrobex.avatar.R;

public final class HolderMall2nNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv2nContainer;

  private HolderMall2nNavBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rv2nContainer) {
    this.rootView = rootView;
    this.rv2nContainer = rv2nContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMall2nNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMall2nNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and this method adds it itself only when asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_mall_2n_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMall2nNavBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only one view is required, so the sole failure leaves id at R.id.rv2nContainer, and the
    // thrown message names that id.
    missingId: {
      id = R.id.rv2nContainer;
      RecyclerView rv2nContainer = ViewBindings.findChildViewById(rootView, id);
      if (rv2nContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new HolderMall2nNavBinding((FrameLayout) rootView, rv2nContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
