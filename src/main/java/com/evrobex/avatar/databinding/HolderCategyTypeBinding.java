/*
 * Binds the holder_categy_type layout, a LinearLayout root with one required TextView child. bind
 * finds that child, casts the root and returns an immutable pair. inflate builds the tree first
 * and then calls bind.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderCategyTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvName;

    private HolderCategyTypeBinding(LinearLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflated root carries no layout parameters until it is added to a
     * container.
     */
    public static HolderCategyTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderCategyTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_categy_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderCategyTypeBinding bind(View rootView) {
        // Each required child is looked up in order; the first missing ID is reported.
        int id;
        // With a single lookup, every failure here reports tvName.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new HolderCategyTypeBinding((LinearLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
