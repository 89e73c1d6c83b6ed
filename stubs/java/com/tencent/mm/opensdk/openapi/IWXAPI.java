/*
 * Stand-in for the WeChat OpenSDK's IWXAPI: the calls the app makes into WeChat.
 * This is a stand-in, not the SDK; WXAPIFactory returns the plain implementation.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    boolean openWXApp();

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
