/*
 * Binds the views of the activity_data_asset_group layout to typed fields, so callers reach each
 * view without looking it up themselves. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child view by ID in a fixed order, wraps the included title
 * view in its own binding, and hands the results to the private constructor. If a lookup returns
 * null, bind stops at that view and throws with its resource name, so it never returns a partly
 * filled binding.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * All public fields are final and set once by the constructor, so a binding holds the views found
 * when bind ran; views swapped in the hierarchy later are not picked up.
 */
public final class ActivityDataAssetGroupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the FrameLayout type rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for it.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flUserView;

  /**
   * A nested binding object rather than a View; its own fields reach the views inside the included
   * title layout.
   */
  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FrameLayout llBottomBtn;

  @NonNull
  public final LinearLayout llDonateView;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewHide;

  @NonNull
  public final ZhuZiTextView zztvActivate;

  @NonNull
  public final ZhuZiTextView zztvCardNum;

  @NonNull
  public final ZhuZiTextView zztvDonate;

  /**
   * Private, so bind is the only way to create an instance, and any instance has passed every null
   * check in bind.
   */
  private ActivityDataAssetGroupBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flRoot, @NonNull FrameLayout flUserView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivChecked, @NonNull ImageView ivClear, @NonNull FrameLayout llBottomBtn,
      @NonNull LinearLayout llDonateView, @NonNull LinearLayout llUser, @NonNull TextView tvIdentity,
      @NonNull TextView tvSearch, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull View viewHide, @NonNull ZhuZiTextView zztvActivate,
      @NonNull ZhuZiTextView zztvCardNum, @NonNull ZhuZiTextView zztvDonate) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flRoot = flRoot;
    this.flUserView = flUserView;
    this.includeTitleNormal = includeTitleNormal;
    this.ivAvatar = ivAvatar;
    this.ivChecked = ivChecked;
    this.ivClear = ivClear;
    this.llBottomBtn = llBottomBtn;
    this.llDonateView = llDonateView;
    this.llUser = llUser;
    this.tvIdentity = tvIdentity;
    this.tvSearch = tvSearch;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.viewHide = viewHide;
    this.zztvActivate = zztvActivate;
    this.zztvCardNum = zztvCardNum;
    this.zztvDonate = zztvDonate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataAssetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataAssetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because inflating with attach set to
    // true returns the parent, while bind needs the layout's own root. Passing parent still lets
    // the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_data_asset_group, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataAssetGroupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the throw below reports.
    int id;
    // A break out of this block skips the return and lands on the throw. The lookups run top to
    // bottom, so only the first missing view is reported. For example, if etSearch is found but
    // flUserView is not, id equals R.id.flUserView at the break, even if later views are also
    // missing.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and not the root itself, so the root would
      // never be found by its own ID; it is cast directly instead. A root that is not a
      // FrameLayout fails here with a ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flUserView;
      FrameLayout flUserView = ViewBindings.findChildViewById(rootView, id);
      if (flUserView == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, so anything the nested bind throws escapes
      // before the remaining lookups run.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llBottomBtn;
      FrameLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.llDonateView;
      LinearLayout llDonateView = ViewBindings.findChildViewById(rootView, id);
      if (llDonateView == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewHide;
      View viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      id = R.id.zztvActivate;
      ZhuZiTextView zztvActivate = ViewBindings.findChildViewById(rootView, id);
      if (zztvActivate == null) {
        break missingId;
      }

      id = R.id.zztvCardNum;
      ZhuZiTextView zztvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (zztvCardNum == null) {
        break missingId;
      }

      id = R.id.zztvDonate;
      ZhuZiTextView zztvDonate = ViewBindings.findChildViewById(rootView, id);
      if (zztvDonate == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as flRoot.
      return new ActivityDataAssetGroupBinding((FrameLayout) rootView, etSearch, flRoot,
          flUserView, binding_includeTitleNormal, ivAvatar, ivChecked, ivClear, llBottomBtn,
          llDonateView, llUser, tvIdentity, tvSearch, tvUserId, tvUserName, viewHide,
          zztvActivate, zztvCardNum, zztvDonate);
    }
    // The resource name, such as com.evrobex.avatar:id/etSearch, makes the message readable where
    // the raw int id would not.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required ID as a NullPointerException, the same exception type
    // for every missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
