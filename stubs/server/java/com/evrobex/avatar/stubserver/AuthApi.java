/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * AuthApi: SMS codes, sign-in by SMS code or by the one-key carrier token, token refresh.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonObject;

final class AuthApi {

    private AuthApi() {
    }

    static void register(Api api) {
        api.pub("/plat/v1/sms/auth", AuthApi::sendCode);
        api.pub("/plat/v1/sms/send", AuthApi::sendCode);
        api.pub("/plat/v1/auth/mobile", AuthApi::login);
        api.pub("/plat/v1/auth/rapidAuth", AuthApi::rapidAuth);
        api.user("/plat/v1/user/refresh", AuthApi::refresh);
    }

    static String checkMobile(String mobile) {
        String m = mobile.trim();
        if (!m.matches("1\\d{10}")) throw new Api.ApiError(Api.BAD_VALUE, "请输入正确的手机号");
        return m;
    }

    /** Generates a 6-digit code for the phone, keeps it and prints it (there is no SMS gateway). */
    static Object sendCode(Api.Ctx c) {
        String mobile = checkMobile(c.need("mobile"));
        String code = String.format("%06d", c.store.random.nextInt(1000000));
        c.store.smsCodes.put(mobile, new Store.SmsCode(code, System.currentTimeMillis()));
        StubServer.smsSent(mobile, code);
        return J.o("mobile", J.maskMobile(mobile), "expire", String.valueOf(c.store.setting("smsCodeTtlSecs", 300)));
    }

    /** Checks and uses up the code sent to a phone. */
    static void checkCode(Store store, String mobile, String code) {
        Store.SmsCode sent = store.smsCodes.get(mobile);
        if (sent == null) throw new Api.ApiError(Api.BAD_SMS, "请先获取验证码");
        long ttl = store.setting("smsCodeTtlSecs", 300) * 1000L;
        if (System.currentTimeMillis() - sent.at > ttl) {
            store.smsCodes.remove(mobile);
            throw new Api.ApiError(Api.BAD_SMS, "验证码已过期，请重新获取");
        }
        if (!sent.code.equals(code.trim())) throw new Api.ApiError(Api.BAD_SMS, "验证码错误");
        store.smsCodes.remove(mobile);
    }

    static Object login(Api.Ctx c) {
        String mobile = checkMobile(c.need("mobile"));
        String code = c.need("code");
        checkCode(c.store, mobile, code);
        return signIn(c, mobile, c.str("fid"));
    }

    /** The carrier's one-key token stands for a phone number: the stand-in carrier puts the 11 digits in it. */
    static Object rapidAuth(Api.Ctx c) {
        String token = c.need("token");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("1\\d{10}").matcher(token);
        if (!m.find()) throw new Api.ApiError(Api.BAD_VALUE, "一键登录失败，请使用验证码登录");
        return signIn(c, m.group(), null);
    }

    private static JsonObject signIn(Api.Ctx c, String mobile, String fid) {
        Store store = c.store;
        String uid = store.uidByMobile.get(mobile);
        boolean isNew = uid == null;
        Store.User u;
        if (isNew) {
            u = store.addUser(store.nextId(), mobile, null);
            if (!J.blank(fid) && store.users.containsKey(fid)) u.info.addProperty("parentUid", fid);
        } else {
            u = store.users.get(uid);
        }
        u.lastLogin = System.currentTimeMillis();
        String token = store.issueToken(u.uid);
        long ttl = store.setting("tokenTtlSecs", 604800);
        return J.o("accessToken", token,
                "accessExpire", String.valueOf(System.currentTimeMillis() / 1000 + ttl),
                "refreshAfter", String.valueOf(store.setting("refreshAfterSecs", 86400)),
                "isNew", isNew,
                "userInfo", UserApi.info(store, u));
    }

    /** Reissues the token of a valid session (the old one stays valid until it expires). */
    static Object refresh(Api.Ctx c) {
        Store.User u = c.me();
        u.lastLogin = System.currentTimeMillis();
        return J.o("userInfo", UserApi.info(c.store, u), "accessToken", c.store.issueToken(u.uid), "isRefresh", "1");
    }
}
