/*
 * Wraps the fragment_avatar_unity_tab layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. inflate builds the tree and passes it to bind, which only checks
 * for null and casts.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrobex.avatar.R;

public final class FragmentAvatarUnityTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentAvatarUnityTabBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAvatarUnityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAvatarUnityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself; attaching is done
        // afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_avatar_unity_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAvatarUnityTabBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, a null rootView would otherwise pass the cast and be
        // stored as the root, so it is rejected here with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentAvatarUnityTabBinding((ConstraintLayout) rootView);
    }
}
