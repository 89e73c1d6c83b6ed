/*
 * Gives typed access to the dialog_zero_apply layout, whose FrameLayout root must contain the
 * TextView tvDesc and the ZhuZiTextView zztv. inflate creates the tree and passes its root to
 * bind, which checks tvDesc then zztv and constructs the binding only when both exist.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogZeroApplyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final ZhuZiTextView zztv;

    private DialogZeroApplyBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDesc,
            @NonNull ZhuZiTextView zztv) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.zztv = zztv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZeroApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZeroApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the layout root rather than the parent, which is what bind
        // expects; a true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_zero_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZeroApplyBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress: with both views missing, the break happens at tvDesc, so
        // only tvDesc is reported.
        int id;
        missingId: {
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.zztv;
            ZhuZiTextView zztv = ViewBindings.findChildViewById(rootView, id);
            if (zztv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout or a subclass.
            return new DialogZeroApplyBinding((FrameLayout) rootView, tvDesc, zztv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
