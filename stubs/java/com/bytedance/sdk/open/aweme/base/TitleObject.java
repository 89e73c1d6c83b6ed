/*
 * Stand-in for the Douyin OpenSDK's TitleObject: the title of a share. This is a stand-in, not the SDK.
 */
package com.bytedance.sdk.open.aweme.base;

public class TitleObject {
    public String title;
}
