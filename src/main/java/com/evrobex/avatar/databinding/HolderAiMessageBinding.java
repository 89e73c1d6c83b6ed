/*
 * Binds the holder_ai_message layout, whose FrameLayout root holds nine required children: one
 * FrameLayout, five ImageViews and three TextViews. inflate creates the tree and forwards its root
 * to bind. bind searches for the children in field order, which is alphabetical by ID name, and
 * only then builds the immutable instance. Callers reach every child through a public final field
 * and the root through getRoot.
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

public final class HolderAiMessageBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Public final fields are assigned once in the constructor. bind throws before construction
     * when any lookup fails, so they are never null on an instance that bind returned.
     */
    public final FrameLayout flBottomBar;

    public final ImageView ivCopy;

    public final ImageView ivEgg;

    public final ImageView ivFlower;

    public final ImageView ivLogo;

    public final ImageView ivMuted;

    public final TextView tvMessage;

    public final TextView tvReport;

    public final TextView tvTipWords;

    private HolderAiMessageBinding(FrameLayout rootView, FrameLayout flBottomBar, ImageView ivCopy,
            ImageView ivEgg, ImageView ivFlower, ImageView ivLogo, ImageView ivMuted,
            TextView tvMessage, TextView tvReport, TextView tvTipWords) {
        this.rootView = rootView;
        this.flBottomBar = flBottomBar;
        this.ivCopy = ivCopy;
        this.ivEgg = ivEgg;
        this.ivFlower = ivFlower;
        this.ivLogo = ivLogo;
        this.ivMuted = ivMuted;
        this.tvMessage = tvMessage;
        this.tvReport = tvReport;
        this.tvTipWords = tvTipWords;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static HolderAiMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When attachToParent is true, the root is added
     * with addView afterwards, which needs a non-null parent.
     */
    public static HolderAiMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_ai_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderAiMessageBinding bind(View rootView) {
        // Each required child is looked up in order; the first missing ID is reported.
        int id;
        // The nine checks run in sequence and the first null wins. If ivFlower is absent,
        // flBottomBar, ivCopy and ivEgg have already been found, id holds R.id.ivFlower, and the
        // five remaining lookups are skipped.
        missingId: {
            id = R.id.flBottomBar;
            // findChildViewById searches under rootView, not rootView itself, so a root that is
            // not a ViewGroup makes this first lookup fail.
            FrameLayout flBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (flBottomBar == null) {
                break missingId;
            }

            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ivEgg;
            ImageView ivEgg = ViewBindings.findChildViewById(rootView, id);
            if (ivEgg == null) {
                break missingId;
            }

            id = R.id.ivFlower;
            ImageView ivFlower = ViewBindings.findChildViewById(rootView, id);
            if (ivFlower == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivMuted;
            ImageView ivMuted = ViewBindings.findChildViewById(rootView, id);
            if (ivMuted == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvReport;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tvTipWords;
            TextView tvTipWords = ViewBindings.findChildViewById(rootView, id);
            if (tvTipWords == null) {
                break missingId;
            }

            return new HolderAiMessageBinding((FrameLayout) rootView, flBottomBar, ivCopy, ivEgg,
                    ivFlower, ivLogo, ivMuted, tvMessage, tvReport, tvTipWords);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
