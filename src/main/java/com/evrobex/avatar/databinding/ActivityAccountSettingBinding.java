/*
 * Binds the account settings screen: a title bar, thirteen setting rows and two ZhuZiTextView
 * views under a LinearLayout. Each row is an include of one item layout, so each gets its own
 * IncludeSettingItemBinding bound to that row's subtree, and rows are told apart only by which
 * field holds them. inflate creates the view tree and hands its root to bind; bind walks the ids
 * in a fixed order, building nested bindings as it goes, and either returns an instance with every
 * field set or throws naming the first absent id.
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

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to LinearLayout only after
   * every lookup succeeds, so a layout with a different root type fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  /**
   * The thirteen row fields all share one type, so swapping two of them in the constructor call
   * would still compile and wire the wrong rows; bind's argument order must match the parameter
   * order.
   */
  @NonNull
  public final IncludeSettingItemBinding itemAddress;

  @NonNull
  public final IncludeSettingItemBinding itemClearCache;

  @NonNull
  public final IncludeSettingItemBinding itemCollectInfo;

  @NonNull
  public final IncludeSettingItemBinding itemEdit;

  @NonNull
  public final IncludeSettingItemBinding itemHelp;

  @NonNull
  public final IncludeSettingItemBinding itemMessage;

  @NonNull
  public final IncludeSettingItemBinding itemPhone;

  @NonNull
  public final IncludeSettingItemBinding itemRealName;

  @NonNull
  public final IncludeSettingItemBinding itemRecommendation;

  @NonNull
  public final IncludeSettingItemBinding itemSelf;

  @NonNull
  public final IncludeSettingItemBinding itemThirdShare;

  @NonNull
  public final IncludeSettingItemBinding itemUnSubscribe;

  @NonNull
  public final IncludeSettingItemBinding itemVersion;

  @NonNull
  public final ZhuZiTextView zztvCustomer;

  @NonNull
  public final ZhuZiTextView zztvLogout;

  /**
   * Private, so the only way to obtain an instance is bind, which has checked all sixteen views
   * before calling it.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull IncludeSettingItemBinding itemAddress,
      @NonNull IncludeSettingItemBinding itemClearCache,
      @NonNull IncludeSettingItemBinding itemCollectInfo, @NonNull IncludeSettingItemBinding itemEdit,
      @NonNull IncludeSettingItemBinding itemHelp, @NonNull IncludeSettingItemBinding itemMessage,
      @NonNull IncludeSettingItemBinding itemPhone, @NonNull IncludeSettingItemBinding itemRealName,
      @NonNull IncludeSettingItemBinding itemRecommendation,
      @NonNull IncludeSettingItemBinding itemSelf,
      @NonNull IncludeSettingItemBinding itemThirdShare,
      @NonNull IncludeSettingItemBinding itemUnSubscribe,
      @NonNull IncludeSettingItemBinding itemVersion, @NonNull ZhuZiTextView zztvCustomer,
      @NonNull ZhuZiTextView zztvLogout) {
    this.rootView = rootView;
    this.includeTitleNormal = includeTitleNormal;
    this.itemAddress = itemAddress;
    this.itemClearCache = itemClearCache;
    this.itemCollectInfo = itemCollectInfo;
    this.itemEdit = itemEdit;
    this.itemHelp = itemHelp;
    this.itemMessage = itemMessage;
    this.itemPhone = itemPhone;
    this.itemRealName = itemRealName;
    this.itemRecommendation = itemRecommendation;
    this.itemSelf = itemSelf;
    this.itemThirdShare = itemThirdShare;
    this.itemUnSubscribe = itemUnSubscribe;
    this.itemVersion = itemVersion;
    this.zztvCustomer = zztvCustomer;
    this.zztvLogout = zztvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not resolved against a container and
    // the view is attached nowhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent; attaching
    // happens below, and passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labelled block used as a forward jump: each lookup stores its id in id before searching, so
    // a break leaves id naming the view that was not found and control lands on the error path
    // after the block.
    missingId: {
      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // The title bar is bound to its own binding type immediately, before any row is looked up.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.itemAddress;
      View itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }
      // Each row is bound right after it is found and before the next id is searched; the same
      // find, null check, bind pattern repeats for all thirteen rows, and only a null lookup
      // breaks out.
      IncludeSettingItemBinding binding_itemAddress = IncludeSettingItemBinding.bind(itemAddress);

      id = R.id.itemClearCache;
      View itemClearCache = ViewBindings.findChildViewById(rootView, id);
      if (itemClearCache == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemClearCache = IncludeSettingItemBinding.bind(itemClearCache);

      id = R.id.itemCollectInfo;
      View itemCollectInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectInfo == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemCollectInfo = IncludeSettingItemBinding.bind(itemCollectInfo);

      id = R.id.itemEdit;
      View itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemEdit = IncludeSettingItemBinding.bind(itemEdit);

      id = R.id.itemHelp;
      View itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemHelp = IncludeSettingItemBinding.bind(itemHelp);

      id = R.id.itemMessage;
      View itemMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemMessage == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemMessage = IncludeSettingItemBinding.bind(itemMessage);

      id = R.id.itemPhone;
      View itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemPhone = IncludeSettingItemBinding.bind(itemPhone);

      id = R.id.itemRealName;
      View itemRealName = ViewBindings.findChildViewById(rootView, id);
      if (itemRealName == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemRealName = IncludeSettingItemBinding.bind(itemRealName);

      id = R.id.itemRecommendation;
      View itemRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendation == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemRecommendation = IncludeSettingItemBinding.bind(itemRecommendation);

      id = R.id.itemSelf;
      View itemSelf = ViewBindings.findChildViewById(rootView, id);
      if (itemSelf == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemSelf = IncludeSettingItemBinding.bind(itemSelf);

      id = R.id.itemThirdShare;
      View itemThirdShare = ViewBindings.findChildViewById(rootView, id);
      if (itemThirdShare == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemThirdShare = IncludeSettingItemBinding.bind(itemThirdShare);

      id = R.id.itemUnSubscribe;
      View itemUnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (itemUnSubscribe == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemUnSubscribe = IncludeSettingItemBinding.bind(itemUnSubscribe);

      id = R.id.itemVersion;
      View itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }
      IncludeSettingItemBinding binding_itemVersion = IncludeSettingItemBinding.bind(itemVersion);

      // These two are kept as found with no nested binding; findChildViewById is generic, so the
      // assignment types them without an explicit cast.
      id = R.id.zztvCustomer;
      ZhuZiTextView zztvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (zztvCustomer == null) {
        break missingId;
      }

      id = R.id.zztvLogout;
      ZhuZiTextView zztvLogout = ViewBindings.findChildViewById(rootView, id);
      if (zztvLogout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the argument order must match the
      // constructor's parameters, which matters most for the thirteen rows of identical type.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, binding_includeTitleNormal,
          binding_itemAddress, binding_itemClearCache, binding_itemCollectInfo, binding_itemEdit,
          binding_itemHelp, binding_itemMessage, binding_itemPhone, binding_itemRealName,
          binding_itemRecommendation, binding_itemSelf, binding_itemThirdShare, binding_itemUnSubscribe,
          binding_itemVersion, zztvCustomer, zztvLogout);
    }
    // For example, if every view up to itemHelp is present but itemMessage is not, id holds
    // R.id.itemMessage and the message ends with a name of the form package:id/itemMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
