/*
 * Inflates the holder_tab_1001 layout and binds its FrameLayout root plus two required children,
 * tvName and zztvIndicate, into public final fields that the private constructor sets once.
 * Callers either inflate through the overloads or call bind on an existing view. bind checks the
 * children in a fixed order and throws if one is absent.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderTab1001Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZhuZiTextView zztvIndicate;

  private HolderTab1001Binding(@NonNull FrameLayout rootView, @NonNull TextView tvName,
      @NonNull ZhuZiTextView zztvIndicate) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.zztvIndicate = zztvIndicate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTab1001Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTab1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_tab_1001, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTab1001Binding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked only after tvName is found, so if both IDs are missing the exception names tvName
      // alone.
      id = R.id.zztvIndicate;
      ZhuZiTextView zztvIndicate = ViewBindings.findChildViewById(rootView, id);
      if (zztvIndicate == null) {
        break missingId;
      }

      return new HolderTab1001Binding((FrameLayout) rootView, tvName, zztvIndicate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
