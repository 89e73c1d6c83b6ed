/*
 * Binds the holder_benifit_record layout, whose FrameLayout root holds two TextViews and a
 * ZhuZiTextView. bind finds those children in order, then casts the root and builds an immutable
 * instance. The inflate overloads build the tree and delegate to bind.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class HolderBenifitRecordBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvAmount;

    public final TextView tvDate;

    /**
     * Declared as ZhuZiTextView, so a view of another class under this ID fails with
     * ClassCastException when the lookup result is assigned.
     */
    public final ZhuZiTextView zztvTag;

    private HolderBenifitRecordBinding(FrameLayout rootView, TextView tvAmount, TextView tvDate,
            ZhuZiTextView zztvTag) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.zztvTag = zztvTag;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static HolderBenifitRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderBenifitRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and adding the view manually keeps the value handed
        // to bind equal to the layout root, even when a parent is given.
        View root = inflater.inflate(R.layout.holder_benifit_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderBenifitRecordBinding bind(View rootView) {
        // Each required child is looked up in order; the first missing ID is reported.
        int id;
        // When tvDate is missing, tvAmount has already been found, id holds R.id.tvDate, and the
        // zztvTag check is skipped.
        missingId: {
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.zztvTag;
            ZhuZiTextView zztvTag = ViewBindings.findChildViewById(rootView, id);
            if (zztvTag == null) {
                break missingId;
            }

            return new HolderBenifitRecordBinding((FrameLayout) rootView, tvAmount, tvDate,
                    zztvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
