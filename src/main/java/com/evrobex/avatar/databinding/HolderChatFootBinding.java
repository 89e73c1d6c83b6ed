/*
 * Wraps the holder_chat_foot layout, whose binding holds only its ConstraintLayout root and no
 * child views. inflate builds the tree, and bind wraps its root after a null check.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrobex.avatar.R;

public final class HolderChatFootBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private HolderChatFootBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HolderChatFootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderChatFootBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_chat_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderChatFootBinding bind(View rootView) {
        // Without this check, a null root would pass the cast and be stored, since casting null
        // does not throw. There are no child lookups that would catch it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HolderChatFootBinding((ConstraintLayout) rootView);
    }
}
