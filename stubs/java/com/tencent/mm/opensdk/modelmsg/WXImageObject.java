/*
 * Stand-in for the WeChat OpenSDK's WXImageObject: an image to share, kept as PNG bytes taken
 * from the bitmap when it is built (the caller may recycle the bitmap afterwards).
 * This is a stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;

    public WXImageObject(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            imageData = out.toByteArray();
        }
    }
}
