/*
 * Binds activity_task_position_city. inflate builds the tree, bind finds the title include, the
 * privinceName TextView and the rvCityContainer RecyclerView, and the private constructor keeps
 * them with the LinearLayout root. Callers read the fields after inflate or bind returns, and a
 * layout lacking any of the three IDs never yields an instance.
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

import com.evrobex.avatar.R;

/**
 * 区域选择
 */
public final class ActivityTaskPositionCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final TextView privinceName;

  @NonNull
  public final RecyclerView rvCityContainer;

  private ActivityTaskPositionCityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull TextView privinceName,
      @NonNull RecyclerView rvCityContainer) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.privinceName = privinceName;
    this.rvCityContainer = rvCityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskPositionCityBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorter overload: with a null parent and no attach, the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPositionCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches; addView below does that,
    // and only when the flag is set.
    View root = inflater.inflate(R.layout.activity_task_position_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskPositionCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.privinceName;
      // A view with this ID but a class other than TextView makes this assignment throw
      // ClassCastException.
      TextView privinceName = ViewBindings.findChildViewById(rootView, id);
      if (privinceName == null) {
        break missingId;
      }

      id = R.id.rvCityContainer;
      RecyclerView rvCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvCityContainer == null) {
        break missingId;
      }

      // rootView itself is cast, not looked up, so its own ID plays no part, but its class must be
      // LinearLayout.
      return new ActivityTaskPositionCityBinding((LinearLayout) rootView, binding_includeTitleNormal,
          privinceName, rvCityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID is reported: if privinceName and rvCityContainer are both missing,
    // the message names privinceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
