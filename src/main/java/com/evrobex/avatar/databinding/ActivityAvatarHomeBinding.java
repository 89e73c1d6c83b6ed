/*
 * Holds typed references to the views of the activity_avatar_home layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind, or
 * a caller passes an already inflated tree straight to bind. bind resolves eight children by ID in
 * field order and wraps the title include in its own binding. Only after all of them are found
 * does it run the private constructor, so an instance never holds a null field. A missing child
 * stops the process with a NullPointerException that names that child's resource.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout;
import com.evrobex.avatar.R;
import com.evrobex.avatar.view.AreaScrollView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so an instance keeps pointing at the same views for its whole life.
 */
public final class ActivityAvatarHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A binding object for the included title layout rather than a plain View, so that layout's
     * own children are reached through it.
     */
    @NonNull
    public final IncludeTitleNormalBinding includeTitleNormal;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final AreaScrollView nsvContainer;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvTabbar;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final ZhuZiFrameLayout zzflQueueItem;

    @NonNull
    public final ZhuZiFrameLayout zzflTxtItem;

    /**
     * Stores the references as given and does no checks of its own, because bind has already
     * rejected any missing view before calling it.
     */
    private ActivityAvatarHomeBinding(@NonNull FrameLayout rootView,
            @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull ImageView ivTopBg,
            @NonNull AreaScrollView nsvContainer, @NonNull RecyclerView rvContent,
            @NonNull RecyclerView rvTabbar, @NonNull TextView tvTitleName,
            @NonNull ZhuZiFrameLayout zzflQueueItem, @NonNull ZhuZiFrameLayout zzflTxtItem) {
        this.rootView = rootView;
        this.includeTitleNormal = includeTitleNormal;
        this.ivTopBg = ivTopBg;
        this.nsvContainer = nsvContainer;
        this.rvContent = rvContent;
        this.rvTabbar = rvTabbar;
        this.tvTitleName = tvTitleName;
        this.zzflQueueItem = zzflQueueItem;
        this.zzflTxtItem = zzflTxtItem;
    }

    /**
     * Returns the FrameLayout that bind received and cast, which is the top of the inflated tree.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
     * derived from a parent.
     */
    @NonNull
    public static ActivityAvatarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAvatarHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always left false here and done by hand below.
        View root = inflater.inflate(R.layout.activity_avatar_home, parent, false);
        // With attachToParent true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAvatarHomeBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the ID just
        // tried, and the code after the block turns that ID into the error message.
        missingId: {
            id = R.id.includeTitleNormal;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no view has the ID.
            View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleNormal == null) {
                break missingId;
            }
            // The root of the included layout is handed to its own binding's bind, which resolves
            // that layout's children.
            IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

            id = R.id.ivTopBg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.nsvContainer;
            AreaScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
            if (nsvContainer == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rvTabbar;
            RecyclerView rvTabbar = ViewBindings.findChildViewById(rootView, id);
            if (rvTabbar == null) {
                break missingId;
            }

            id = R.id.tvTitleName;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.zzflQueueItem;
            ZhuZiFrameLayout zzflQueueItem = ViewBindings.findChildViewById(rootView, id);
            if (zzflQueueItem == null) {
                break missingId;
            }

            id = R.id.zzflTxtItem;
            ZhuZiFrameLayout zzflTxtItem = ViewBindings.findChildViewById(rootView, id);
            if (zzflTxtItem == null) {
                break missingId;
            }

            // This cast needs the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAvatarHomeBinding((FrameLayout) rootView, binding_includeTitleNormal,
                    ivTopBg, nsvContainer, rvContent, rvTabbar, tvTitleName, zzflQueueItem,
                    zzflTxtItem);
        }
        // For example, if only tvTitleName is missing, the five lookups before it succeed, id
        // equals R.id.tvTitleName, and the message ends with its full resource name in the form
        // package:id/tvTitleName; the two views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
