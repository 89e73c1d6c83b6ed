/*
 * Binds the holder_bank_bind layout. inflate produces the tree, and bind checks for four required
 * children in turn, casts the root to FrameLayout and hands all five views to the private
 * constructor. Callers reach the children through public final fields and the root through
 * getRoot.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class HolderBankBindBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivCheckedStatus;

    public final ImageView ivLogo;

    public final ImageView ivToAdd;

    public final TextView tvName;

    private HolderBankBindBinding(FrameLayout rootView, ImageView ivCheckedStatus, ImageView ivLogo,
            ImageView ivToAdd, TextView tvName) {
        this.rootView = rootView;
        this.ivCheckedStatus = ivCheckedStatus;
        this.ivLogo = ivLogo;
        this.ivToAdd = ivToAdd;
        this.tvName = tvName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the XML root's layout_ attributes are dropped, so a container that adds the
     * root later supplies its own layout parameters.
     */
    public static HolderBankBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderBankBindBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching is wanted, so the inflater returns the layout root
        // itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.holder_bank_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderBankBindBinding bind(View rootView) {
        // Each required child is looked up in order; the first missing ID is reported.
        int id;
        // For a root that has ivCheckedStatus and ivLogo but lacks ivToAdd, the third check breaks
        // with id set to R.id.ivToAdd, and tvName is left unsearched.
        missingId: {
            id = R.id.ivCheckedStatus;
            ImageView ivCheckedStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckedStatus == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivToAdd;
            ImageView ivToAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivToAdd == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new HolderBankBindBinding((FrameLayout) rootView, ivCheckedStatus, ivLogo,
                    ivToAdd, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
