/*
 * Gives typed access to the views of the activity_un_subscribe layout, all under a LinearLayout
 * root. The views are two frame containers, an included title bar bound through
 * IncludeTitleNormalBinding, an inner LinearLayout, a RecyclerView and two text views. inflate
 * builds the tree and passes it to bind. bind resolves every id and throws NullPointerException
 * with the resource name of the first one not found, so an instance exists only when all seven
 * children were found.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityUnSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOpSucc;

  @NonNull
  public final FrameLayout flWaitUnSubscribe;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRealRoot;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final ZhuZiTextView zztvExit;

  @NonNull
  public final ZhuZiTextView zztvSubmit;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityUnSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOpSucc, @NonNull FrameLayout flWaitUnSubscribe,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull LinearLayout llRealRoot,
      @NonNull RecyclerView rvContainer, @NonNull ZhuZiTextView zztvExit,
      @NonNull ZhuZiTextView zztvSubmit) {
    this.rootView = rootView;
    this.flOpSucc = flOpSucc;
    this.flWaitUnSubscribe = flWaitUnSubscribe;
    this.includeTitleNormal = includeTitleNormal;
    this.llRealRoot = llRealRoot;
    this.rvContainer = rvContainer;
    this.zztvExit = zztvExit;
    this.zztvSubmit = zztvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false so that parent only provides layout params. addView
    // then attaches it, and it throws NullPointerException if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_un_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so the break leaves the id of the first missing view
    // for the message after the block; later views are not checked.
    missingId: {
      id = R.id.flOpSucc;
      FrameLayout flOpSucc = ViewBindings.findChildViewById(rootView, id);
      if (flOpSucc == null) {
        break missingId;
      }

      id = R.id.flWaitUnSubscribe;
      FrameLayout flWaitUnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (flWaitUnSubscribe == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The included title bar is located as a plain View and then wrapped by
      // IncludeTitleNormalBinding.bind before the lookup of llRealRoot.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.llRealRoot;
      LinearLayout llRealRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRealRoot == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.zztvExit;
      ZhuZiTextView zztvExit = ViewBindings.findChildViewById(rootView, id);
      if (zztvExit == null) {
        break missingId;
      }

      id = R.id.zztvSubmit;
      ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (zztvSubmit == null) {
        break missingId;
      }

      // This cast assumes bind received this layout's root; any other view type throws
      // ClassCastException.
      return new ActivityUnSubscribeBinding((LinearLayout) rootView, flOpSucc, flWaitUnSubscribe,
          binding_includeTitleNormal, llRealRoot, rvContainer, zztvExit, zztvSubmit);
    }
    // This line runs only after a break. getResourceName turns the failing id into a readable name
    // such as "com.evrobex.avatar:id/rvContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
