/*
 * Gives typed access to the dialog_task_v2_remind_platform layout: inflate builds the view tree
 * and passes its root to bind, which finds the tvDesc and tvGet children and stores them beside
 * the root. The constructor is private, so every instance comes from bind with all views already
 * resolved.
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

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

public final class DialogTaskV2RemindPlatformBinding implements ViewBinding {
    @NonNull
    private final ZhuZiLinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGet;

    private DialogTaskV2RemindPlatformBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull TextView tvDesc,
            @NonNull TextView tvGet) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvGet = tvGet;
    }

    @Override
    @NonNull
    public ZhuZiLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskV2RemindPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskV2RemindPlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root, not the parent, comes back for bind; attaching
        // happens afterwards, which makes a non-null parent necessary when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_task_v2_remind_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskV2RemindPlatformBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up, so a break reports the first missing view in
        // tvDesc-then-tvGet order.
        int id;
        missingId: {
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvGet;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            // Casting requires the layout root to be a ZhuZiLinearLayout.
            return new DialogTaskV2RemindPlatformBinding((ZhuZiLinearLayout) rootView, tvDesc, tvGet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
