/*
 * Gives typed access to the dialog_toast_pub_succ layout: inflate builds the view tree, and bind
 * finds the single TextView tvDesc under it and pairs it with the ZhuZiFrameLayout root. The
 * static methods are the only way to obtain an instance.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class DialogToastPubSuccBinding implements ViewBinding {
    @NonNull
    private final ZhuZiFrameLayout rootView;

    @NonNull
    public final TextView tvDesc;

    private DialogToastPubSuccBinding(@NonNull ZhuZiFrameLayout rootView, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ZhuZiFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToastPubSuccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToastPubSuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the layout root is what bind receives; attaching
        // afterwards through addView requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_toast_pub_succ, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToastPubSuccBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvDesc;
            // Looks up tvDesc beneath rootView; a null result breaks out to the exception below
            // instead of leaving the field null.
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ZhuZiFrameLayout.
            return new DialogToastPubSuccBinding((ZhuZiFrameLayout) rootView, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
