/*
 * Stand-in for the Douyin OpenSDK's DouYinOpenApi: the calls the app makes into Douyin.
 * This is a stand-in, not the SDK; DouYinOpenApiFactory returns the plain implementation.
 */
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {
    boolean isAppInstalled();

    boolean isAppSupportShareToPublish();

    boolean authorize(Authorization.Request request);

    boolean share(Share.Request request);

    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
