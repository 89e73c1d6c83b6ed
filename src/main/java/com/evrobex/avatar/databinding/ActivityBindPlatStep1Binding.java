/*
 * Gives typed access to the views of the activity_bind_plat_step1 layout: a FrameLayout root with
 * a refresh FrameLayout, the black title include, two ImageViews, a TextView, a ZhuZiLinearLayout
 * and a ZhuZiTextView. Callers either use inflate, which creates the tree and then binds it, or
 * call bind on a tree that already exists. bind checks the seven children in field order and
 * builds the object only when all of them are present. Unlike the other bindings here, this one
 * wraps its title include in IncludeTitleBlackBinding.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * Built only through bind, so every field refers to a view under the same root.
 */
public final class ActivityBindPlatStep1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRefresh;

    /**
     * Typed as IncludeTitleBlackBinding, so title children are reached through that binding rather
     * than through IncludeTitleNormalBinding.
     */
    @NonNull
    public final IncludeTitleBlackBinding includeTitleBlack;

    @NonNull
    public final ImageView ivPlatDesc;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvQrDesc;

    @NonNull
    public final ZhuZiLinearLayout zzllRefresh;

    @NonNull
    public final ZhuZiTextView zztvSaveQrcode;

    /**
     * Stores references that bind has already null-checked.
     */
    private ActivityBindPlatStep1Binding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flRefresh, @NonNull IncludeTitleBlackBinding includeTitleBlack,
            @NonNull ImageView ivPlatDesc, @NonNull ImageView ivQrCode, @NonNull TextView tvQrDesc,
            @NonNull ZhuZiLinearLayout zzllRefresh, @NonNull ZhuZiTextView zztvSaveQrcode) {
        this.rootView = rootView;
        this.flRefresh = flRefresh;
        this.includeTitleBlack = includeTitleBlack;
        this.ivPlatDesc = ivPlatDesc;
        this.ivQrCode = ivQrCode;
        this.tvQrDesc = tvQrDesc;
        this.zzllRefresh = zzllRefresh;
        this.zztvSaveQrcode = zztvSaveQrcode;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPlatStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching turned off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPlatStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; the add is left to the branch
        // below.
        View root = inflater.inflate(R.layout.activity_bind_plat_step1, parent, false);
        // Attaching with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPlatStep1Binding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup sets id before searching, so a break carries the missing ID to the error
        // path.
        missingId: {
            id = R.id.flRefresh;
            FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
            if (flRefresh == null) {
                break missingId;
            }

            id = R.id.includeTitleBlack;
            View includeTitleBlack = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleBlack == null) {
                break missingId;
            }
            // The include root is handed to IncludeTitleBlackBinding.bind, which resolves the
            // black title layout's own children.
            IncludeTitleBlackBinding binding_includeTitleBlack = IncludeTitleBlackBinding.bind(includeTitleBlack);

            id = R.id.ivPlatDesc;
            ImageView ivPlatDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivPlatDesc == null) {
                break missingId;
            }

            id = R.id.ivQrCode;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.tvQrDesc;
            TextView tvQrDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvQrDesc == null) {
                break missingId;
            }

            id = R.id.zzllRefresh;
            ZhuZiLinearLayout zzllRefresh = ViewBindings.findChildViewById(rootView, id);
            if (zzllRefresh == null) {
                break missingId;
            }

            id = R.id.zztvSaveQrcode;
            ZhuZiTextView zztvSaveQrcode = ViewBindings.findChildViewById(rootView, id);
            if (zztvSaveQrcode == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; a different root type throws
            // ClassCastException.
            return new ActivityBindPlatStep1Binding((FrameLayout) rootView, flRefresh,
                    binding_includeTitleBlack, ivPlatDesc, ivQrCode, tvQrDesc, zzllRefresh,
                    zztvSaveQrcode);
        }
        // For example, if ivQrCode is missing while ivPlatDesc exists, id holds R.id.ivQrCode, the
        // message names that resource, and the three views after it are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
