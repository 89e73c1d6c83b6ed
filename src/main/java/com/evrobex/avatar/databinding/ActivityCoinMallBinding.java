/*
 * Binds the activity_coin_mall layout: a FrameLayout root with a content frame, an included normal
 * title bar, a tab RecyclerView and a coin TextView. inflate produces the unattached view tree and
 * hands it to bind. bind resolves the four children in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityCoinMallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final RecyclerView rvTabContainer;

  @NonNull
  public final TextView tvCoin;

  /**
   * Private; instances come only from bind once all four children are found.
   */
  private ActivityCoinMallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull RecyclerView rvTabContainer, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.includeTitleNormal = includeTitleNormal;
    this.rvTabContainer = rvTabContainer;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_coin_mall, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinMallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id on the failed
    // lookup.
    missingId: {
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
      // The include's root gets its own binding, through which the title bar's views are reached.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.rvTabContainer;
      RecyclerView rvTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvTabContainer == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all lookups pass, so a wrongly typed root fails
      // here.
      return new ActivityCoinMallBinding((FrameLayout) rootView, flContainer,
          binding_includeTitleNormal, rvTabContainer, tvCoin);
    }
    // For a missing tvCoin, the message ends in a name of the form package:id/tvCoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
