/*
 * Binds the holder_message_activity_item layout, which embeds three included layouts beside five
 * views of its own. For each include, bind finds the include's root view and at once binds it with
 * that include's own binding class. The resulting nested bindings are kept as fields, next to the
 * directly found views. Construction therefore needs this layout's views and whatever the three
 * nested binds require. A failure at either level throws before this binding exists.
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

public final class HolderMessageActivityItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOpenDetail;

  /**
   * Nested binding for the first included layout; its views are reached through this object, not
   * as fields of this class.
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

  private HolderMessageActivityItemBinding(@NonNull FrameLayout rootView,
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
  public static HolderMessageActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_message_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageActivityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flOpenDetail;
      FrameLayout flOpenDetail = ViewBindings.findChildViewById(rootView, id);
      if (flOpenDetail == null) {
        break missingId;
      }

      // The include is looked up as a plain View, and its contents are left to its own binding
      // class.
      id = R.id.includeMessageTp1;
      View includeMessageTp1 = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageTp1 == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything the nested bind throws escapes this
      // method directly and is not reported through the missingId exit.
      IncludeMessageTp1Binding binding_includeMessageTp1 = IncludeMessageTp1Binding.bind(includeMessageTp1);

      id = R.id.includeMessageTp2;
      View includeMessageTp2 = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageTp2 == null) {
        break missingId;
      }
      // The second include is bound the same way, as soon as its root is found.
      IncludeMessageTp2Binding binding_includeMessageTp2 = IncludeMessageTp2Binding.bind(includeMessageTp2);

      id = R.id.includeMessageTp3;
      View includeMessageTp3 = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageTp3 == null) {
        break missingId;
      }
      // The third include is bound the same way; after this only the plain views remain to be
      // found.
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

      // All three nested bindings and five direct views are in hand, and the root is cast to
      // FrameLayout for the private constructor.
      return new HolderMessageActivityItemBinding((FrameLayout) rootView, flOpenDetail,
          binding_includeMessageTp1, binding_includeMessageTp2, binding_includeMessageTp3, ivTypeLogo,
          tvDate, tvOpenDetail, tvTypeName);
    }
    // Reached only when a direct view or an include root is absent; id then names that view, never
    // anything inside an include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
