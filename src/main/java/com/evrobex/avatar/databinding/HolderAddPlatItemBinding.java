/*
 * Turns the holder_add_plat_item layout into an object with typed, non-null references to its root
 * and four children. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child, casts the root to FrameLayout and calls the private constructor. bind can
 * also be called directly on a root that was inflated elsewhere.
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

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderAddPlatItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivLogo;

    public final ZhuZiFrameLayout llItemRoot;

    public final TextView tvName;

    public final ZhuZiTextView zztvBind;

    private HolderAddPlatItemBinding(FrameLayout rootView, ImageView ivLogo,
            ZhuZiFrameLayout llItemRoot, TextView tvName, ZhuZiTextView zztvBind) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llItemRoot = llItemRoot;
        this.tvName = tvName;
        this.zztvBind = zztvBind;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static HolderAddPlatItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root's layout attributes resolve against it.
     * Attaching is done here with addView, so parent must be non-null when attachToParent is true.
     */
    public static HolderAddPlatItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_add_plat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderAddPlatItemBinding bind(View rootView) {
        // Each required child is looked up in order; the first missing ID is reported.
        int id;
        // If ivLogo and llItemRoot are found but tvName is not, id still holds R.id.tvName when
        // the break lands here. zztvBind is never searched, and the message names the view as
        // package:id/tvName.
        missingId: {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.llItemRoot;
            ZhuZiFrameLayout llItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (llItemRoot == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.zztvBind;
            ZhuZiTextView zztvBind = ViewBindings.findChildViewById(rootView, id);
            if (zztvBind == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new HolderAddPlatItemBinding((FrameLayout) rootView, ivLogo, llItemRoot, tvName,
                    zztvBind);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
