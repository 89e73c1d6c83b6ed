/*
 * Gives typed access to the fragment_avatar_diy layout: a LinearLayout root with the FrameLayout
 * flContainer and an included title bar. bind resolves flContainer, then finds the included
 * layout's root by the includeTitleNormal ID and hands it to IncludeTitleNormalBinding.bind,
 * storing the nested binding rather than the raw view.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrobex.avatar.R;

public final class FragmentAvatarDiyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Nested binding, so the included layout's children are reached through this object.
     */
    @NonNull
    public final IncludeTitleNormalBinding includeTitleNormal;

    private FragmentAvatarDiyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
            @NonNull IncludeTitleNormalBinding includeTitleNormal) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.includeTitleNormal = includeTitleNormal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAvatarDiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAvatarDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Without attaching, the inflater returns the layout root that bind casts to LinearLayout;
        // attachToParent true adds it afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_avatar_diy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAvatarDiyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flContainer;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.includeTitleNormal;
            // The ID set on the include names the included layout's root, so this lookup yields
            // that root as a plain View.
            View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleNormal == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null; anything it
            // throws propagates from this call, not from the exception below.
            IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

            return new FragmentAvatarDiyBinding((LinearLayout) rootView, flContainer, binding_includeTitleNormal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
