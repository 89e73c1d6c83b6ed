/*
 * Gives typed access to the activity_chat_report layout: two text inputs, an included normal title
 * bar, a nested scroll view, a recycler list and a ZhuZiTextView. inflate creates the view tree,
 * and bind checks for each required child in turn. The instance is constructed only when all six
 * are present. A missing child stops the search and raises a NullPointerException carrying that
 * child's resource name.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityChatReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQues;

  @NonNull
  public final IncludeTitleNormalBinding includeTitleNormal;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final ZhuZiTextView zztvSubmit;

  /**
   * Private, so a binding exists only after bind has confirmed every field is non-null.
   */
  private ActivityChatReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etQues, @NonNull IncludeTitleNormalBinding includeTitleNormal,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView rvContainer,
      @NonNull ZhuZiTextView zztvSubmit) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etQues = etQues;
    this.includeTitleNormal = includeTitleNormal;
    this.nsvContainer = nsvContainer;
    this.rvContainer = rvContainer;
    this.zztvSubmit = zztvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's top view; a true flag here would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_chat_report, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named.
    int id;
    // Every break below skips the return and reaches the throw with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.etPhone;
      // If etPhone resolves to a view that is not an EditText, the implicit cast on this
      // assignment throws ClassCastException.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etQues;
      EditText etQues = ViewBindings.findChildViewById(rootView, id);
      if (etQues == null) {
        break missingId;
      }

      id = R.id.includeTitleNormal;
      View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleNormal == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding, so the title bar's views are reached through
      // includeTitleNormal.
      IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      // rvContainer is looked up from rootView, not from nsvContainer, so it is found at any depth
      // below the root.
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.zztvSubmit;
      ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (zztvSubmit == null) {
        break missingId;
      }

      // Casting here means a non-LinearLayout root fails only after every child lookup has passed.
      return new ActivityChatReportBinding((LinearLayout) rootView, etPhone, etQues,
          binding_includeTitleNormal, nsvContainer, rvContainer, zztvSubmit);
    }
    // For a missing etQues, the message reads "Missing required view with ID: " followed by a name
    // in package:id/etQues form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
