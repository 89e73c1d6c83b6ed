/*
 * Stand-in for the Douyin OpenSDK's VideoObject: local video paths to share, as a public field.
 * This is a stand-in, not the SDK.
 */
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject implements IMediaObject {
    public ArrayList<String> mVideoPaths;
}
