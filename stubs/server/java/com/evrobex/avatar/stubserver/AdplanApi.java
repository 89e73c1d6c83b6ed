/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * AdplanApi: the v3 task (adplan) flow: lists and filters, brands, receiving a task, submitting
 * creatives, back-filling, settlement, ranks; plus the v1/v2 adplan calls that share the orders.
 *
 * Task order status: 1 待完成 -> (creative submitted) 7 待审核 -> (audited on the next read) 8 待发布/回填
 * -> (back-filled or published) 4 待结算 -> (after settings.settleSecs) 5 已结算, income added to the balance.
 * A creative that fails the audit (-1) sends the order back to 1 with the reason.
 * Amounts (bid, cpm, incomeMax, redMaxAmount, an order's income) are in fen, as the app reads them.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AdplanApi {

    private AdplanApi() {
    }

    static final String[] FILTER_FIELDS = {"platform", "budgetType", "industryId", "creativeSource"};

    static void register(Api api) {
        api.pub("/plat/v3/adplan/list", c -> Api.page(c, listItems(c, filter(c, false))));
        api.user("/plat/v3/adplan/private/list", c -> Api.page(c, listItems(c, filter(c, true))));
        api.pub("/plat/v3/adplan/detail", AdplanApi::detail);
        api.pub("/plat/v3/adplan/filter/cfg", c -> c.store.seed.getAsJsonObject("filterCfg").deepCopy());
        api.pub("/plat/v3/adplan/home/brands", AdplanApi::homeBrands);
        api.pub("/plat/v3/adplan/brand/info", AdplanApi::brandInfo);
        api.user("/plat/v3/adplan/user/reds", AdplanApi::reds);
        api.user("/plat/v3/adplan/user/list", AdplanApi::userList);
        api.user("/plat/v3/adplan/user/order", c -> settle(c, order(c)).order);
        api.user("/plat/v3/adplan/usercreative/add", AdplanApi::creativeAdd);
        api.user("/plat/v3/adplan/usercreative/list", AdplanApi::creativeList);
        api.user("/plat/v3/adplan/receive", c -> receive(c, c.need("adId"), c.need("platBindId")));
        api.user("/plat/v3/adplan/zlj/receive", c -> receive(c, c.need("adId"), null));
        api.user("/plat/v3/adplan/backfill/list", AdplanApi::backfillList);
        api.user("/plat/v3/adplan/backfill/add", AdplanApi::backfillAdd);
        api.user("/plat/v3/adplan/ks/publish", AdplanApi::ksPublish);
        api.user("/plat/v3/adplan/plat/bind/list", AdplanApi::platBindList);
        api.user("/plat/v3/adplan/publish/asset", AdplanApi::publishAsset);
        api.pub("/plat/v3/rank/invite", c -> rank(c, "invite"));
        api.pub("/plat/v3/rank/income", c -> rank(c, "income"));
        api.pub("/plat/v3/rank/cashout", c -> rank(c, "cashout"));
        api.pub("/plat/v3/rank/general", c -> rank(c, "general"));
        api.pub("/plat/v3/brand/adplan/list", AdplanApi::brandAdplans);
        api.user("/plat/v3/brand/follow", AdplanApi::brandFollow);
        api.user("/plat/v3/platform/dy/shareid", AdplanApi::dyShareId);
    }

    static boolean ended(JsonObject a) {
        return J.s(a, "endTime", "9999").compareTo(J.now()) < 0 || J.dec(J.s(a, "receiveNum")).compareTo(J.dec(J.s(a, "totalNum"))) >= 0;
    }

    static List<JsonObject> filter(Api.Ctx c, boolean privateOnly) {
        List<JsonObject> out = new ArrayList<>();
        String name = c.str("name");
        String area = c.body.has("area") ? c.body.get("area").toString() : null;
        // The app sends the chosen city as region codes (city, then its districts): match by their names.
        if (area != null && c.body.get("area").isJsonArray()) for (JsonElement e : c.body.getAsJsonArray("area")) area += "," + c.store.regionName(e.getAsString());
        for (JsonObject a : c.store.adplans) {
            if (J.bool(a, "private") != privateOnly) continue;
            boolean ok = true;
            for (String f : FILTER_FIELDS) {
                String want = c.str(f);
                if (!J.blank(want) && !"-9999".equals(want) && !want.equals(J.s(a, f))) ok = false;
            }
            if (!J.blank(name) && !J.s(a, "name").contains(name.trim()) && !brandName(c.store, a).contains(name.trim())) ok = false;
            JsonArray areas = J.arr(a, "areaName");
            if (ok && area != null && areas.size() > 0) {
                boolean any = false;
                for (JsonElement e : areas) if (area.contains(e.getAsString())) any = true;
                ok = any;
            }
            if (ok) out.add(a);
        }
        String sort = c.str("sort", "");
        if ("latest".equals(sort)) out.sort(Comparator.comparing((JsonObject a) -> J.s(a, "startTime")).reversed());
        else if ("bidMax".equals(sort)) out.sort(Comparator.comparing((JsonObject a) -> J.dec(J.s(a, "incomeMax"))).reversed());
        else if ("bidMin".equals(sort)) out.sort(Comparator.comparing((JsonObject a) -> J.dec(J.s(a, "incomeMax"))));
        return out;
    }

    static String brandName(Store store, JsonObject a) {
        JsonObject b = store.brand(J.s(a, "brandId", ""));
        return b == null ? "" : J.s(b, "brandName");
    }

    static JsonObject listItem(Store store, JsonObject a) {
        JsonObject b = store.brand(J.s(a, "brandId", ""));
        BigDecimal total = J.dec(J.s(a, "totalNum")), got = J.dec(J.s(a, "receiveNum"));
        String progress = total.signum() == 0 ? "0" : got.multiply(BigDecimal.valueOf(100)).divide(total, 0, RoundingMode.DOWN).toPlainString();
        return J.o("adId", J.s(a, "adId"), "name", J.s(a, "name"), "logo", b == null ? "" : J.s(b, "brandLogo"),
                "brandName", b == null ? "" : J.s(b, "brandName"), "briefInfo", J.s(a, "briefInfo"), "redMaxAmount", J.s(a, "redMaxAmount"),
                "hot", J.s(a, "hot"), "creativeSource", J.s(a, "creativeSource"), "platform", J.s(a, "platform"),
                "budgetType", J.s(a, "budgetType"), "bid", J.s(a, "bid"), "cpm", J.s(a, "cpm"), "receiveNum", J.s(a, "receiveNum"),
                "totalNum", J.s(a, "totalNum"), "progress", progress, "isEnd", ended(a), "incomeMax", J.s(a, "incomeMax"),
                "tags", J.arr(a, "tags").deepCopy());
    }

    static List<JsonObject> listItems(Api.Ctx c, List<JsonObject> plans) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : plans) out.add(listItem(c.store, a));
        return out;
    }

    static JsonObject plan(Api.Ctx c, String adId) {
        JsonObject a = c.store.adplan(adId);
        if (a == null) throw Api.notFound("任务");
        return a;
    }

    static TaskOrderRef activeOrder(Store.User u, String adId) {
        if (u == null) return null;
        for (Store.TaskOrder o : u.taskOrders) {
            String st = J.s(o.order, "status");
            if (adId.equals(J.s(o.order, "adId")) && !"5".equals(st) && !"3".equals(st)) return new TaskOrderRef(o);
        }
        return null;
    }

    static final class TaskOrderRef {
        final Store.TaskOrder o;

        TaskOrderRef(Store.TaskOrder o) {
            this.o = o;
        }
    }

    private static Object detail(Api.Ctx c) {
        JsonObject a = plan(c, c.need("adId"));
        JsonObject d = listItem(c.store, a);
        TaskOrderRef mine = activeOrder(c.user, J.s(a, "adId"));
        d.addProperty("brandId", J.s(a, "brandId"));
        d.add("areaName", J.arr(a, "areaName").deepCopy());
        d.add("adIntros", J.arr(a, "adIntros").deepCopy());
        d.add("banners", J.arr(a, "banners").deepCopy());
        d.addProperty("startTime", J.secs(J.s(a, "startTime")));
        d.addProperty("endTime", J.secs(J.s(a, "endTime")));
        d.addProperty("bidTag", "4".equals(J.s(a, "budgetType")) ? "一口价" : "3".equals(J.s(a, "budgetType")) ? "随机红包" : "按播放");
        d.addProperty("keepDays", J.s(a, "keepDays"));
        d.addProperty("userCreativeType", J.s(a, "userCreativeType"));
        d.addProperty("received", mine == null ? "0" : "1");
        d.addProperty("isTarget", J.bool(a, "private") ? "1" : "0");
        d.add("bidCfgs", J.arr(a, "bidCfgs").deepCopy());
        d.addProperty("bidType", J.s(a, "bidType", "1"));
        return d;
    }

    private static Object homeBrands(Api.Ctx c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : c.store.brands) {
            JsonObject best = null;
            for (JsonObject a : c.store.adplans) {
                if (J.s(b, "brandId").equals(J.s(a, "brandId")) && !J.bool(a, "private")
                        && (best == null || J.dec(J.s(a, "hot")).compareTo(J.dec(J.s(best, "hot"))) > 0)) best = a;
            }
            if (best != null) out.add(J.o("brandId", J.s(b, "brandId"), "brandName", J.s(b, "brandName"), "logo", J.s(b, "brandLogo"),
                    "adId", J.s(best, "adId"), "name", J.s(best, "name")));
        }
        return Api.page(c, out);
    }

    private static Object brandInfo(Api.Ctx c) {
        JsonObject b = c.store.brand(c.need("brandId"));
        if (b == null) throw Api.notFound("品牌");
        return J.o("brandId", J.s(b, "brandId"), "brandName", J.s(b, "brandName"), "brandLogo", J.s(b, "brandLogo"),
                "brandIntro", J.s(b, "brandIntro"), "isFollow", c.user != null && c.user.followBrands.contains(J.s(b, "brandId")));
    }

    private static Object brandAdplans(Api.Ctx c) {
        String brandId = c.need("brandId");
        if (c.store.brand(brandId) == null) throw Api.notFound("品牌");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.store.adplans) {
            if (brandId.equals(J.s(a, "brandId")) && !J.bool(a, "private")) out.add(listItem(c.store, a));
        }
        return Api.page(c, out);
    }

    private static Object brandFollow(Api.Ctx c) {
        String brandId = c.need("brandId");
        if (c.store.brand(brandId) == null) throw Api.notFound("品牌");
        boolean follow = J.bool(c.body, "isFollow");
        if (follow) c.me().followBrands.add(brandId);
        else c.me().followBrands.remove(brandId);
        return J.o("brandId", brandId, "isFollow", follow);
    }

    /** Audits submitted creatives and settles back-filled orders whose time has come. */
    static Store.TaskOrder settle(Api.Ctx c, Store.TaskOrder o) {
        Store.User u = c.me();
        String st = J.s(o.order, "status");
        if ("7".equals(st)) {
            for (JsonObject cr : o.creatives) {
                if (!"0".equals(J.s(cr, "status"))) continue;
                cr.addProperty("auditTime", J.now());
                String text = J.s(cr, "title", "");
                String ct = J.s(o.order, "userCreativeType");
                if (("3".equals(ct) || "4".equals(ct)) && text.trim().length() < 5) {
                    cr.addProperty("status", "-1");
                    cr.addProperty("reason", "文案内容过短，请补充后重新提交");
                    o.order.addProperty("status", "1");
                    o.order.addProperty("reason", "文案内容过短，请补充后重新提交");
                } else {
                    cr.addProperty("status", "1");
                    String p = J.s(o.order, "platform");
                    o.order.addProperty("status", "dy".equals(p) || "ks".equals(p) ? "8" : "9");
                    o.order.addProperty("reason", "");
                    c.store.notify(u, "102", "102", "任务提醒", "素材审核通过", J.s(o.order, "name") + "的素材已通过审核，请尽快发布",
                            taskBody(o, "2"));
                }
            }
        }
        if ("4".equals(J.s(o.order, "status"))
                && System.currentTimeMillis() - o.backfillAt >= c.store.setting("settleSecs", 60) * 1000L) {
            BigDecimal income = J.ofFen(J.s(o.order, "income"));
            o.order.addProperty("status", "5");
            if ("3".equals(J.s(o.order, "budgetType"))) {
                u.redbags.add(J.o("redId", J.s(o.order, "auId"), "redAmount", "", "redType", "1", "status", "1",
                        "created", String.valueOf(System.currentTimeMillis() / 1000)));
            }
            u.money = u.money.add(income);
            for (String f : new String[]{"todayMoney", "monthMoney", "totalMoney"}) {
                u.info.addProperty(f, J.money(J.dec(J.s(u.info, f)).add(income)));
            }
            c.store.notify(u, "102", "102", "任务提醒", "任务已结算", J.s(o.order, "name") + "已结算，收益" + J.money(income) + "元",
                    taskBody(o, "2"));
        }
        return o;
    }

    /** A task message's body; status 2 shows the income (fen), 1 and 3 the memo. */
    static JsonObject taskBody(Store.TaskOrder o, String status) {
        return J.o("status", status, "title", J.s(o.order, "name"), "adImg", J.s(o.order, "logo"), "adDesc", J.s(o.order, "brandName"),
                "adMemo", J.s(o.order, "reason", ""), "adId", J.s(o.order, "adId"), "bid", J.s(o.order, "income"),
                "platform", J.s(o.order, "platform"));
    }

    static Store.TaskOrder order(Api.Ctx c) {
        String auId = c.need("auId");
        for (Store.TaskOrder o : c.me().taskOrders) if (auId.equals(J.s(o.order, "auId"))) return o;
        throw Api.notFound("任务订单");
    }

    private static Object reds(Api.Ctx c) {
        List<JsonObject> out = new ArrayList<>();
        for (String st : new String[]{"1", "7", "8", "4", "5"}) {
            int n = 0;
            for (Store.TaskOrder o : c.me().taskOrders) {
                settle(c, o);
                if (inTab(st, J.s(o.order, "status"))) n++;
            }
            out.add(J.o("status", st, "red", n));
        }
        return J.o("list", out);
    }

    private static Object userList(Api.Ctx c) {
        String status = c.str("status", "0");
        List<JsonObject> out = new ArrayList<>();
        for (Store.TaskOrder o : UserApi.reversed(c.me().taskOrders)) {
            settle(c, o);
            if ("0".equals(status) || inTab(status, J.s(o.order, "status"))) out.add(o.order);
        }
        return Api.page(c, out);
    }

    /** The 任务中 tab (8) also holds the orders waiting for their back-fill (9). */
    static boolean inTab(String tab, String status) {
        return tab.equals(status) || "8".equals(tab) && "9".equals(status);
    }

    static Object receive(Api.Ctx c, String adId, String platBindId) {
        Store.User u = c.me();
        JsonObject a = plan(c, adId);
        if (ended(a)) throw new Api.ApiError(Api.BAD_STATE, "任务已结束或名额已满");
        if (activeOrder(u, adId) != null) throw new Api.ApiError(Api.BAD_STATE, "你已领取过该任务");
        String platform = J.s(a, "platform");
        JsonObject bind = null;
        if (platBindId != null) {
            for (JsonObject p : u.platforms) if (platBindId.equals(J.s(p, "uPlatformId"))) bind = p;
            if (bind == null) throw Api.notFound("平台账号");
            if (!platform.equals(J.s(bind, "platform"))) throw new Api.ApiError(Api.BAD_VALUE, "该账号与任务平台不一致");
            if (!"1".equals(J.s(bind, "status"))) throw new Api.ApiError(Api.BAD_STATE, "该账号尚未通过认证");
        } else if (!"zlj".equals(platform)) {
            throw new Api.ApiError(Api.MISSING, "请选择接任务的平台账号");
        }
        BigDecimal income;
        String bt = J.s(a, "budgetType");
        if ("3".equals(bt)) {
            BigDecimal max = J.dec(J.s(a, "redMaxAmount"));
            income = max.multiply(BigDecimal.valueOf(20 + c.store.random.nextInt(81))).divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN);
        } else if ("5".equals(bt)) {
            BigDecimal fans = bind == null ? BigDecimal.ZERO : J.dec(J.s(bind, "fans"));
            income = J.dec(J.s(a, "cpm")).multiply(fans.max(BigDecimal.valueOf(1000))).divide(BigDecimal.valueOf(1000), 0, RoundingMode.DOWN)
                    .min(J.dec(J.s(a, "incomeMax")));
        } else {
            income = J.dec(J.s(a, "bid"));
        }
        JsonObject b = c.store.brand(J.s(a, "brandId", ""));
        long end = System.currentTimeMillis() + Long.parseLong(J.s(a, "keepDays", "7")) * 86400000L;
        String auId = c.store.nextId();
        JsonObject order = J.o("auId", auId, "adId", adId, "name", J.s(a, "name"), "logo", b == null ? "" : J.s(b, "brandLogo"),
                "brandName", b == null ? "" : J.s(b, "brandName"), "endTime", String.valueOf(end / 1000), "platform", platform,
                "platformNick", bind == null ? J.s(u.info, "nick") : J.s(bind, "nickname"),
                "platformHead", bind == null ? c.store.fileUrl(J.s(u.info, "head")) : J.s(bind, "head"),
                "income", income.toPlainString(), "budgetType", bt, "reason", "", "creativeSource", J.s(a, "creativeSource"),
                "userCreativeType", J.s(a, "userCreativeType"), "created", J.now(), "status", firstStatus(a),
                "uPlatformId", bind == null ? "" : J.s(bind, "uPlatformId"));
        u.taskOrders.add(new Store.TaskOrder(order));
        a.addProperty("receiveNum", String.valueOf(Integer.parseInt(J.s(a, "receiveNum", "0")) + 1));
        return J.o("auId", auId);
    }

    /** Own creative ("2") is submitted first (1), except on zlj; brand material goes straight to publishing (dy/ks 8) or back-fill (9). */
    static String firstStatus(JsonObject a) {
        String p = J.s(a, "platform");
        if ("2".equals(J.s(a, "creativeSource")) && !"zlj".equals(p)) return "1";
        return "dy".equals(p) || "ks".equals(p) ? "8" : "9";
    }

    private static Object creativeAdd(Api.Ctx c) {
        Store.TaskOrder o = order(c);
        if (!"1".equals(J.s(o.order, "status"))) throw new Api.ApiError(Api.BAD_STATE, "当前状态不可提交素材");
        String content = c.str("content", "");
        JsonArray images = new JsonArray();
        for (JsonElement e : c.array("images")) images.add(c.store.fileUrl(UserApi.key(e.getAsString())));
        String video = c.str("video", "");
        boolean withText = "3".equals(J.s(o.order, "userCreativeType")) || "4".equals(J.s(o.order, "userCreativeType"));
        if (withText && content.trim().isEmpty()) throw new Api.ApiError(Api.MISSING, "请填写文案");
        if (images.size() == 0 && video.isEmpty()) throw new Api.ApiError(Api.MISSING, "请上传图片或视频");
        JsonObject cr = J.o("auid", J.s(o.order, "auId"), "adId", J.s(o.order, "adId"), "uid", c.me().uid, "title", content,
                "video", video.isEmpty() ? "" : c.store.fileUrl(UserApi.key(video)), "images", images, "auditTime", "", "reason", "",
                "status", "0", "created", J.secs(J.now()), "cover", J.blank(c.str("cover")) ? "" : c.store.fileUrl(UserApi.key(c.str("cover"))));
        o.creatives.add(cr);
        o.order.addProperty("status", "7");
        return J.o("auId", J.s(o.order, "auId"), "status", "7");
    }

    private static Object creativeList(Api.Ctx c) {
        Store.TaskOrder o = settle(c, order(c));
        List<JsonObject> audits = new ArrayList<>(), fails = new ArrayList<>();
        for (JsonObject cr : o.creatives) ("-1".equals(J.s(cr, "status")) ? fails : audits).add(cr);
        return J.o("auditList", audits, "failList", fails);
    }

    private static Object backfillList(Api.Ctx c) {
        Store.TaskOrder o = settle(c, order(c));
        List<JsonObject> audits = new ArrayList<>(), fails = new ArrayList<>();
        for (JsonObject b : o.backfills) ("-1".equals(J.s(b, "status")) ? fails : audits).add(b);
        return J.o("audits", audits, "fails", fails);
    }

    private static Object backfillAdd(Api.Ctx c) {
        Store.TaskOrder o = settle(c, order(c));
        String st = J.s(o.order, "status");
        if (!"8".equals(st) && !"9".equals(st)) throw new Api.ApiError(Api.BAD_STATE, "当前状态不可回填");
        String content = c.str("content", "");
        JsonArray attach = new JsonArray();
        for (JsonElement e : c.array("attach")) {
            JsonObject at = e.getAsJsonObject();
            attach.add(J.o("attachType", Integer.parseInt(J.s(at, "attachType", "1")), "attachUrl", c.store.fileUrl(UserApi.key(J.s(at, "attachUrl", "")))));
        }
        if (content.trim().isEmpty() && attach.size() == 0) throw new Api.ApiError(Api.MISSING, "请填写发布链接或上传截图");
        JsonObject b = J.o("id", c.store.nextId(), "auid", J.s(o.order, "auId"), "adId", J.s(o.order, "adId"), "uid", c.me().uid,
                "content", content, "remark", c.str("remark", ""), "auditTime", J.now(), "attach", attach, "reason", "", "status", "1",
                "createTime", J.secs(J.now()), "updateTime", J.now());
        o.backfills.add(b);
        o.order.addProperty("status", "4");
        o.backfillAt = System.currentTimeMillis();
        return J.o("id", J.s(b, "id"), "status", "4");
    }

    private static Object ksPublish(Api.Ctx c) {
        Store.TaskOrder o = settle(c, order(c));
        if (!"8".equals(J.s(o.order, "status"))) throw new Api.ApiError(Api.BAD_STATE, "当前状态不可发布");
        o.backfills.add(J.o("id", c.store.nextId(), "auid", J.s(o.order, "auId"), "adId", J.s(o.order, "adId"), "uid", c.me().uid,
                "content", "快手发布", "remark", "", "auditTime", J.now(), "attach", new JsonArray(), "reason", "", "status", "1",
                "createTime", J.secs(J.now()), "updateTime", J.now()));
        o.order.addProperty("status", "4");
        o.backfillAt = System.currentTimeMillis();
        return J.o("status", "4");
    }

    private static Object platBindList(Api.Ctx c) {
        JsonObject a = plan(c, c.need("adId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.me().platforms) {
            if (!J.s(a, "platform").equals(J.s(p, "platform"))) continue;
            boolean ok = "1".equals(J.s(p, "status"));
            boolean received = false;
            for (Store.TaskOrder o : c.me().taskOrders) {
                if (J.s(a, "adId").equals(J.s(o.order, "adId")) && J.s(p, "uPlatformId").equals(J.s(o.order, "uPlatformId"))) received = true;
            }
            JsonArray tags = new JsonArray();
            for (JsonElement t : J.arr(p, "tags")) tags.add(J.s(t.getAsJsonObject(), "name"));
            out.add(J.o("id", J.s(p, "uPlatformId"), "platform", J.s(p, "platform"), "appId", "", "auId", "", "openId", J.s(p, "openId"),
                    "nickname", J.s(p, "nickname"), "head", J.s(p, "head"), "fans", J.s(p, "fans"), "likes", J.s(p, "like"),
                    "level", J.s(p, "level"), "tags", tags, "bid", J.s(a, "bid"), "cpm", J.s(a, "cpm"), "bidType", J.s(a, "bidType"),
                    "budgettType", J.s(a, "budgetType"), "isReceive", received, "enable", ok ? "1" : "0",
                    "disableReason", ok ? "" : "账号审核中", "isExpired", "0", "status", J.s(p, "status")));
        }
        return Api.page(c, out);
    }

    private static Object publishAsset(Api.Ctx c) {
        Store.TaskOrder o = settle(c, order(c));
        JsonObject ok = null;
        for (JsonObject cr : o.creatives) if ("1".equals(J.s(cr, "status"))) ok = cr;
        if ("1".equals(J.s(o.order, "creativeSource"))) ok = J.obj(plan(c, J.s(o.order, "adId")), "material");
        if (ok == null) throw new Api.ApiError(Api.BAD_STATE, "素材尚未审核通过");
        return J.o("platform", J.s(o.order, "platform"), "title", J.s(ok, "title"), "video", J.s(ok, "video"), "cover", J.s(ok, "cover"),
                "images", J.arr(ok, "images").deepCopy(), "mountInfo", null,
                "publishType", J.s(ok, "video", "").isEmpty() ? "2" : "1", "iAuId", J.s(o.order, "auId"));
    }

    private static Object rank(Api.Ctx c, String kind) {
        String type = c.str("type", "1");
        List<JsonObject> out = new ArrayList<>();
        if ("general".equals(kind)) {
            for (JsonObject b : c.store.brands) {
                out.add(J.o("type", type, "rankId", J.s(b, "brandId"), "brandLogo", J.s(b, "brandLogo"), "brandName", J.s(b, "brandName"),
                        "hot", J.s(b, "hot")));
            }
        } else {
            for (Store.User u : c.store.users.values()) {
                BigDecimal v;
                if ("invite".equals(kind)) v = BigDecimal.valueOf(UserApi.children(c.store, u.uid).size());
                else if ("income".equals(kind)) v = J.dec(J.s(u.info, "totalMoney"));
                else {
                    v = BigDecimal.ZERO;
                    for (JsonObject r : u.cashouts) v = v.add(J.dec(J.s(r, "amount")));
                }
                out.add(J.o("type", type, "rankId", u.uid, "brandLogo", c.store.fileUrl(J.s(u.info, "head")), "brandName", J.s(u.info, "nick"),
                        "hot", "invite".equals(kind) ? v.toPlainString() : J.fen(v)));
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> J.dec(J.s(o, "hot"))).reversed());
        // rankId is the place the app shows on each row (1 first).
        for (int i = 0; i < out.size(); i++) out.get(i).addProperty("rankId", String.valueOf(i + 1));
        return Api.page(c, out);
    }

    private static Object dyShareId(Api.Ctx c) {
        Store.User u = c.me();
        String auId = c.str("auId"), adId = c.str("adId"), tid = c.str("tid");
        if (J.blank(auId) && J.blank(adId) && J.blank(tid)) throw new Api.ApiError(Api.MISSING, "缺少参数：auId");
        if (!J.blank(auId)) order(c);
        if (!J.blank(adId)) plan(c, adId);
        boolean dy = false;
        for (JsonObject p : u.platforms) if ("dy".equals(J.s(p, "platform"))) dy = true;
        if (!dy) throw new Api.ApiError(Api.BAD_STATE, "请先绑定抖音账号");
        return J.o("share_id", "share" + c.store.hex(8));
    }
}
