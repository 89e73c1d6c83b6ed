/*
 * Stand-in for the Douyin OpenSDK's MediaContent: wraps the media object of a share.
 * This is a stand-in, not the SDK.
 */
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public IMediaObject mMediaObject;
}
