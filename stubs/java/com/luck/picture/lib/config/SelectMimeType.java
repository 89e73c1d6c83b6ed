/*
 * Stand-in for com.luck.picture.lib.config.SelectMimeType of the PictureSelector library (not served by the registry).
 * The kinds of media openGallery(..) picks: 0 = images and videos, ofImage() = images, ofVideo() = videos.
 */
package com.luck.picture.lib.config;

public final class SelectMimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
