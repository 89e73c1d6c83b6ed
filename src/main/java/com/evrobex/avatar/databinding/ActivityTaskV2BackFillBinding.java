/*
 * Binds the views of the activity_task_v2_back_fill layout to typed fields under a LinearLayout
 * root. One of these fields is a nested binding for an included title layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up seven ids in a fixed
 * order and either returns a binding whose references never change or throws, naming the first id
 * it could not find.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;
import com.evrobex.avatar.view.component.edit.YtTotalEditText;

@SuppressWarnings("all")
public final class ActivityTaskV2BackFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMediaDesc;

  /**
   * Holds the binding built from the included view, not the raw view, so views inside the include
   * are reached through this object.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final RecyclerView rvImageContainer;

  @NonNull
  public final TextView tvMediaCount;

  @NonNull
  public final YtTotalEditText ytEditDesc;

  @NonNull
  public final YtTotalEditText ytEditLink;

  @NonNull
  public final ZhuZiTextView zztvSubmit;

  /**
   * Private, so only bind creates instances. bind calls it only after every lookup has succeeded,
   * so no field is ever null.
   */
  private ActivityTaskV2BackFillBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMediaDesc, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull RecyclerView rvImageContainer, @NonNull TextView tvMediaCount,
      @NonNull YtTotalEditText ytEditDesc, @NonNull YtTotalEditText ytEditLink,
      @NonNull ZhuZiTextView zztvSubmit) {
    this.rootView = rootView;
    this.flMediaDesc = flMediaDesc;
    this.includeTitleNormal = includeTitleNormal;
    this.rvImageContainer = rvImageContainer;
    this.tvMediaCount = tvMediaCount;
    this.ytEditDesc = ytEditDesc;
    this.ytEditLink = ytEditLink;
    this.zztvSubmit = zztvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskV2BackFillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a parent until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskV2BackFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // bind needs that root; parent, when given, still supplies LayoutParams. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_task_v2_back_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskV2BackFillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.flMediaDesc;
      FrameLayout flMediaDesc = ViewBindings.findChildViewById(rootView, id);
      if (flMediaDesc == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The nested binding uses the found view as its own root and is built before the remaining
      // ids are looked up.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.rvImageContainer;
      RecyclerView rvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvImageContainer == null) {
        break missingId;
      }

      id = R.id.tvMediaCount;
      TextView tvMediaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCount == null) {
        break missingId;
      }

      id = R.id.ytEditDesc;
      YtTotalEditText ytEditDesc = ViewBindings.findChildViewById(rootView, id);
      if (ytEditDesc == null) {
        break missingId;
      }

      id = R.id.ytEditLink;
      YtTotalEditText ytEditLink = ViewBindings.findChildViewById(rootView, id);
      if (ytEditLink == null) {
        break missingId;
      }

      id = R.id.zztvSubmit;
      ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (zztvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires the layout's root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityTaskV2BackFillBinding((LinearLayout) rootView, flMediaDesc,
          binding_includeTitleNormal, rvImageContainer, tvMediaCount, ytEditDesc, ytEditLink,
          zztvSubmit);
    }
    // getResourceName gives the full name, for example "com.evrobex.avatar:id/ytEditLink".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If tvMediaCount were absent, id would still hold
    // R.id.tvMediaCount here, and the views already found, including the bound title, would be
    // discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
