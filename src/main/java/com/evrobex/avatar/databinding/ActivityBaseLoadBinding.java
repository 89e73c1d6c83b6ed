/*
 * Binds the activity_base_load layout, whose LinearLayout root has one required child, the
 * included title bar. Both inflate overloads end in bind, which either builds the instance or
 * throws a NullPointerException that names the missing include.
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

public final class ActivityBaseLoadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A binding built from the include's root view in bind, so the title's children are reached
     * through it.
     */
    @NonNull
    public final IncludeTitleNormalBinding includeTitleNormal;

    private ActivityBaseLoadBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeTitleNormalBinding includeTitleNormal) {
        this.rootView = rootView;
        this.includeTitleNormal = includeTitleNormal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so attaching can be done by hand below; parent is used only for
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_base_load, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseLoadBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets a failed lookup skip straight to the error path.
        missingId: {
            id = R.id.includeTitleNormal;
            View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleNormal == null) {
                break missingId;
            }
            IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

            // The root must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new ActivityBaseLoadBinding((LinearLayout) rootView, binding_includeTitleNormal);
        }
        // This is reached only after the single break, so id is always R.id.includeTitleNormal
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
