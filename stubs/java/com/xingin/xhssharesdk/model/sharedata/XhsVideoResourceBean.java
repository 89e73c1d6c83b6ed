/*
 * Stand-in for the XHS share SDK's XhsVideoResourceBean: the video of a note, by URL.
 * This is a stand-in, not the SDK.
 */
package com.xingin.xhssharesdk.model.sharedata;

public class XhsVideoResourceBean {
    private final String url;

    private XhsVideoResourceBean(String url) {
        this.url = url;
    }

    public static XhsVideoResourceBean fromUrl(String url) {
        return new XhsVideoResourceBean(url);
    }
}
