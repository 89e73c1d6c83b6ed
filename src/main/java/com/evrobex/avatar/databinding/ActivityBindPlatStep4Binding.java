/*
 * Binds the activity_bind_plat_step4 layout, a FrameLayout root with an included title, two
 * TextViews and a ZhuZiTextView, to typed fields. Both inflate overloads inflate the layout and
 * pass it to bind. bind looks up the four children in field order, builds the nested title binding
 * and fails on the first child it cannot find.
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

public final class ActivityBindPlatStep4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Although the id and the field are named includeTitleBlack, the view found under that id is
   * bound with IncludeTitleNormalBinding, so the included layout must match what that class looks
   * up.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleBlack;

  @NonNull
  public final TextView tvStep1Name;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZhuZiTextView zztvBtn;

  private ActivityBindPlatStep4Binding(@NonNull FrameLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleBlack, @NonNull TextView tvStep1Name,
      @NonNull TextView tvTitle, @NonNull ZhuZiTextView zztvBtn) {
    this.rootView = rootView;
    this.includeTitleBlack = includeTitleBlack;
    this.tvStep1Name = tvStep1Name;
    this.tvTitle = tvTitle;
    this.zztvBtn = zztvBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPlatStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPlatStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must then be
    // non-null; with false the root is returned unattached.
    View root = inflater.inflate(R.layout.activity_bind_plat_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPlatStep4Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still holding that lookup's id. For example, if
    // tvStep1Name and tvTitle are both absent, only tvStep1Name is reported, because the search
    // stops there.
    missingId: {
      id = R.id.includeTitleBlack;
      View includeTitleBlack = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBlack == null) {
        break missingId;
      }
      IncludeTitleNormalBinding binding_includeTitleBlack = IncludeTitleNormalBinding.bind(includeTitleBlack);

      id = R.id.tvStep1Name;
      TextView tvStep1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Name == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zztvBtn;
      ZhuZiTextView zztvBtn = ViewBindings.findChildViewById(rootView, id);
      if (zztvBtn == null) {
        break missingId;
      }

      return new ActivityBindPlatStep4Binding((FrameLayout) rootView, binding_includeTitleBlack,
          tvStep1Name, tvTitle, zztvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
