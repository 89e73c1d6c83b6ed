/*
 * Gives typed access to the dialog_wx_login layout: bind resolves ivCancel and zztvLogin under the
 * ZhuZiFrameLayout root, and both inflate overloads feed their freshly inflated root into bind.
 * Lookups run in field order and stop at the first missing view.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogWxLoginBinding implements ViewBinding {
    @NonNull
    private final ZhuZiFrameLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Held as a ZhuZiLinearLayout, the same class bind casts its lookup to, so the view with this
     * ID must be that layout type.
     */
    @NonNull
    public final ZhuZiLinearLayout zztvLogin;

    private DialogWxLoginBinding(@NonNull ZhuZiFrameLayout rootView, @NonNull ImageView ivCancel,
            @NonNull ZhuZiLinearLayout zztvLogin) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.zztvLogin = zztvLogin;
    }

    @Override
    @NonNull
    public ZhuZiFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWxLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout root for bind; when attachToParent is
        // true it is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_wx_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWxLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.zztvLogin;
            ZhuZiLinearLayout zztvLogin = ViewBindings.findChildViewById(rootView, id);
            if (zztvLogin == null) {
                break missingId;
            }

            return new DialogWxLoginBinding((ZhuZiFrameLayout) rootView, ivCancel, zztvLogin);
        }
        // id still holds the ID of the failed lookup, so the message names ivCancel or zztvLogin,
        // whichever was missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
