/*
 * Gives typed access to the single ImageView returnId inside the title_layout layout, whose root
 * is a RelativeLayout. inflate builds the tree, and bind checks that one child, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnId;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnId) {
    this.rootView = rootView;
    this.returnId = returnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: any break means returnId was not found,
    // and id already holds R.id.returnId for the message.
    missingId: {
      id = R.id.returnId;
      ImageView returnId = ViewBindings.findChildViewById(rootView, id);
      if (returnId == null) {
        break missingId;
      }

      return new TitleLayoutBinding((RelativeLayout) rootView, returnId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
