/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * TaskApi: the v1 task calls (channels, task list, music/voice/scene lists, text-to-speech jobs,
 * platform auth by code) and the v1/v2 adplan calls (they share the v3 task orders).
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TaskApi {

    private TaskApi() {
    }

    /** audioTaskId -> job. */
    static final Map<String, JsonObject> AUDIO = new HashMap<>();

    static void register(Api api) {
        api.pub("/plat/v1/task/bgm/list", c -> Api.page(c, c.store.seedList("music")));
        api.pub("/plat/v1/task/voice/list", TaskApi::voices);
        api.pub("/plat/v1/task/scene/list", TaskApi::scenes);
        api.pub("/plat/v1/task/tag/list", c -> Api.page(c, c.store.seedList("taskTags")));
        api.pub("/plat/v1/task/channel", c -> J.o("list", c.store.seedArray("taskChannels")));
        api.user("/plat/v1/task/channel/bind", TaskApi::channelBind);
        api.pub("/plat/v1/task/info", c -> task(c, c.need("tid")));
        api.user("/plat/v1/task/ks/publish", TaskApi::ksPublish);
        api.user("/plat/v1/task/dy/auth", c -> thirdAuth(PlatformApi.bindByCode(c, "dy", c.need("code"))));
        api.user("/plat/v1/task/ks/auth", c -> thirdAuth(PlatformApi.bindByCode(c, "ks", c.need("code"))));
        api.pub("/plat/v1/task/list", TaskApi::taskList);
        api.user("/plat/v1/task/audio/create", TaskApi::audioCreate);
        api.user("/plat/v1/task/audio/query", TaskApi::audioQuery);

        api.pub("/plat/v1/adplan/list", c -> Api.page(c, v1Items(c, AdplanApi.filter(c, false), false)));
        api.pub("/plat/v1/adplan/redbag/list", c -> Api.page(c, v1Items(c, AdplanApi.filter(c, false), true)));
        api.user("/plat/v1/adplan/private/list", c -> Api.page(c, v1Items(c, AdplanApi.filter(c, true), false)));
        api.user("/plat/v1/adplan/user/list", TaskApi::v1UserList);
        api.pub("/plat/v2/adplan/detail", c -> v2Detail(c, AdplanApi.plan(c, c.need("adId"))));
        api.pub("/plat/v1/adplan/announce/list", c -> Api.page(c, c.store.seedList("announcements")));
        api.pub("/plat/v1/adplan/search/config", c -> c.store.seed.getAsJsonObject("adSearchConfig").deepCopy());
        api.pub("/plat/v1/adplan/banner/list", c -> Api.page(c, c.store.seedList("banners")));
        api.user("/plat/v2/adplan/receive", c -> AdplanApi.receive(c, c.need("adId"), c.need("uPlatformId")));
        api.user("/plat/v1/adplan/ks/publish", TaskApi::v1KsPublish);
    }

    private static Object voices(Api.Ctx c) {
        String scene = c.str("scene");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : c.store.seedList("sounds")) {
            if (J.blank(scene) || scene.equals(J.s(s, "scene"))) {
                s.addProperty("created", J.now());
                out.add(s);
            }
        }
        return Api.page(c, out);
    }

    private static Object scenes(Api.Ctx c) {
        String mode = c.str("mode");
        String sids = c.str("sids");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : c.store.seedList("scenes")) {
            if (!J.blank(mode) && !mode.equals(J.s(s, "mode"))) continue;
            if (!J.blank(sids) && !("," + sids.replaceAll("[\\[\\]\" ]", "") + ",").contains("," + J.s(s, "sid") + ",")) continue;
            s.addProperty("created", J.now());
            out.add(s);
        }
        return Api.page(c, out);
    }

    static JsonObject task(Api.Ctx c, String tid) {
        for (JsonObject t : c.store.tasks) {
            if (tid.equals(J.s(t, "tid"))) {
                JsonObject o = t.deepCopy();
                int done = 0;
                for (Store.User u : c.store.users.values()) for (JsonObject r : u.taskUserV1) if (tid.equals(J.s(r, "tid"))) done++;
                o.addProperty("finishCount", String.valueOf(done));
                o.addProperty("received", c.user != null && hasV1(c.user, tid) ? "1" : "0");
                o.addProperty("finishRate", J.s(t, "taskNum").equals("0") ? "0" : String.valueOf(done * 100 / Integer.parseInt(J.s(t, "taskNum"))));
                o.addProperty("UserMaxMoney", J.s(t, "taskPrice"));
                o.addProperty("expired", false);
                o.addProperty("startDate", "2025-06-01");
                o.addProperty("endDate", "2030-12-31");
                o.addProperty("cover", J.s(t, "icon"));
                o.addProperty("status", "1");
                return o;
            }
        }
        throw Api.notFound("任务");
    }

    static boolean hasV1(Store.User u, String tid) {
        for (JsonObject r : u.taskUserV1) if (tid.equals(J.s(r, "tid"))) return true;
        return false;
    }

    private static Object taskList(Api.Ctx c) {
        String cid = c.str("cid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : c.store.tasks) if (J.blank(cid) || "0".equals(cid) || cid.equals(J.s(t, "cid"))) out.add(task(c, J.s(t, "tid")));
        return Api.page(c, out);
    }

    private static JsonObject bound(Api.Ctx c, String platform) {
        for (JsonObject p : c.me().platforms) if (platform.equals(J.s(p, "platform")) && "1".equals(J.s(p, "status"))) return p;
        throw new Api.ApiError(Api.BAD_STATE, "请先绑定" + PlatformApi.platName(platform) + "账号");
    }

    static Object thirdAuth(JsonObject p) {
        return J.o("openId", J.s(p, "openId"), "accessToken", J.s(p, "accessToken"), "expiresIn", J.s(p, "expiresIn"));
    }

    private static Object channelBind(Api.Ctx c) {
        String cid = c.need("cid");
        return thirdAuth(bound(c, "1003".equals(cid) ? "ks" : "dy"));
    }

    private static Object ksPublish(Api.Ctx c) {
        String tid = c.need("tid");
        String photoId = c.need("photoId");
        JsonObject t = task(c, tid);
        bound(c, "ks");
        JsonObject r = J.o("id", c.store.nextId(), "uid", c.me().uid, "tid", tid, "cid", J.s(t, "cid"), "name", J.s(t, "name"),
                "icon", J.s(t, "icon"), "aid", photoId, "adId", "", "money", J.s(t, "taskPrice"), "status", "1", "create_at", J.now());
        c.me().taskUserV1.add(r);
        return J.o("id", J.s(r, "id"), "photoId", photoId);
    }

    private static Object audioCreate(Api.Ctx c) {
        String tid = c.need("tid");
        String voice = c.str("voiceType", "301037");
        JsonObject t = task(c, tid);
        String text = J.s(t, "adText", J.s(t, "name"));
        String id = c.store.nextId();
        String audio = null;
        for (JsonObject s : c.store.seedList("sounds")) if (voice.equals(J.s(s, "vid"))) audio = J.s(s, "demoUrl");
        if (audio == null) throw Api.notFound("音色" + voice);
        AUDIO.put(id, J.o("tid", tid, "text", text, "audio", audio, "uid", c.me().uid));
        return J.o("audioTaskId", id);
    }

    /** The speech job is done at once: sentences are cut at punctuation, 200 ms per character. */
    private static Object audioQuery(Api.Ctx c) {
        String id = c.need("audioTaskId");
        JsonObject job = AUDIO.get(id);
        if (job == null || !c.me().uid.equals(J.s(job, "uid"))) throw Api.notFound("合成任务");
        String text = J.s(job, "text");
        JsonArray sentences = new JsonArray();
        int t = 0;
        for (String s : text.split("(?<=[，。！？,.!?])")) {
            if (s.trim().isEmpty()) continue;
            int end = t + s.length() * 200;
            sentences.add(J.o("text", s, "begin_time", String.valueOf(t), "end_time", String.valueOf(end)));
            t = end;
        }
        return J.o("task_id", id, "task_status", "1", "text_length", String.valueOf(text.length()), "audio_url", J.s(job, "audio"),
                "url_expire_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400), "sentences", sentences);
    }

    private static List<JsonObject> v1Items(Api.Ctx c, List<JsonObject> plans, boolean redOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : plans) {
            if (redOnly && !"3".equals(J.s(a, "budgetType"))) continue;
            JsonObject b = c.store.brand(J.s(a, "brandId", ""));
            long days = Math.max(0, (java.sql.Timestamp.valueOf(J.s(a, "endTime")).getTime() - System.currentTimeMillis()) / 86400000L);
            out.add(J.o("adId", J.s(a, "adId"), "name", J.s(a, "name"), "logo", b == null ? "" : J.s(b, "brandLogo"),
                    "adType", J.s(a, "userCreativeType"), "industryId", J.s(a, "industryId"), "platform", J.s(a, "platform"),
                    "bid", J.s(a, "bid"), "expiredDays", String.valueOf(days), "totalNum", J.s(a, "totalNum"),
                    "receiveNum", J.s(a, "receiveNum"), "cps", "0", "lvl", "1", "isRed", "3".equals(J.s(a, "budgetType")) ? "1" : "0",
                    "redMaxAmount", J.s(a, "redMaxAmount")));
        }
        return out;
    }

    private static Object v1UserList(Api.Ctx c) {
        String type = c.str("type", "0");
        List<JsonObject> out = new ArrayList<>();
        for (Store.TaskOrder o : UserApi.reversed(c.me().taskOrders)) {
            AdplanApi.settle(c, o);
            String st = J.s(o.order, "status");
            if (!"0".equals(type) && !type.equals(st)) continue;
            out.add(J.o("adId", J.s(o.order, "adId"), "name", J.s(o.order, "name"), "logo", J.s(o.order, "logo"),
                    "platform", J.s(o.order, "platform"), "status", st, "bid", J.s(o.order, "income"), "created", J.s(o.order, "created"),
                    "isRed", "3".equals(J.s(o.order, "budgetType")) ? "1" : "0"));
        }
        return Api.page(c, out);
    }

    /** The older page publishes a received Kuaishou task (order waiting to publish) in one call. */
    private static Object v1KsPublish(Api.Ctx c) {
        JsonObject a = AdplanApi.plan(c, c.need("adId"));
        AdplanApi.TaskOrderRef mine = AdplanApi.activeOrder(c.me(), J.s(a, "adId"));
        if (mine == null || !"8".equals(J.s(mine.o.order, "status"))) throw new Api.ApiError(Api.BAD_STATE, "当前状态不可发布");
        mine.o.order.addProperty("status", "4");
        mine.o.backfillAt = System.currentTimeMillis();
        return v2Detail(c, a);
    }

    /** The older detail's status: 0 not received, 1 to do (the v3 steps before publishing), 4 published. */
    private static String v2Status(String v3) {
        return "1".equals(v3) || "7".equals(v3) || "8".equals(v3) || "9".equals(v3) ? "1" : v3;
    }

    /** The user is targeted when the plan is private (listed to them), nationwide, or covers the user's city. */
    private static boolean targeted(Api.Ctx c, JsonObject a) {
        if (J.bool(a, "private") || J.arr(a, "areaName").size() == 0) return true;
        String city = c.user == null ? null : c.store.regionName(J.s(c.user.info, "cityId"));
        for (JsonElement e : J.arr(a, "areaName")) if (e.getAsString().equals(city)) return true;
        return false;
    }

    private static Object v2Detail(Api.Ctx c, JsonObject a) {
        JsonObject b = c.store.brand(J.s(a, "brandId", ""));
        AdplanApi.TaskOrderRef mine = AdplanApi.activeOrder(c.user, J.s(a, "adId"));
        JsonArray banners = new JsonArray();
        for (JsonElement e : J.arr(a, "banners")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("iCover", J.s(x, "url"));
            banners.add(x);
        }
        return J.o("adId", J.s(a, "adId"), "name", J.s(a, "name"), "adType", J.s(a, "userCreativeType"),
                "logo", b == null ? "" : J.s(b, "brandLogo"), "industryId", J.s(a, "industryId"), "lvl", "1",
                "description", J.s(a, "briefInfo"), "banners", banners, "platform", J.s(a, "platform"),
                "platformNick", mine == null ? "" : J.s(mine.o.order, "platformNick"),
                "platformHead", mine == null ? "" : J.s(mine.o.order, "platformHead"), "bid", J.s(a, "bid"), "endTime", J.s(a, "endTime"), "endTimeStr", J.s(a, "endTime"),
                "isEnd", AdplanApi.ended(a), "areaName", J.arr(a, "areaName").deepCopy(), "isTarget", targeted(c, a) ? "1" : "0",
                "totalNum", J.s(a, "totalNum"), "receiveNum", J.s(a, "receiveNum"), "cps", "0", "mountInfo", null,
                "cover", b == null ? "" : J.s(b, "brandLogo"), "status", mine == null ? "0" : v2Status(J.s(mine.o.order, "status")),
                "received", mine == null ? "0" : "1", "adTitle", J.s(a, "name"), "taskVideoUrl", c.store.base + "/files/seed/adplan/" + J.s(a, "adId") + ".mp4", "taskCoverUrl", "",
                "sceneIds", "", "ratio", "9:16", "dailyNum", "0", "isRed", "3".equals(J.s(a, "budgetType")) ? "1" : "0",
                "redMaxAmount", J.s(a, "redMaxAmount"));
    }
}
