/*
 * Holds typed references to the children of the holder_message_system_item layout, a FrameLayout
 * root. Five of them are plain views, and three are included sub-layouts, each wrapped in its own
 * binding object. The inflate methods build the tree and pass it to bind. bind checks the ids in a
 * fixed order and binds each include as soon as it is found, then builds the instance only after
 * every view is present. All fields are final and are set only through the private constructor.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderMessageSystemItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOpenDetail;

  /**
   * These three fields are binding objects for included layouts, not views. Their views are
   * reached through each binding's own fields.
   */
  @NonNull
  public final IncludeMessageTp1Binding includeMessageTp1;

  @NonNull
  public final IncludeMessageTp2Binding includeMessageTp2;

  @NonNull
  public final IncludeMessageTp3Binding includeMessageTp3;

  @NonNull
  public final ImageView ivTypeLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpenDetail;

  @NonNull
  public final TextView tvTypeName;

  private HolderMessageSystemItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flOpenDetail, @NonNull IncludeMessageTp1Binding includeMessageTp1,
      @NonNull IncludeMessageTp2Binding includeMessageTp2,
      @NonNull IncludeMessageTp3Binding includeMessageTp3, @NonNull ImageView ivTypeLogo,
      @NonNull TextView tvDate, @NonNull TextView tvOpenDetail, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.flOpenDetail = flOpenDetail;
    this.includeMessageTp1 = includeMessageTp1;
    this.includeMessageTp2 = includeMessageTp2;
    this.includeMessageTp3 = includeMessageTp3;
    this.ivTypeLogo = ivTypeLogo;
    this.tvDate = tvDate;
    this.tvOpenDetail = tvOpenDetail;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMessageSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is inflate with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself; the
    // optional attach happens separately below.
    View root = inflater.inflate(R.layout.holder_message_system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageSystemItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break always leaves it set to the view that was not
    // found.
    missingId: {
      id = R.id.flOpenDetail;
      FrameLayout flOpenDetail = ViewBindings.findChildViewById(rootView, id);
      if (flOpenDetail == null) {
        break missingId;
      }

      id = R.id.includeMessageTp1;
      // At this step only the presence of a view with this id is checked; its contents are left to
      // the nested bind call.
      View includeMessageTp1 = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageTp1 == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates from here, before the later ids in this
      // method are tried.
      IncludeMessageTp1Binding binding_includeMessageTp1 = IncludeMessageTp1Binding.bind(includeMessageTp1);

      id = R.id.includeMessageTp2;
      View includeMessageTp2 = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageTp2 == null) {
        break missingId;
      }
      IncludeMessageTp2Binding binding_includeMessageTp2 = IncludeMessageTp2Binding.bind(includeMessageTp2);

      id = R.id.includeMessageTp3;
      View includeMessageTp3 = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageTp3 == null) {
        break missingId;
      }
      IncludeMessageTp3Binding binding_includeMessageTp3 = IncludeMessageTp3Binding.bind(includeMessageTp3);

      id = R.id.ivTypeLogo;
      ImageView ivTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLogo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOpenDetail;
      TextView tvOpenDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDetail == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. A root that is not a FrameLayout
      // fails this cast with ClassCastException.
      return new HolderMessageSystemItemBinding((FrameLayout) rootView, flOpenDetail,
          binding_includeMessageTp1, binding_includeMessageTp2, binding_includeMessageTp3,
          ivTypeLogo, tvDate, tvOpenDetail, tvTypeName);
    }
    // Example: if ivTypeLogo is missing but all three includes bound, id holds R.id.ivTypeLogo and
    // the message ends with "<package>:id/ivTypeLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
