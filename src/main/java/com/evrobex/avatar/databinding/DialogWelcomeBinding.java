/*
 * Gives typed access to the dialog_welcome layout, a FrameLayout root holding the required
 * ImageView ivStart. inflate creates the tree and delegates to bind, which resolves ivStart before
 * the private constructor stores both views.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class DialogWelcomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivStart;

    private DialogWelcomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStart) {
        this.rootView = rootView;
        this.ivStart = ivStart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent from which to build layout params for the
        // root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the root comes back for bind; attachToParent true adds it by
        // hand and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelcomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivStart;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            return new DialogWelcomeBinding((FrameLayout) rootView, ivStart);
        }
        // Only reached when ivStart is absent, so the message always names ivStart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
