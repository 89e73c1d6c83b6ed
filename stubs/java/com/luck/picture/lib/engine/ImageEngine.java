/*
 * Stand-in for com.luck.picture.lib.engine.ImageEngine of the PictureSelector library (not served by the registry).
 * The image loader the app hands to the selector (its GlideEngine implements this). The stand-in selector opens
 * the device's own media picker, which draws its own thumbnails, so the engine is kept but not called.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads the image at url (a path, content or web URL) into the view. */
    void loadImage(Context context, String url, ImageView imageView);
}
