/*
 * Gives typed access to the dialog_withdraw_confirm layout: inflate builds the tree, and bind
 * resolves tvAmount, tvLeft, tvRight and tvTitleName beneath the ZhuZiLinearLayout root. tvLeft
 * and tvRight are held as ZhuZiTextView while the other two are plain TextView, and bind's lookups
 * must find views of those classes. A binding exists only after every lookup has succeeded.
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
import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class DialogWithdrawConfirmBinding implements ViewBinding {
    @NonNull
    private final ZhuZiLinearLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final ZhuZiTextView tvLeft;

    @NonNull
    public final ZhuZiTextView tvRight;

    @NonNull
    public final TextView tvTitleName;

    private DialogWithdrawConfirmBinding(@NonNull ZhuZiLinearLayout rootView, @NonNull TextView tvAmount,
            @NonNull ZhuZiTextView tvLeft, @NonNull ZhuZiTextView tvRight, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public ZhuZiLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching during inflation makes the inflater return the layout root, which bind
        // casts; attaching is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_withdraw_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawConfirmBinding bind(@NonNull View rootView) {
        // Records each ID before its lookup; the first null result breaks out with id still set to
        // that view's ID, so a layout lacking tvRight produces a message ending in the tvRight
        // resource name, and tvTitleName is not looked up.
        int id;
        missingId: {
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            // The result is cast to ZhuZiTextView on assignment, so a plain TextView with this ID
            // fails with ClassCastException rather than returning null.
            ZhuZiTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvRight;
            ZhuZiTextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvTitleName;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            return new DialogWithdrawConfirmBinding((ZhuZiLinearLayout) rootView, tvAmount, tvLeft, tvRight,
                    tvTitleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
