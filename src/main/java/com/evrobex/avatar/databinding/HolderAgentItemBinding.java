/*
 * Binds the holder_agent_item layout. inflate builds the tree and hands its root to bind, which
 * finds the two required children, casts the root to LinearLayout and wraps all three in an
 * immutable instance. A child missing from the tree makes bind throw instead of returning a partly
 * filled binding.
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

public final class HolderAgentItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivLogo;

    public final TextView tvName;

    private HolderAgentItemBinding(LinearLayout rootView, ImageView ivLogo, TextView tvName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root's layout_ attributes are not turned into layout parameters
     * until a container adds the view.
     */
    public static HolderAgentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderAgentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_agent_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderAgentItemBinding bind(View rootView) {
        // Each required child is looked up in order; the first missing ID is reported.
        int id;
        // id is set before each lookup so that, on break, it names the child that failed; if
        // ivLogo is absent, tvName is not looked up.
        missingId: {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new HolderAgentItemBinding((LinearLayout) rootView, ivLogo, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
