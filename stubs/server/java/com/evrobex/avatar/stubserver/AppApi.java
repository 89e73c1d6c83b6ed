/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * AppApi: app update info, WeChat mini-program auth (for red packets), the digital-human model
 * info that hands out the chat socket token, and the speech-recognition key.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers app-level routes on the Api table. update answers with the seeded app record plus the
 * size and MD5 of the APK that its download URL names; modelInfo maps a new socket token to the
 * caller's uid.
 */
final class AppApi {

    private AppApi() {
    }

    static void register(Api api) {
        api.pub("/plat/v1/app/update", AppApi::update);
        api.pub("/plat/v1/app/trialMgr", c -> J.o("show", c.user != null && "1".equals(J.s(c.user.info, "trial")) ? "1" : "0"));
        api.user("/plat/v1/oauth2/wxapp/auth", c -> {
            c.need("appId");
            String code = c.need("code");
            c.me().wxAuthorized = true;
            return J.o("openId", "wx_" + Integer.toHexString(code.hashCode()));
        });
        api.user("/plat/v1/dgmodel/info", AppApi::modelInfo);
        api.user("/plat/v1/dgmodel/asrKey", c -> J.o("token", c.store.hex(16), "tmpSecretId", "AKID" + c.store.hex(8),
                "tmpSecretKey", c.store.hex(16)));
    }

    private static Object update(Api.Ctx c) {
        JsonObject app = c.store.seed.getAsJsonObject("app").deepCopy();
        String channel = c.str("channel", "yyb");
        String url = J.s(app, "downUrl");
        byte[] apk = Media.apk(url.substring(url.indexOf("/files/") + "/files/".length()));
        boolean force = J.bool(app, "isForce");
        app.remove("isForce");
        app.addProperty("appChannel", channel);
        app.addProperty("apkSize", String.valueOf(apk.length));
        app.addProperty("apkMd5", Media.md5(apk));
        return J.o("appInfo", app, "isForce", force);
    }

    private static Object modelInfo(Api.Ctx c) {
        String tid = c.str("tid", "2000006");
        for (JsonElement e : c.store.seed.getAsJsonArray("avatars")) {
            JsonObject a = e.getAsJsonObject();
            if (!tid.equals(J.s(a, "tid"))) continue;
            String ws = "ws" + c.store.hex(16);
            c.store.wsTokens.put(ws, c.me().uid);
            return J.o("data", J.o("tid", tid, "wsToken", ws, "body", J.s(a, "body"), "xFlag", J.s(a, "xFlag")));
        }
        throw Api.notFound("数字人形象");
    }
}
