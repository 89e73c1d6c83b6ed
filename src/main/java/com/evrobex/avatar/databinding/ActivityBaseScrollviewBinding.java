/*
 * Binds the activity_base_scrollview layout: a LinearLayout root that holds the included title bar
 * and a second LinearLayout named llRealRoot. Both inflate overloads end in bind. bind checks the
 * title include first and llRealRoot second, and throws a NullPointerException that names
 * whichever one is missing first.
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

import com.evrobex.avatar.R;

public final class ActivityBaseScrollviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding for the title include, created from the include's root view in bind.
     */
    @NonNull
    public final IncludeTitleNormalBinding includeTitleNormal;

    /**
     * A child LinearLayout found by ID; it is a different view from rootView even though both have
     * the same type.
     */
    @NonNull
    public final LinearLayout llRealRoot;

    private ActivityBaseScrollviewBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeTitleNormalBinding includeTitleNormal,
            @NonNull LinearLayout llRealRoot) {
        this.rootView = rootView;
        this.includeTitleNormal = includeTitleNormal;
        this.llRealRoot = llRealRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseScrollviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left false here so that the add below runs only when the caller asks for
        // it.
        View root = inflater.inflate(R.layout.activity_base_scrollview, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseScrollviewBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup sets id first, so a break leaves behind the ID that could not be found.
        missingId: {
            id = R.id.includeTitleNormal;
            View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleNormal == null) {
                break missingId;
            }
            IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

            id = R.id.llRealRoot;
            LinearLayout llRealRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRealRoot == null) {
                break missingId;
            }

            // This cast requires the layout root to be a LinearLayout; otherwise
            // ClassCastException is thrown.
            return new ActivityBaseScrollviewBinding((LinearLayout) rootView, binding_includeTitleNormal,
                    llRealRoot);
        }
        // For example, if the include exists but llRealRoot does not, id holds R.id.llRealRoot and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
