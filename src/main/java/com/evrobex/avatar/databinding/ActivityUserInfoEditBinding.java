/*
 * Binds the views of the activity_user_info_edit layout to final fields. inflate creates the view
 * tree, and bind resolves every required id inside the root before building the instance. Seven of
 * the children are included layouts, and each is turned into its own binding object as it is
 * found. The other three are used as they are. The first id that cannot be found aborts binding
 * with a NullPointerException that carries its resource name. The root is cast to LinearLayout, so
 * the layout must use that as its top view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityUserInfoEditBinding implements ViewBinding {
  /**
   * Layout root, handed out by getRoot so the caller can attach or display the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the next five have the same included-item binding type, each tied to a
   * different id in bind. Code reaches their inner views through these objects, not through the
   * activity's own lookups.
   */
  @NonNull
  public final IncludeUserInfoItemBinding includeItemAddress;

  @NonNull
  public final IncludeUserInfoItemBinding includeItemBirthday;

  @NonNull
  public final IncludeUserInfoItemBinding includeItemGender;

  @NonNull
  public final IncludeUserInfoItemBinding includeItemName;

  @NonNull
  public final IncludeUserInfoItemBinding includeItemTag;

  @NonNull
  public final IncludeUserInfoItemBinding includeItemWork;

  /**
   * The title bar is an included layout with a binding type of its own, separate from the six item
   * bindings above.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvAllTag;

  @NonNull
  public final SwipeRefreshLayout swContainer;

  /**
   * Only bind calls this, after all ten child references and the root have been resolved.
   */
  private ActivityUserInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeUserInfoItemBinding includeItemAddress,
      @NonNull IncludeUserInfoItemBinding includeItemBirthday,
      @NonNull IncludeUserInfoItemBinding includeItemGender,
      @NonNull IncludeUserInfoItemBinding includeItemName,
      @NonNull IncludeUserInfoItemBinding includeItemTag,
      @NonNull IncludeUserInfoItemBinding includeItemWork,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivAvatar,
      @NonNull RecyclerView rvAllTag, @NonNull SwipeRefreshLayout swContainer) {
    this.rootView = rootView;
    this.includeItemAddress = includeItemAddress;
    this.includeItemBirthday = includeItemBirthday;
    this.includeItemGender = includeItemGender;
    this.includeItemName = includeItemName;
    this.includeItemTag = includeItemTag;
    this.includeItemWork = includeItemWork;
    this.includeTitleNormal = includeTitleNormal;
    this.ivAvatar = ivAvatar;
    this.rvAllTag = rvAllTag;
    this.swContainer = swContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes get no container to build
    // params from, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root instead of parent, while a
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_user_info_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot work here, because addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Checks run in field order, and each failure jumps straight out of this block. With both
    // ivAvatar and swContainer missing, ivAvatar is checked earlier and appears in the exception.
    missingId: {
      id = R.id.includeItemAddress;
      View includeItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeItemAddress == null) {
        break missingId;
      }
      // Each included view is wrapped as soon as it is found, before the next id is looked up.
      IncludeUserInfoItemBinding binding_includeItemAddress = IncludeUserInfoItemBinding.bind(includeItemAddress);

      id = R.id.includeItemBirthday;
      View includeItemBirthday = ViewBindings.findChildViewById(rootView, id);
      if (includeItemBirthday == null) {
        break missingId;
      }
      IncludeUserInfoItemBinding binding_includeItemBirthday = IncludeUserInfoItemBinding.bind(includeItemBirthday);

      id = R.id.includeItemGender;
      View includeItemGender = ViewBindings.findChildViewById(rootView, id);
      if (includeItemGender == null) {
        break missingId;
      }
      IncludeUserInfoItemBinding binding_includeItemGender = IncludeUserInfoItemBinding.bind(includeItemGender);

      id = R.id.includeItemName;
      View includeItemName = ViewBindings.findChildViewById(rootView, id);
      if (includeItemName == null) {
        break missingId;
      }
      IncludeUserInfoItemBinding binding_includeItemName = IncludeUserInfoItemBinding.bind(includeItemName);

      id = R.id.includeItemTag;
      View includeItemTag = ViewBindings.findChildViewById(rootView, id);
      if (includeItemTag == null) {
        break missingId;
      }
      IncludeUserInfoItemBinding binding_includeItemTag = IncludeUserInfoItemBinding.bind(includeItemTag);

      id = R.id.includeItemWork;
      View includeItemWork = ViewBindings.findChildViewById(rootView, id);
      if (includeItemWork == null) {
        break missingId;
      }
      IncludeUserInfoItemBinding binding_includeItemWork = IncludeUserInfoItemBinding.bind(includeItemWork);

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivAvatar;
      // From here on the children are plain views stored as found, with the variable's declared
      // type choosing what the generic lookup returns.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvAllTag;
      RecyclerView rvAllTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAllTag == null) {
        break missingId;
      }

      id = R.id.swContainer;
      SwipeRefreshLayout swContainer = ViewBindings.findChildViewById(rootView, id);
      if (swContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the LinearLayout cast fails with a
      // ClassCastException if the layout root is another type.
      return new ActivityUserInfoEditBinding((LinearLayout) rootView, binding_includeItemAddress,
          binding_includeItemBirthday, binding_includeItemGender, binding_includeItemName,
          binding_includeItemTag, binding_includeItemWork, binding_includeTitleNormal, ivAvatar,
          rvAllTag, swContainer);
    }
    // Reached only through a break. id is the resource that was not found, and getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
