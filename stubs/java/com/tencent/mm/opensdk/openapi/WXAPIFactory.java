/*
 * Stand-in for the WeChat OpenSDK's WXAPIFactory (not the SDK). WeChat is not rebuilt here, so
 * the IWXAPI it makes registers the app id (true), reports WeChat as not installed with support
 * level 0, and sends nothing (sendReq, openWXApp and handleIntent return false): no sign-in,
 * share or payment ever happens, and no response comes back.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new PlainWXAPI(appId);
    }

    private static final class PlainWXAPI implements IWXAPI {
        private String appId;

        PlainWXAPI(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }

        @Override
        public boolean openWXApp() {
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            return false;
        }
    }
}
