/*
 * Binds the holder_with_draw_money layout, a FrameLayout root with one ZhuZiTextView, zztvMoney.
 * inflate produces the root, and bind checks for that single child before building the binding.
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

public final class HolderWithDrawMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZhuZiTextView zztvMoney;

  private HolderWithDrawMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull ZhuZiTextView zztvMoney) {
    this.rootView = rootView;
    this.zztvMoney = zztvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWithDrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWithDrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the FrameLayout as the return value; an attachToParent of true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.holder_with_draw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWithDrawMoneyBinding bind(@NonNull View rootView) {
    int id;
    // With one child, the labeled block has a single exit. A null zztvMoney breaks out with id
    // still set to R.id.zztvMoney, and that resource's name ends up in the thrown message.
    missingId: {
      id = R.id.zztvMoney;
      ZhuZiTextView zztvMoney = ViewBindings.findChildViewById(rootView, id);
      if (zztvMoney == null) {
        break missingId;
      }

      return new HolderWithDrawMoneyBinding((FrameLayout) rootView, zztvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
