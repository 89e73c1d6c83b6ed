/*
 * Stand-in for the XHS share SDK's XhsImageInfo: the images of a note. This is a stand-in, not the SDK.
 */
package com.xingin.xhssharesdk.model.sharedata;

import java.util.List;

public class XhsImageInfo {
    private final List<XhsImageResourceBean> images;

    public XhsImageInfo(List<XhsImageResourceBean> images) {
        this.images = images;
    }
}
