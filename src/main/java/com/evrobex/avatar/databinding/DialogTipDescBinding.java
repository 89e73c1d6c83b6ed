/*
 * Gives typed access to the dialog_tip_desc layout, whose one required child is the ZhuZiTextView
 * zztvDesc. Either inflate overload ends in bind, which resolves that child and wraps it with the
 * LinearLayout root.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogTipDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZhuZiTextView zztvDesc;

    private DialogTipDescBinding(@NonNull LinearLayout rootView, @NonNull ZhuZiTextView zztvDesc) {
        this.rootView = rootView;
        this.zztvDesc = zztvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the return value for bind; when attachToParent
        // is true the parent, which must then be non-null, receives it through addView.
        View root = inflater.inflate(R.layout.dialog_tip_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipDescBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.zztvDesc;
            ZhuZiTextView zztvDesc = ViewBindings.findChildViewById(rootView, id);
            if (zztvDesc == null) {
                break missingId;
            }

            return new DialogTipDescBinding((LinearLayout) rootView, zztvDesc);
        }
        // Reached only when zztvDesc is not found; getResourceName turns the numeric ID into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
