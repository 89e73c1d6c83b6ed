/*
 * Binds the agent identity screen: a title bar, two ImageView views, two LinearLayout containers,
 * a RecyclerView and four TextView views under a LinearLayout root. inflate builds the tree and
 * passes it to bind, which looks up the ten ids in a fixed order. It returns an instance with
 * every field set only when all ten are found; otherwise it throws with the first absent id's
 * resource name.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class ActivityAgentIndentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIndentityLogo;

  @NonNull
  public final LinearLayout llBenifit;

  @NonNull
  public final LinearLayout llPoint;

  /**
   * bind sets nothing on this list; any adapter must be attached by the caller after binding.
   */
  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView tvBenifit;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private, so instances only come from bind once all ten views have been found.
   */
  private ActivityAgentIndentityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivIndentityLogo, @NonNull LinearLayout llBenifit,
      @NonNull LinearLayout llPoint, @NonNull RecyclerView rvContainer,
      @NonNull TextView tvBenifit, @NonNull TextView tvDays, @NonNull TextView tvName,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.ivAvatar = ivAvatar;
    this.ivIndentityLogo = ivIndentityLogo;
    this.llBenifit = llBenifit;
    this.llPoint = llPoint;
    this.rvContainer = rvContainer;
    this.tvBenifit = tvBenifit;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentIndentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentIndentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root rather than the parent; attaching
    // happens just below, and true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_indentity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentIndentityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that was not found
    // and control reaches the error path below.
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding as soon as it is found, before ivAvatar is
      // searched.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIndentityLogo;
      ImageView ivIndentityLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIndentityLogo == null) {
        break missingId;
      }

      id = R.id.llBenifit;
      LinearLayout llBenifit = ViewBindings.findChildViewById(rootView, id);
      if (llBenifit == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      // findChildViewById is generic, so the type comes from this assignment; a view of another
      // type under this id would fail here with ClassCastException rather than later.
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tvBenifit;
      TextView tvBenifit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenifit == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast to LinearLayout and the
      // arguments follow the constructor's parameter order.
      return new ActivityAgentIndentityBinding((LinearLayout) rootView, binding_includeTitleNormal,
          ivAvatar, ivIndentityLogo, llBenifit, llPoint, rvContainer, tvBenifit, tvDays, tvName,
          tvPoint);
    }
    // For example, if every view through tvDays is present but tvName is not, id holds R.id.tvName
    // and the message ends with a name of the form package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
