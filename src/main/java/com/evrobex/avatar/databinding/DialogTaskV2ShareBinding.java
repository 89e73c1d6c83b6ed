/*
 * Gives typed access to the dialog_task_v2_share layout. inflate builds the tree and hands its
 * root to bind, which resolves ivClose, ivCover, ll2Wechat, llSavePic and zzflCoverWrap in that
 * order and builds the binding only after all of them are found. The private constructor just
 * stores the resolved views, and getRoot returns the LinearLayout root.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;

public final class DialogTaskV2ShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout ll2Wechat;

    @NonNull
    public final LinearLayout llSavePic;

    /**
     * Typed as ZhuZiFrameLayout, so bind's lookup is cast to that class on assignment, and a view
     * with this ID of another class fails with ClassCastException.
     */
    @NonNull
    public final ZhuZiFrameLayout zzflCoverWrap;

    private DialogTaskV2ShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivCover, @NonNull LinearLayout ll2Wechat, @NonNull LinearLayout llSavePic,
            @NonNull ZhuZiFrameLayout zzflCoverWrap) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ll2Wechat = ll2Wechat;
        this.llSavePic = llSavePic;
        this.zzflCoverWrap = zzflCoverWrap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskV2ShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskV2ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind casts to
        // LinearLayout; attachToParent true then adds it with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_task_v2_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskV2ShareBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, the error names exactly the view that
        // was missing; if ivClose and ivCover exist but ll2Wechat does not, the message ends with
        // the ll2Wechat resource name and later IDs are never checked.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ll2Wechat;
            LinearLayout ll2Wechat = ViewBindings.findChildViewById(rootView, id);
            if (ll2Wechat == null) {
                break missingId;
            }

            id = R.id.llSavePic;
            LinearLayout llSavePic = ViewBindings.findChildViewById(rootView, id);
            if (llSavePic == null) {
                break missingId;
            }

            id = R.id.zzflCoverWrap;
            ZhuZiFrameLayout zzflCoverWrap = ViewBindings.findChildViewById(rootView, id);
            if (zzflCoverWrap == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null, which upholds the @NonNull
            // fields.
            return new DialogTaskV2ShareBinding((LinearLayout) rootView, ivClose, ivCover, ll2Wechat, llSavePic, zzflCoverWrap);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
