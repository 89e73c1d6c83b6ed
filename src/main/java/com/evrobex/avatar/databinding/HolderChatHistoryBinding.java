/*
 * Binds the holder_chat_history layout. bind looks up five required children (one ImageView, three
 * TextViews and a plain View), casts the root to LinearLayout and builds an immutable instance.
 * The inflate overloads create the tree and delegate to bind, and getRoot hands back the root.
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

public final class HolderChatHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivDelete;

    public final TextView tvCount;

    public final TextView tvDate;

    public final TextView tvLastItem;

    /**
     * Kept as plain View, so only View methods such as setOnClickListener are available without a
     * cast.
     */
    public final View viewClick;

    private HolderChatHistoryBinding(LinearLayout rootView, ImageView ivDelete, TextView tvCount,
            TextView tvDate, TextView tvLastItem, View viewClick) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvLastItem = tvLastItem;
        this.viewClick = viewClick;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HolderChatHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater size the root from its layout_ attributes. Attaching
     * happens separately through addView, which requires parent to be non-null when attachToParent
     * is true.
     */
    public static HolderChatHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_chat_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderChatHistoryBinding bind(View rootView) {
        // Each required child is looked up in order; the first missing ID is reported.
        int id;
        // Lookups run in field order. If tvLastItem is missing, ivDelete, tvCount and tvDate were
        // found, id holds R.id.tvLastItem, and viewClick is never searched.
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLastItem;
            TextView tvLastItem = ViewBindings.findChildViewById(rootView, id);
            if (tvLastItem == null) {
                break missingId;
            }

            id = R.id.viewClick;
            View viewClick = ViewBindings.findChildViewById(rootView, id);
            if (viewClick == null) {
                break missingId;
            }

            return new HolderChatHistoryBinding((LinearLayout) rootView, ivDelete, tvCount, tvDate,
                    tvLastItem, viewClick);
        }
        // getResourceName turns the id left by the failing check into a package:id/name string for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
