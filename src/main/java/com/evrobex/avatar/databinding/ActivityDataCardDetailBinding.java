/*
 * Binds the views of the activity_data_card_detail layout to typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind wraps the included title view in its own
 * binding, takes the root itself as llRoot, and looks up the remaining views in order. A missing
 * view stops bind with an exception naming its ID, so callers never receive a binding with null
 * fields.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityDataCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  /**
   * The same LinearLayout object as rootView, so both references see the same changes.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ZhuZiFrameLayout zzflCard;

  @NonNull
  public final ZhuZiFrameLayout zzflCardWrap;

  @NonNull
  public final ZhuZiTextView zztvNum;

  private ActivityDataCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull LinearLayout llRoot,
      @NonNull ZhuZiFrameLayout zzflCard, @NonNull ZhuZiFrameLayout zzflCardWrap,
      @NonNull ZhuZiTextView zztvNum) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.llRoot = llRoot;
    this.zzflCard = zzflCard;
    this.zzflCardWrap = zzflCardWrap;
    this.zztvNum = zztvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the layout root's layout_ attributes are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that the returned view is the layout root rather than parent; the
    // optional addView below handles attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_data_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // Binding the include first means a fault in the title layout is raised before zzflCard and
      // the other views are looked up.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      // Not looked up by ID, because findChildViewById only searches beneath the root. A root that
      // is not a LinearLayout throws a ClassCastException at this cast.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.zzflCard;
      ZhuZiFrameLayout zzflCard = ViewBindings.findChildViewById(rootView, id);
      if (zzflCard == null) {
        break missingId;
      }

      id = R.id.zzflCardWrap;
      ZhuZiFrameLayout zzflCardWrap = ViewBindings.findChildViewById(rootView, id);
      if (zzflCardWrap == null) {
        break missingId;
      }

      id = R.id.zztvNum;
      ZhuZiTextView zztvNum = ViewBindings.findChildViewById(rootView, id);
      if (zztvNum == null) {
        break missingId;
      }

      // rootView and llRoot are given the same object.
      return new ActivityDataCardDetailBinding((LinearLayout) rootView, binding_includeTitleNormal,
          llRoot, zzflCard, zzflCardWrap, zztvNum);
    }
    // id holds the last ID assigned before the break. For example, if zzflCard is found and
    // zzflCardWrap is not, the message names zzflCardWrap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
