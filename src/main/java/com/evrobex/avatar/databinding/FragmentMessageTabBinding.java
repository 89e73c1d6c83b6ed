/*
 * Binds the fragment_message_tab layout: a LinearLayout root with an included
 * IncludeNotifyTipBinding sub-layout, a RecyclerView, a SmartRefreshLayout and a TextView. bind
 * finds and wraps the include first, then resolves rvContainer, srlRoot and tvMessageCount in that
 * order. The first absent id is turned into its resource name and thrown as a
 * NullPointerException. Otherwise all four are passed to the private constructor.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evrobex.avatar.R;

public final class FragmentMessageTabBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to LinearLayout, so another root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; the include's children are reached through it.
   */
  @NonNull
  public final IncludeNotifyTipBinding includeNotifyTip;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  @NonNull
  public final TextView tvMessageCount;

  private FragmentMessageTabBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNotifyTipBinding includeNotifyTip, @NonNull RecyclerView rvContainer,
      @NonNull SmartRefreshLayout srlRoot, @NonNull TextView tvMessageCount) {
    this.rootView = rootView;
    this.includeNotifyTip = includeNotifyTip;
    this.rvContainer = rvContainer;
    this.srlRoot = srlRoot;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the optional addView below attaches the root and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if only tvMessageCount is absent, the first
    // three checks pass, the fourth breaks with id equal to R.id.tvMessageCount, and that name
    // ends up in the message.
    missingId: {
      id = R.id.includeNotifyTip;
      View includeNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (includeNotifyTip == null) {
        break missingId;
      }
      IncludeNotifyTipBinding binding_includeNotifyTip = IncludeNotifyTipBinding.bind(includeNotifyTip);

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      SmartRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view, so the constructor never receives null.
      return new FragmentMessageTabBinding((LinearLayout) rootView, binding_includeNotifyTip,
          rvContainer, srlRoot, tvMessageCount);
    }
    // Reached only through a break; the resource name gives a readable message instead of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
