/*
 * Binds the activity_bank_card layout to typed fields: three EditText inputs, the included title
 * bar, an ImageView, a TextView and two ZhuZiTextView children. Inflation goes through inflate,
 * which always ends in bind. bind looks up the children in field order, wraps the title include in
 * IncludeTitleNormalBinding, and builds the instance only when all eight are found. The first
 * absent child stops the lookup and raises a NullPointerException carrying its resource name.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

/**
 * An immutable holder; each instance belongs to one inflated tree, and its fields keep pointing at
 * that tree's views.
 */
public final class ActivityBankCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etBankCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etSmsCode;

    /**
     * A nested binding for the title include; the title's children are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final IncludeTitleNormalBinding includeTitleNormal;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final ZhuZiTextView zztvSms;

    @NonNull
    public final ZhuZiTextView zztvSubmit;

    /**
     * Private, so that only bind, after its checks, can build an instance.
     */
    private ActivityBankCardBinding(@NonNull FrameLayout rootView, @NonNull EditText etBankCode,
            @NonNull EditText etPhone, @NonNull EditText etSmsCode,
            @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivAgree,
            @NonNull TextView tvProtocol, @NonNull ZhuZiTextView zztvSms,
            @NonNull ZhuZiTextView zztvSubmit) {
        this.rootView = rootView;
        this.etBankCode = etBankCode;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.includeTitleNormal = includeTitleNormal;
        this.ivAgree = ivAgree;
        this.tvProtocol = tvProtocol;
        this.zztvSms = zztvSms;
        this.zztvSubmit = zztvSubmit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root that parent's layout params without
        // adding it; the add happens only in the branch below.
        View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
        // Attaching needs a non-null parent; a null one here fails with a NullPointerException on
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankCardBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // A break from this labeled block skips the constructor call and lands on the error path,
        // with id set to the lookup that failed.
        missingId: {
            id = R.id.etBankCode;
            // Returns null rather than throwing when no child of rootView has this ID, which is
            // why each result is null-checked.
            EditText etBankCode = ViewBindings.findChildViewById(rootView, id);
            if (etBankCode == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etSmsCode;
            EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.includeTitleNormal;
            View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleNormal == null) {
                break missingId;
            }
            // The found include root is handed to IncludeTitleNormalBinding.bind, which resolves
            // the title layout's children.
            IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

            id = R.id.ivAgree;
            ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.tvProtocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.zztvSms;
            ZhuZiTextView zztvSms = ViewBindings.findChildViewById(rootView, id);
            if (zztvSms == null) {
                break missingId;
            }

            id = R.id.zztvSubmit;
            ZhuZiTextView zztvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (zztvSubmit == null) {
                break missingId;
            }

            // This cast requires the layout root to be a FrameLayout; a different root type throws
            // ClassCastException.
            return new ActivityBankCardBinding((FrameLayout) rootView, etBankCode, etPhone, etSmsCode,
                    binding_includeTitleNormal, ivAgree, tvProtocol, zztvSms, zztvSubmit);
        }
        // For example, if only etPhone is absent, the etBankCode lookup succeeds, id now holds
        // R.id.etPhone, and the message names that resource; views after it, such as etSmsCode,
        // are not checked at all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
