/*
 * Stand-in for the XHS share SDK's XhsVideoInfo: the video of a note and its optional cover.
 * This is a stand-in, not the SDK.
 */
package com.xingin.xhssharesdk.model.sharedata;

public class XhsVideoInfo {
    private final XhsVideoResourceBean video;
    private final XhsImageResourceBean cover;

    public XhsVideoInfo(XhsVideoResourceBean video) {
        this(video, null);
    }

    public XhsVideoInfo(XhsVideoResourceBean video, XhsImageResourceBean cover) {
        this.video = video;
        this.cover = cover;
    }
}
