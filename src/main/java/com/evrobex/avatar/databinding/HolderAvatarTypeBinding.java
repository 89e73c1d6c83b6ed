/*
 * Binds the holder_avatar_type layout, whose ZhuZiLinearLayout root is exposed twice: through
 * getRoot and as zzllItemRoot. bind looks up the two child views, reuses the root for the third
 * field and returns an immutable instance. inflate feeds bind a freshly built tree.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class HolderAvatarTypeBinding implements ViewBinding {
    private final ZhuZiLinearLayout rootView;

    public final ImageView ivBigPng;

    /**
     * Typed as plain View, so callers get only View methods on it unless they cast.
     */
    public final View viewPlaceHolder;

    public final ZhuZiLinearLayout zzllItemRoot;

    private HolderAvatarTypeBinding(ZhuZiLinearLayout rootView, ImageView ivBigPng,
            View viewPlaceHolder, ZhuZiLinearLayout zzllItemRoot) {
        this.rootView = rootView;
        this.ivBigPng = ivBigPng;
        this.viewPlaceHolder = viewPlaceHolder;
        this.zzllItemRoot = zzllItemRoot;
    }

    @Override
    public ZhuZiLinearLayout getRoot() {
        return rootView;
    }

    public static HolderAvatarTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderAvatarTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_avatar_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderAvatarTypeBinding bind(View rootView) {
        // Each required child is looked up in order; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.ivBigPng;
            ImageView ivBigPng = ViewBindings.findChildViewById(rootView, id);
            if (ivBigPng == null) {
                break missingId;
            }

            id = R.id.viewPlaceHolder;
            View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceHolder == null) {
                break missingId;
            }

            // zzllItemRoot is the root itself, so it is taken by cast instead of a lookup and can
            // never be reported missing. findChildViewById would not match the root in any case.
            ZhuZiLinearLayout zzllItemRoot = (ZhuZiLinearLayout) rootView;

            return new HolderAvatarTypeBinding((ZhuZiLinearLayout) rootView, ivBigPng,
                    viewPlaceHolder, zzllItemRoot);
        }
        // Only ivBigPng or viewPlaceHolder can be named here, since they are the only IDs that id
        // is ever assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
