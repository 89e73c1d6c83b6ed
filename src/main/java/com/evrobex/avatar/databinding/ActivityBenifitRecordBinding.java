/*
 * Holds typed views for the activity_benifit_record layout. Its LinearLayout root carries a header
 * FrameLayout, two included layouts, a RecyclerView, two TextViews and two ZhuZiLinearLayout
 * children. bind resolves these eight in field order, and each include becomes its own nested
 * binding object before the instance is built. inflate creates the tree and always finishes in
 * bind. The first child that cannot be found ends the process with a NullPointerException naming
 * it.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiLinearLayout;
import com.evrobex.avatar.R;

/**
 * Built only through bind, so every public field refers to a view inside the same root.
 */
public final class ActivityBenifitRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHeaderView;

    /**
     * A nested binding for the blank-list include; its children are reached through this object,
     * not through fields here.
     */
    @NonNull
    public final IncludeBlankListBinding includeBlankList;

    /**
     * A nested binding for the title include, built the same way as the blank-list one.
     */
    @NonNull
    public final IncludeTitleNormalBinding includeTitleNormal;

    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final TextView tvCurrMonth;

    @NonNull
    public final TextView tvLastMonth;

    @NonNull
    public final ZhuZiLinearLayout zzll;

    @NonNull
    public final ZhuZiLinearLayout zzllRvParent;

    /**
     * Stores references that bind has already checked; it does no lookups of its own.
     */
    private ActivityBenifitRecordBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flHeaderView, @NonNull IncludeBlankListBinding includeBlankList,
            @NonNull IncludeTitleNormalBinding includeTitleNormal,
            @NonNull RecyclerView rvContainer, @NonNull TextView tvCurrMonth,
            @NonNull TextView tvLastMonth, @NonNull ZhuZiLinearLayout zzll,
            @NonNull ZhuZiLinearLayout zzllRvParent) {
        this.rootView = rootView;
        this.flHeaderView = flHeaderView;
        this.includeBlankList = includeBlankList;
        this.includeTitleNormal = includeTitleNormal;
        this.rvContainer = rvContainer;
        this.tvCurrMonth = tvCurrMonth;
        this.tvLastMonth = tvLastMonth;
        this.zzll = zzll;
        this.zzllRvParent = zzllRvParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBenifitRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBenifitRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_benifit_record, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBenifitRecordBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Any break leaves id at the failed lookup and skips the constructor below.
        missingId: {
            id = R.id.flHeaderView;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when the ID is absent.
            FrameLayout flHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (flHeaderView == null) {
                break missingId;
            }

            id = R.id.includeBlankList;
            View includeBlankList = ViewBindings.findChildViewById(rootView, id);
            if (includeBlankList == null) {
                break missingId;
            }
            // includeBlankList is bound before the title include, so a tree missing both reports
            // includeBlankList.
            IncludeBlankListBinding binding_includeBlankList = IncludeBlankListBinding.bind(includeBlankList);

            id = R.id.includeTitleNormal;
            View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleNormal == null) {
                break missingId;
            }
            IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

            id = R.id.rvContainer;
            RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.tvCurrMonth;
            TextView tvCurrMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrMonth == null) {
                break missingId;
            }

            id = R.id.tvLastMonth;
            TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvLastMonth == null) {
                break missingId;
            }

            id = R.id.zzll;
            ZhuZiLinearLayout zzll = ViewBindings.findChildViewById(rootView, id);
            if (zzll == null) {
                break missingId;
            }

            id = R.id.zzllRvParent;
            ZhuZiLinearLayout zzllRvParent = ViewBindings.findChildViewById(rootView, id);
            if (zzllRvParent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityBenifitRecordBinding((LinearLayout) rootView, flHeaderView,
                    binding_includeBlankList, binding_includeTitleNormal, rvContainer, tvCurrMonth,
                    tvLastMonth, zzll, zzllRvParent);
        }
        // For example, with tvCurrMonth present and tvLastMonth missing, the five lookups before
        // it succeed, id becomes R.id.tvLastMonth, and zzll and zzllRvParent are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
