/*
 * Stand-in for the Douyin OpenSDK's ShareParam: title and place of a share, as public fields.
 * This is a stand-in, not the SDK.
 */
package com.bytedance.sdk.open.aweme.base;

public class ShareParam {
    public TitleObject titleObject;
    public String poiId;
}
