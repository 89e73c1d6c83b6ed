/*
 * Binds the activity_bind_card_desc layout, a LinearLayout root with the included title bar, a
 * TextView and a ZhuZiTextView. inflate creates the tree and passes it to bind. bind resolves the
 * three children in that order and nests the title include in its own binding. It throws a
 * NullPointerException that names the first child it cannot find.
 */
package com.evrobex.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrenex.common.view.zhuzi.ZhuZiTextView;
import com.evrobex.avatar.R;

public final class ActivityBindCardDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding for the title include; title children are reached through it.
     */
    @NonNull
    public final IncludeTitleNormalBinding includeTitleNormal;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final ZhuZiTextView zztvToBind;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private ActivityBindCardDescBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeTitleNormalBinding includeTitleNormal, @NonNull TextView tvOne,
            @NonNull ZhuZiTextView zztvToBind) {
        this.rootView = rootView;
        this.includeTitleNormal = includeTitleNormal;
        this.tvOne = tvOne;
        this.zztvToBind = zztvToBind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindCardDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindCardDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is forced off here and done by hand in the branch below; parent is used only
        // for layout params.
        View root = inflater.inflate(R.layout.activity_bind_card_desc, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindCardDescBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Breaking out of this labeled block skips the constructor, with id still set to the
        // lookup that failed.
        missingId: {
            id = R.id.includeTitleNormal;
            View includeTitleNormal = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleNormal == null) {
                break missingId;
            }
            IncludeTitleNormalBinding binding_includeTitleNormal = IncludeTitleNormalBinding.bind(includeTitleNormal);

            id = R.id.tvOne;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.zztvToBind;
            ZhuZiTextView zztvToBind = ViewBindings.findChildViewById(rootView, id);
            if (zztvToBind == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
            // is thrown.
            return new ActivityBindCardDescBinding((LinearLayout) rootView, binding_includeTitleNormal,
                    tvOne, zztvToBind);
        }
        // For example, if tvOne is missing, id here is R.id.tvOne, and zztvToBind was never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
