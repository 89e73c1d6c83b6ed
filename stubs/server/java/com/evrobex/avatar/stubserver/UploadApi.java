/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * UploadApi: the upload tokens the COS stand-in uses. Each names a key (uri), and an uploadUrl on
 * this server (POST /cos/upload?key=<key>, file bytes as body); the bytes are then served at
 * /files/<key>. The temporary credentials are random and only tie the upload to the user.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonObject;

final class UploadApi {

    private UploadApi() {
    }

    static void register(Api api) {
        api.user("/plat/v1/upload/head", c -> token(c, "head/" + c.me().uid + "/" + c.store.nextId() + "." + format(c)));
        api.user("/plat/v1/upload/idcard", c -> token(c, "idcard/" + c.me().uid + "/" + c.store.nextId() + "." + format(c)));
        api.user("/plat/v1/upload/adplan/asset", c -> token(c, "adplan/asset/" + c.me().uid + "/"));
        api.user("/plat/v1/upload/channel/privielge", c -> {
            PlatformApi.find(c, c.need("uPlatformId"));
            c.need("type");
            return token(c, "privilege/" + c.me().uid + "/" + c.store.nextId() + "." + format(c));
        });
    }

    static String format(Api.Ctx c) {
        String f = c.str("format", "png").toLowerCase().replace(".", "");
        if (!f.matches("[a-z0-9]{1,5}")) throw new Api.ApiError(Api.BAD_VALUE, "文件格式错误");
        return f;
    }

    static JsonObject token(Api.Ctx c, String key) {
        long now = System.currentTimeMillis() / 1000;
        return J.o("tmpSecretId", "AKID" + c.store.hex(8), "tmpSecretKey", c.store.hex(16), "securityToken", c.store.hex(24),
                "startTime", String.valueOf(now), "expiredTime", String.valueOf(now + 1800), "uri", key,
                "region", "ap-guangzhou", "bucket", "avatar-local", "uploadUrl", c.store.base + "/cos/upload?key=" + key,
                "authorization", "q-sign-algorithm=sha1&q-ak=" + c.store.hex(6));
    }
}
