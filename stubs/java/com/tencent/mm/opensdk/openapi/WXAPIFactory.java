/*
 * Stand-in for the WeChat OpenSDK's WXAPIFactory (not the SDK). WeChat is not rebuilt here, so
 * the IWXAPI it makes registers the app id (true) and reports support level 0. WeChat counts as
 * installed when the device has its package (com.tencent.mm). Then a sign-in request
 * (SendAuth.Req) is answered the way WeChat answers after the user agrees: it starts the app's
 * <package>.wxapi.WXEntryActivity with the response in the intent, and handleIntent hands that
 * activity a SendAuth.Resp (errCode 0, a fresh code). Nothing else is sent (share, payment,
 * mini program: sendReq and openWXApp return false) and no other response comes back.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new PlainWXAPI(context, appId);
    }

    private static final class PlainWXAPI implements IWXAPI {
        private static final String EXTRA_TYPE = "stub.wechat.command";
        private static final String EXTRA_CODE = "stub.wechat.code";

        private final Context context;
        private String appId;

        PlainWXAPI(Context context, String appId) {
            this.context = context == null ? null : context.getApplicationContext();
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                return context != null && context.getPackageManager().getPackageInfo("com.tencent.mm", 0) != null;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req) || !isWXAppInstalled()) {
                return false;
            }
            String pkg = context.getPackageName();
            Intent intent = new Intent().setComponent(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"))
                    .putExtra(EXTRA_TYPE, SendAuth.COMMAND_SENDAUTH)
                    .putExtra(EXTRA_CODE, UUID.randomUUID().toString().replace("-", ""))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean openWXApp() {
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || intent.getIntExtra(EXTRA_TYPE, 0) != SendAuth.COMMAND_SENDAUTH) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = 0;
            resp.code = intent.getStringExtra(EXTRA_CODE);
            handler.onResp(resp);
            return true;
        }
    }
}
