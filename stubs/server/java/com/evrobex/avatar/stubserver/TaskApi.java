/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * TaskApi: the v1 task calls (channels, task list, music/voice/scene lists, text-to-speech jobs,
 * platform auth by code) and the v1/v2 adplan calls (they share the v3 task orders); the v1 tasks are the adplans (tid = adId).
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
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

        api.pub("/plat/v1/adplan/list", c -> Api.page(c, v1Items(c, v1Filter(c, false), false)));
        api.pub("/plat/v1/adplan/redbag/list", c -> Api.page(c, v1Items(c, v1Filter(c, false), true)));
        api.user("/plat/v1/adplan/private/list", c -> Api.page(c, v1Items(c, v1Filter(c, true), false)));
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

    /** An adplan as the older task (v1): the older lists, the detail they open (plat/v2/adplan/detail) and the speech job read one set. */
    static JsonObject task(Api.Ctx c, String tid) {
        JsonObject a = AdplanApi.plan(c, tid);
        JsonObject b = c.store.brand(J.s(a, "brandId", ""));
        String logo = b == null ? "" : J.s(b, "brandLogo");
        int total = Integer.parseInt(J.s(a, "totalNum")), done = Integer.parseInt(J.s(a, "receiveNum"));
        return J.o("tid", tid, "cid", cid(J.s(a, "platform")), "name", J.s(a, "name"), "title", J.s(a, "name"), "icon", logo, "cover", logo,
                "startDate", J.s(a, "startTime").substring(0, 10), "endDate", J.s(a, "endTime").substring(0, 10), "taskNum", String.valueOf(total),
                "finishCount", String.valueOf(done), "finishRate", String.valueOf(total == 0 ? 0 : done * 100 / total),
                "taskPrice", J.s(a, "incomeMax"), "UserMaxMoney", J.s(a, "incomeMax"), "taskType", J.s(a, "industryId"),
                "videoType", J.s(a, "userCreativeType"), "type", "1", "tags", "", "expired", AdplanApi.ended(a),
                "received", c.user != null && (hasV1(c.user, tid) || AdplanApi.activeOrder(c.user, tid) != null) ? "1" : "0",
                "status", "1", "content", J.s(a, "briefInfo"), "adText", J.s(a, "adText", J.s(a, "briefInfo")), "ratio", "9:16",
                "sceneIds", new JsonArray());
    }

    /** The older channel of a platform (MissionTabFragment: 1001 抖音, 1002 小红书, 1003 快手). */
    static String cid(String platform) {
        return "dy".equals(platform) ? "1001" : "xhs".equals(platform) ? "1002" : "ks".equals(platform) ? "1003" : "";
    }

    static boolean hasV1(Store.User u, String tid) {
        for (JsonObject r : u.taskUserV1) if (tid.equals(J.s(r, "tid"))) return true;
        return false;
    }

    private static Object taskList(Api.Ctx c) {
        String cid = c.str("cid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.store.adplans) {
            if (!J.bool(a, "private") && (J.blank(cid) || "0".equals(cid) || cid.equals(cid(J.s(a, "platform"))))) out.add(task(c, J.s(a, "adId")));
        }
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

    /** The older home sends the search config's codes: sort (new, money), type, platform and industry. */
    private static List<JsonObject> v1Filter(Api.Ctx c, boolean privateOnly) {
        String type = c.str("type"), industry = c.str("industry"), sort = c.str("sort", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : AdplanApi.filter(c, privateOnly)) {
            if ((J.blank(type) || type.equals(typeCode(c, a))) && (J.blank(industry) || industry.equals(code(c, "industryList", J.s(a, "industryId"))))) out.add(a);
        }
        if ("new".equals(sort)) out.sort(Comparator.comparing((JsonObject a) -> J.s(a, "startTime")).reversed());
        else if ("money".equals(sort)) out.sort(Comparator.comparing((JsonObject a) -> J.dec(J.s(a, "incomeMax"))).reversed());
        return out;
    }

    /** The code of an id in one of the search config's lists (the older screens send and look up codes). */
    private static String code(Api.Ctx c, String list, String id) {
        for (JsonElement e : J.arr(c.store.seed.getAsJsonObject("adSearchConfig"), list)) {
            if (J.s(e.getAsJsonObject(), "id").equals(id)) return J.s(e.getAsJsonObject(), "code");
        }
        return "";
    }

    /** The type code of an adplan: video (creative type 1, 3) or images (2, 4). */
    private static String typeCode(Api.Ctx c, JsonObject a) {
        return code(c, "typeList", Integer.parseInt(J.s(a, "userCreativeType", "2")) % 2 == 1 ? "1" : "2");
    }

    private static List<JsonObject> v1Items(Api.Ctx c, List<JsonObject> plans, boolean redOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : plans) {
            if (redOnly && !"3".equals(J.s(a, "budgetType"))) continue;
            JsonObject b = c.store.brand(J.s(a, "brandId", ""));
            long days = Math.max(0, (java.sql.Timestamp.valueOf(J.s(a, "endTime")).getTime() - System.currentTimeMillis()) / 86400000L);
            out.add(J.o("adId", J.s(a, "adId"), "name", J.s(a, "name"), "logo", b == null ? "" : J.s(b, "brandLogo"),
                    "adType", typeCode(c, a), "industryId", code(c, "industryList", J.s(a, "industryId")), "platform", J.s(a, "platform"),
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
            String st = v1Status(J.s(o.order, "status"));
            String tab = "1".equals(st) ? "1" : "2".equals(st) ? "2" : "4".equals(st) ? "3" : "";
            if (!"0".equals(type) && !type.equals(tab)) continue;
            out.add(J.o("adId", J.s(o.order, "adId"), "name", J.s(o.order, "name"), "logo", J.s(o.order, "logo"),
                    "platform", J.s(o.order, "platform"), "status", st, "bid", J.s(o.order, "income"), "created", J.secs(J.s(o.order, "created")),
                    "isRed", "3".equals(J.s(o.order, "budgetType")) ? "1" : "0"));
        }
        return Api.page(c, out);
    }

    /**
     * The older record's status (UserTaskStatusHolder): 1 to do (v3 1, 7, 8, 9), 2 commission settling (4), 4 done (5); its
     * tabs (type) 1 待发布, 2 进行中, 3 已完成 hold 1, 2 and 4.
     */
    private static String v1Status(String v3) {
        return "4".equals(v3) ? "2" : "5".equals(v3) ? "4" : v2Status(v3);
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
        return J.o("adId", J.s(a, "adId"), "name", J.s(a, "name"), "adType", typeCode(c, a),
                "logo", b == null ? "" : J.s(b, "brandLogo"), "industryId", code(c, "industryList", J.s(a, "industryId")), "lvl", "1",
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
