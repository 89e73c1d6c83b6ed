/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * PlatformApi: the user's social-platform accounts (dy/ks/xhs/sph): QR binding, auth requests
 * (audited on the next read), profile, tags, talent certification, unbinding.
 * The dy QR code is "scanned" by opening its qrcodeIndexUrl (GET /platform/qr/scan?token=...).
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PlatformApi {

    private PlatformApi() {
    }

    /** QR token -> {uid, created, scanned}. */
    static final Map<String, JsonObject> QR = new java.util.LinkedHashMap<>();

    static void register(Api api) {
        api.user("/plat/v2/platform/bind/list", c -> Api.page(c, binds(c)));
        api.user("/plat/v2/platform/bind/info", PlatformApi::bindInfo);
        api.user("/plat/v2/platform/unbind", PlatformApi::unbind);
        api.user("/plat/v2/platform/dy/qrcode", PlatformApi::dyQrcode);
        api.user("/plat/v2/platform/dy/qrcodeCheck", PlatformApi::dyQrcodeCheck);
        api.user("/plat/v2/platform/ksQrCode", c -> J.o("path", c.store.base + "/files/seed/qr/ks-" + c.me().uid + ".png"));
        api.user("/plat/v1/platform/profile/save", PlatformApi::profileSave);
        api.user("/plat/v2/platform/auth/check", PlatformApi::authCheck);
        api.user("/plat/v2/platform/auth/add", PlatformApi::authAdd);
        api.user("/plat/v2/platform/auth/records", c -> {
            audit(c);
            return Api.page(c, UserApi.reversed(c.me().authRecords));
        });
        api.user("/plat/v2/platform/dy/auth", c -> {
            JsonObject p = bindByCode(c, "dy", c.need("code"));
            return J.o("uPlatformId", J.s(p, "uPlatformId"), "profile", J.s(p, "profile", ""));
        });
        api.pub("/plat/v2/platform/tags/list", c -> Api.all(c.store.seedList("platformTags")));
        api.user("/plat/v2/platform/tags/edit", PlatformApi::tagsEdit);
        api.user("/plat/v2/platform/talent/certify", PlatformApi::talentCertify);
    }

    static JsonObject find(Api.Ctx c, String uPlatformId) {
        for (JsonObject p : c.me().platforms) if (uPlatformId.equals(J.s(p, "uPlatformId"))) return p;
        throw Api.notFound("平台账号");
    }

    static String platName(String p) {
        switch (p) {
            case "dy": return "抖音";
            case "ks": return "快手";
            case "xhs": return "小红书";
            case "sph": return "视频号";
            default: return "站内";
        }
    }

    /** Creates or refreshes a binding for platform from an auth code (the code stands for the platform user). */
    static JsonObject bindByCode(Api.Ctx c, String platform, String code) {
        Store.User u = c.me();
        String openId = platform + "_" + Integer.toHexString(code.hashCode());
        for (JsonObject p : u.platforms) {
            if (openId.equals(J.s(p, "openId"))) {
                p.addProperty("accessToken", "at" + c.store.hex(12));
                p.addProperty("expireSecs", "1296000");
                return p;
            }
        }
        JsonObject p = newBinding(c, platform, platName(platform) + "用户" + openId.substring(openId.length() - 4), "1");
        p.addProperty("openId", openId);
        return p;
    }

    static JsonObject newBinding(Api.Ctx c, String platform, String nickname, String status) {
        Store.User u = c.me();
        JsonObject p = J.o("uPlatformId", c.store.nextId(), "uid", u.uid, "platform", platform, "cid", "ks".equals(platform) ? "1003" : "1001",
                "created", J.now(), "nickname", nickname, "head", c.store.base + "/files/seed/head/" + platform + ".png",
                "like", "0", "fans", "0", "level", "1", "tags", new JsonArray(), "shopLvl", "0", "groupLvl", "0", "gameLvl", "0",
                "shopLvlPic", "", "groupLvlPic", "", "gameLvlPic", "", "expireSecs", "1296000", "isExpired", "0", "status", status,
                "openId", platform + "_" + c.store.hex(6), "accessToken", "at" + c.store.hex(12), "expiresIn", "1296000", "profile", "");
        u.platforms.add(p);
        return p;
    }

    static List<JsonObject> binds(Api.Ctx c) {
        audit(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.me().platforms) {
            JsonObject b = p.deepCopy();
            b.addProperty("isExpired", "1".equals(J.s(p, "isExpired")));
            b.addProperty("enable", "1".equals(J.s(p, "status")) ? "1" : "0");
            b.addProperty("disableReason", "1".equals(J.s(p, "status")) ? "" : "账号审核中");
            // BindChannelsItem.iChecked is non-null; Gson leaves it null when absent, and the detail page copies the bean.
            b.addProperty("iChecked", "0");
            out.add(b);
        }
        return out;
    }

    private static Object bindInfo(Api.Ctx c) {
        audit(c);
        return find(c, c.need("uPlatformId")).deepCopy();
    }

    private static Object unbind(Api.Ctx c) {
        JsonObject p = find(c, c.need("uPlatformId"));
        for (Store.TaskOrder o : c.me().taskOrders) {
            String st = J.s(o.order, "status");
            if (J.s(p, "uPlatformId").equals(J.s(o.order, "uPlatformId")) && ("1".equals(st) || "7".equals(st) || "8".equals(st))) {
                throw new Api.ApiError(Api.BAD_STATE, "该账号有进行中的任务，暂不能解绑");
            }
        }
        c.me().platforms.remove(p);
        return J.o("uPlatformId", J.s(p, "uPlatformId"));
    }

    private static Object dyQrcode(Api.Ctx c) {
        String token = "qr" + c.store.hex(10);
        QR.put(token, J.o("uid", c.me().uid, "created", System.currentTimeMillis(), "scanned", false));
        // The app decodes the code as Base64 image data.
        return J.o("qrcode", java.util.Base64.getEncoder().encodeToString(Media.png(token.hashCode())),
                "qrcodeIndexUrl", c.store.base + "/platform/qr/scan?token=" + token, "token", token);
    }

    /** GET /platform/qr/scan?token=...: the stand-in for scanning the QR code with the dy app. */
    static boolean scan(String token) {
        JsonObject q = QR.get(token);
        if (q == null) return false;
        q.addProperty("scanned", true);
        return true;
    }

    private static Object dyQrcodeCheck(Api.Ctx c) {
        String token = c.need("token");
        JsonObject q = QR.get(token);
        if (q == null || !c.me().uid.equals(J.s(q, "uid"))) throw Api.notFound("二维码");
        if (System.currentTimeMillis() - q.get("created").getAsLong() > 300_000L) return J.o("status", "4", "openId", "", "platformUser", null);
        if (!J.bool(q, "scanned")) return J.o("status", "1", "openId", "", "platformUser", null);
        JsonObject p;
        if (q.has("uPlatformId")) p = find(c, J.s(q, "uPlatformId"));
        else {
            p = bindByCode(c, "dy", token);
            q.addProperty("uPlatformId", J.s(p, "uPlatformId"));
        }
        return J.o("status", "3", "openId", J.s(p, "openId"), "platformUser", p.deepCopy());
    }

    private static Object profileSave(Api.Ctx c) {
        JsonObject p = find(c, c.need("uPlatformId"));
        String url = c.need("url");
        if (!url.startsWith("http")) throw new Api.ApiError(Api.BAD_VALUE, "主页链接格式错误");
        p.addProperty("profile", url);
        return J.o("uPlatformId", J.s(p, "uPlatformId"), "url", url);
    }

    private static Object authCheck(Api.Ctx c) {
        audit(c);
        String platform = c.need("platform");
        boolean checking = false;
        for (JsonObject r : c.me().authRecords) if (platform.equals(J.s(r, "platform")) && "0".equals(J.s(r, "status"))) checking = true;
        return J.o("hasChecking", checking);
    }

    private static Object authAdd(Api.Ctx c) {
        String platform = c.need("platform");
        for (JsonObject r : c.me().authRecords) {
            if (platform.equals(J.s(r, "platform")) && "0".equals(J.s(r, "status"))) throw new Api.ApiError(Api.BAD_STATE, "已有审核中的认证申请");
        }
        JsonObject rec;
        switch (platform) {
            case "dy": {
                JsonObject p = find(c, c.need("uPlatformId"));
                rec = J.o("nickname", J.s(p, "nickname"), "head", J.s(p, "head"), "homeLink", c.need("homeLink"), "uPlatformId", J.s(p, "uPlatformId"));
                break;
            }
            case "sph":
                rec = J.o("nickname", c.need("nickname"), "head", c.store.fileUrl(UserApi.key(c.need("homeImage"))), "fans", c.str("fans", "0"),
                        "qrCode", c.store.fileUrl(UserApi.key(c.need("qrCode"))));
                break;
            case "xhs":
                rec = J.o("nickname", "小红书" + c.need("pfUserId"), "head", c.store.fileUrl(UserApi.key(c.need("homeImage"))),
                        "pfUserId", c.need("pfUserId"), "homeLink", c.need("homeLink"));
                break;
            default:
                throw new Api.ApiError(Api.BAD_VALUE, "不支持的平台：" + platform);
        }
        rec.addProperty("recordId", c.store.nextId());
        rec.addProperty("platform", platform);
        rec.addProperty("created", J.secs(J.now()));
        rec.addProperty("status", "0");
        rec.addProperty("reason", "");
        c.me().authRecords.add(rec);
        return J.o("recordId", J.s(rec, "recordId"));
    }

    /** The auditor: pending auth requests are decided on the next read. */
    static void audit(Api.Ctx c) {
        for (JsonObject r : c.me().authRecords) {
            if (!"0".equals(J.s(r, "status"))) continue;
            String link = J.s(r, "homeLink", "");
            if (r.has("homeLink") && !link.startsWith("http")) {
                r.addProperty("status", "-1");
                r.addProperty("reason", "主页链接无效");
                continue;
            }
            r.addProperty("status", "1");
            String platform = J.s(r, "platform");
            JsonObject p = null;
            if (r.has("uPlatformId")) {
                for (JsonObject x : c.me().platforms) if (J.s(r, "uPlatformId").equals(J.s(x, "uPlatformId"))) p = x;
            }
            if (p == null) p = newBinding(c, platform, J.s(r, "nickname"), "1");
            p.addProperty("status", "1");
            p.addProperty("head", J.s(r, "head"));
            if (r.has("fans")) p.addProperty("fans", J.s(r, "fans"));
            if (r.has("homeLink")) p.addProperty("profile", J.s(r, "homeLink"));
        }
    }

    private static Object tagsEdit(Api.Ctx c) {
        JsonObject p = find(c, c.need("uPlatformId"));
        JsonArray ids = c.array("tags");
        if (ids.size() == 0) throw new Api.ApiError(Api.MISSING, "请至少选择一个标签");
        JsonArray tags = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject found = null;
            for (JsonObject t : c.store.seedList("platformTags")) if (J.s(t, "id").equals(id.getAsString())) found = t;
            if (found == null) throw Api.notFound("标签" + id.getAsString());
            tags.add(J.o("id", J.s(found, "id"), "name", J.s(found, "name"), "isChecked", true));
        }
        p.add("tags", tags);
        return J.o("uPlatformId", J.s(p, "uPlatformId"), "tags", tags);
    }

    private static Object talentCertify(Api.Ctx c) {
        JsonObject p = find(c, c.need("uPlatformId"));
        String type = c.need("type");
        String pic = c.need("picUri");
        if (!c.store.files.containsKey(UserApi.key(pic))) throw new Api.ApiError(Api.NOT_FOUND, "认证截图未上传");
        String lvlPic = c.store.fileUrl(UserApi.key(pic));
        // The older detail page sends the type by name (shop, group, game).
        if ("1".equals(type) || "shop".equals(type)) {
            p.addProperty("shopLvl", "1");
            p.addProperty("shopLvlPic", lvlPic);
        } else if ("2".equals(type) || "group".equals(type)) {
            p.addProperty("groupLvl", "1");
            p.addProperty("groupLvlPic", lvlPic);
        } else {
            p.addProperty("gameLvl", "1");
            p.addProperty("gameLvlPic", lvlPic);
        }
        return J.o("uPlatformId", J.s(p, "uPlatformId"), "type", type);
    }
}
