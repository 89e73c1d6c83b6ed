/*
 * Stand-in for the Douyin OpenSDK's media object type: what a share carries (video or images).
 * This is a stand-in, not the SDK.
 */
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
