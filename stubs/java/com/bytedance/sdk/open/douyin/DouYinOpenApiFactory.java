/*
 * Stand-in for the Douyin OpenSDK's DouYinOpenApiFactory (not the SDK). Douyin is not rebuilt
 * here, so the DouYinOpenApi it makes reports Douyin as not installed and unable to publish,
 * sends nothing (authorize and share return false), and handleIntent, finding no Douyin response
 * in any intent, calls onErrorIntent and returns false.
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    private static volatile boolean debuggable;
    private static volatile DouYinOpenConfig config;

    private DouYinOpenApiFactory() {
    }

    public static void setDebuggable(boolean value) {
        debuggable = value;
    }

    public static boolean init(DouYinOpenConfig openConfig) {
        config = openConfig;
        return true;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new PlainApi();
    }

    private static final class PlainApi implements DouYinOpenApi {
        @Override
        public boolean isAppInstalled() {
            return false;
        }

        @Override
        public boolean isAppSupportShareToPublish() {
            return false;
        }

        @Override
        public boolean authorize(Authorization.Request request) {
            return false;
        }

        @Override
        public boolean share(Share.Request request) {
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            if (handler != null) {
                handler.onErrorIntent(intent);
            }
            return false;
        }
    }
}
