/*
 * Stand-in for the XHS share SDK's XhsImageResourceBean: one image of a note, by URL.
 * This is a stand-in, not the SDK.
 */
package com.xingin.xhssharesdk.model.sharedata;

public class XhsImageResourceBean {
    private final String url;

    private XhsImageResourceBean(String url) {
        this.url = url;
    }

    public static XhsImageResourceBean fromUrl(String url) {
        return new XhsImageResourceBean(url);
    }
}
