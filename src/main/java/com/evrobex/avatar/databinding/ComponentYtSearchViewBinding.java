/*
 * Binds the search layout, whose root is a ZhuZiFrameLayout, to an EditText, a ViewPager2 and a
 * ZhuZiTextView. inflate builds the tree from component_yt_search_view and hands it to bind. bind
 * looks up the three children in a fixed order and builds the binding only when it finds all of
 * them. A missing child ends the lookups at once with a NullPointerException naming that child's
 * ID, so later views are never checked.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ComponentYtSearchViewBinding implements ViewBinding {
  @NonNull
  private final ZhuZiFrameLayout rootView;

  @NonNull
  public final EditText etYtSearchInput;

  @NonNull
  public final ViewPager2 rvComponetYtSearchContainer;

  @NonNull
  public final ZhuZiTextView tvSearch;

  private ComponentYtSearchViewBinding(@NonNull ZhuZiFrameLayout rootView,
      @NonNull EditText etYtSearchInput, @NonNull ViewPager2 rvComponetYtSearchContainer,
      @NonNull ZhuZiTextView tvSearch) {
    this.rootView = rootView;
    this.etYtSearchInput = etYtSearchInput;
    this.rvComponetYtSearchContainer = rvComponetYtSearchContainer;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ZhuZiFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentYtSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentYtSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_yt_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentYtSearchViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception can name the missing one.
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing view; if
    // etYtSearchInput and tvSearch were both absent, the message would name etYtSearchInput.
    missingId: {
      id = R.id.etYtSearchInput;
      EditText etYtSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etYtSearchInput == null) {
        break missingId;
      }

      id = R.id.rvComponetYtSearchContainer;
      // The generic lookup takes its type from the assignment, so a view of another class under
      // this ID throws ClassCastException here rather than returning null.
      ViewPager2 rvComponetYtSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvComponetYtSearchContainer == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      ZhuZiTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root itself must be a ZhuZiFrameLayout or this cast fails.
      return new ComponentYtSearchViewBinding((ZhuZiFrameLayout) rootView, etYtSearchInput,
          rvComponetYtSearchContainer, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
