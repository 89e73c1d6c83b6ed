/*
 * Binds the holder_avatar_tab layout. bind finds the ImageView and TextView children, casts the
 * root to LinearLayout and stores all three in an immutable instance, and both inflate overloads
 * end in bind.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderAvatarTabBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivCheckedBar;

    public final TextView tvName;

    private HolderAvatarTabBinding(LinearLayout rootView, ImageView ivCheckedBar, TextView tvName) {
        this.rootView = rootView;
        this.ivCheckedBar = ivCheckedBar;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent leaves the root without layout parameters from its XML until it is
     * added to a container.
     */
    public static HolderAvatarTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderAvatarTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_avatar_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderAvatarTabBinding bind(View rootView) {
        // Each required child is looked up in order; the first missing ID is reported.
        int id;
        // Order matters only for the error message. When both children are missing, the report
        // names ivCheckedBar, because the first break happens before tvName is tried.
        missingId: {
            id = R.id.ivCheckedBar;
            ImageView ivCheckedBar = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckedBar == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException rather than the
            // missing-view NullPointerException.
            return new HolderAvatarTabBinding((LinearLayout) rootView, ivCheckedBar, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
