/*
 * Stand-in for com.luck.picture.lib.basic.PictureSelector of the PictureSelector library, which the registry does
 * not serve. Written from the app's callers: PictureSelector.create(context).openGallery(type) gives the
 * selection model that they configure and finish with forResult(listener).
 */
package com.luck.picture.lib.basic;

import android.content.Context;

public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    /** The context must be (or wrap) the Activity the picker returns to. */
    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(context, selectMimeType);
    }
}
