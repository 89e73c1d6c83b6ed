/*
 * Stand-in for the Douyin OpenSDK's ImageObject: local image paths to share, as a public field.
 * This is a stand-in, not the SDK.
 */
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject implements IMediaObject {
    public ArrayList<String> mImagePaths;
}
