/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * UserApi: profile, tags, position, real-name data, invitations, fans, cards and red packets.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class UserApi {

    private UserApi() {
    }

    static void register(Api api) {
        api.user("/plat/v1/user/base", c -> J.o("userInfo", info(c.store, c.me()), "accessToken", null, "isRefresh", "0"));
        api.user("/plat/v1/user/mine", c -> J.o("mineInfo", info(c.store, c.me())));
        api.user("/plat/v1/user/items", UserApi::items);
        api.user("/plat/v1/user/edit", UserApi::edit);
        api.user("/plat/v1/user/editTag", UserApi::editTag);
        api.user("/plat/v1/user/replace/position", UserApi::position);
        api.user("/plat/v1/user/searchmobile", UserApi::searchMobile);
        api.user("/plat/v1/user/realOcr", UserApi::realOcr);
        api.user("/plat/v1/user/realAuthCheck", UserApi::realAuthCheck);
        api.user("/plat/v1/user/realAuthCancel", UserApi::realAuthCancel);
        api.user("/plat/v1/user/realAuthInfo", UserApi::realAuthInfo);
        api.user("/plat/v1/user/bind/inviteCodeInfo", c -> c.store.publicInfo(inviter(c)));
        api.user("/plat/v1/user/bind/inviteCode", UserApi::bindInvite);
        api.user("/plat/v1/user/shareCode", UserApi::shareCode);
        api.user("/plat/v1/user/invite", UserApi::invites);
        api.user("/plat/v1/user/inviteStat", UserApi::inviteStat);
        api.user("/plat/v1/user/qingyunSignEnd", c -> {
            c.me().signStatus = "1";
            return J.o("signStatus", "1");
        });
        api.user("/plat/v1/user/tagList", c -> Api.all(tags(c, true)));
        api.user("/plat/v1/user/editTagList", c -> Api.all(tags(c, false)));
        api.user("/plat/v1/user/privilege/send", UserApi::privilegeSend);
        api.user("/plat/v1/user/card/active", UserApi::cardActive);
        api.user("/plat/v1/user/cardBag/host", UserApi::cardBagHost);
        api.user("/plat/v1/user/redbag/list", c -> Api.page(c, reversed(c.me().redbags)));
        api.user("/plat/v1/user/redbag/total", c -> J.o("isAuthorize", c.me().wxAuthorized ? "1" : "0",
                "redAmountTotal", redTotal(c.me()).toPlainString()));
        api.user("/plat/v1/user/redbag/open", UserApi::redbagOpen);
        api.user("/plat/v1/user/redbag/status", c -> J.o("isRed", c.me().redbags.isEmpty() ? "1" : "0",
                "redMaxAmount", J.money(maxRedbag(c.store))));
        api.user("/plat/v1/user/commission/home", UserApi::commissionHome);
        api.user("/plat/v1/user/frozen/transfer", UserApi::frozenTransfer);
        api.user("/plat/v1/user/fans/stat", UserApi::fansStat);
        api.user("/plat/v1/user/fans/list", UserApi::fansList);
        api.user("/plat/v1/user/fans/detail", UserApi::fansDetail);
        api.user("/plat/v1/user/fans/active", UserApi::fansActive);
    }

    /** The user's UserInfoBean with proxierAmount, the number of cards not yet activated (权益管理 "N张"). */
    static JsonObject info(Store store, Store.User u) {
        JsonObject info = store.userInfo(u);
        int cards = 0;
        for (JsonObject it : u.items) if (!J.bool(it, "actived")) cards++;
        info.addProperty("proxierAmount", String.valueOf(cards));
        return info;
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> r = new ArrayList<>(list);
        java.util.Collections.reverse(r);
        return r;
    }

    private static Object items(Api.Ctx c) {
        String type = c.str("itemType", "0");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : c.me().items) {
            if ("0".equals(type) || type.equals(J.s(it, "type"))) out.add(it);
        }
        return Api.page(c, out);
    }

    private static Object edit(Api.Ctx c) {
        Store.User u = c.me();
        String nick = c.str("nick");
        String sex = c.str("sex");
        String birthday = c.str("birthday");
        String head = c.str("head");
        if (nick == null && sex == null && birthday == null && head == null) {
            throw new Api.ApiError(Api.MISSING, "没有要修改的内容");
        }
        if (nick != null) {
            nick = nick.trim();
            if (nick.isEmpty() || nick.length() > 16) throw new Api.ApiError(Api.BAD_VALUE, "昵称长度为1-16个字符");
        }
        if (sex != null) {
            sex = String.valueOf(c.integer("sex", 0));
            if (!sex.matches("[012]")) throw new Api.ApiError(Api.BAD_VALUE, "性别参数错误");
        }
        if (birthday != null && !birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            throw new Api.ApiError(Api.BAD_VALUE, "生日格式错误");
        }
        if (head != null && !head.startsWith("http") && !c.store.files.containsKey(head.startsWith("/") ? head.substring(1) : head)) {
            throw new Api.ApiError(Api.NOT_FOUND, "头像文件未上传");
        }
        if (nick != null) u.info.addProperty("nick", nick);
        if (sex != null) u.info.addProperty("gender", sex);
        if (birthday != null) u.info.addProperty("birthday", birthday);
        if (head != null) u.info.addProperty("head", head);
        return info(c.store, u);
    }

    private static List<String> idList(Api.Ctx c, String key) {
        List<String> ids = new ArrayList<>();
        JsonElement e = c.body.get(key);
        if (e == null || e.isJsonNull()) return ids;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) ids.add(x.getAsString());
        } else {
            for (String s : e.getAsString().split("[,，\\s]+")) if (!s.isEmpty()) ids.add(s);
        }
        return ids;
    }

    private static Object editTag(Api.Ctx c) {
        List<String> ids = idList(c, "tag");
        if (ids.isEmpty()) throw new Api.ApiError(Api.MISSING, "请至少选择一个标签");
        List<String> known = new ArrayList<>();
        for (JsonElement t : c.store.seed.getAsJsonArray("userTags")) known.add(J.s(t.getAsJsonObject(), "id"));
        for (String id : ids) if (!known.contains(id)) throw new Api.ApiError(Api.NOT_FOUND, "标签" + id + "不存在");
        c.me().tags.clear();
        c.me().tags.addAll(ids);
        return J.o("tag", String.join(",", ids));
    }

    private static List<JsonObject> tags(Api.Ctx c, boolean onlyMine) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : c.store.seed.getAsJsonArray("userTags")) {
            JsonObject o = t.getAsJsonObject().deepCopy();
            boolean mine = c.me().tags.contains(J.s(o, "id"));
            o.addProperty("isChecked", mine);
            if (!onlyMine || mine) out.add(o);
        }
        return out;
    }

    private static Object position(Api.Ctx c) {
        Store.User u = c.me();
        String province = c.need("province");
        String city = c.need("city");
        String area = c.str("area", "");
        c.need("sign");
        u.info.addProperty("provinceId", province);
        u.info.addProperty("cityId", city);
        u.info.addProperty("districtId", area);
        return J.o("province", province, "city", city, "area", area);
    }

    private static Object searchMobile(Api.Ctx c) {
        String mobile = c.need("mobile").trim();
        List<JsonObject> out = new ArrayList<>();
        for (Store.User o : c.store.users.values()) {
            if (J.s(o.info, "mobile").equals(mobile)) out.add(c.store.publicInfo(o));
        }
        return Api.page(c, out);
    }

    private static final String[] SURNAMES = {"王", "李", "张", "刘", "陈", "杨", "赵", "黄"};
    private static final String[] GIVEN = {"晓明", "思雨", "子涵", "雨桐", "浩然", "一诺", "欣怡", "俊杰"};

    /** Reads the two uploaded card images: the stand-in derives a name and a card number from their bytes. */
    private static Object realOcr(Api.Ctx c) {
        Store.User u = c.me();
        String front = key(c.need("cardFrontUri"));
        String back = key(c.need("cardBackUri"));
        Store.StoredFile f = c.store.files.get(front);
        if (f == null || !c.store.files.containsKey(back)) throw new Api.ApiError(Api.NOT_FOUND, "身份证照片未上传，请重新上传");
        int h = java.util.Arrays.hashCode(f.bytes) & 0x7fffffff;
        String name = SURNAMES[h % SURNAMES.length] + GIVEN[(h / 8) % GIVEN.length];
        String body = "440305" + String.format("%04d", 1980 + h % 25) + String.format("%02d", 1 + h % 12)
                + String.format("%02d", 1 + h % 28) + String.format("%03d", h % 1000);
        String id = body + checkDigit(body);
        boolean otherUsed = false;
        for (Store.User o : c.store.users.values()) {
            if (o != u && o.realName != null && id.equals(J.s(o.realName, "id"))) otherUsed = true;
        }
        u.realPending = J.o("name", name, "id", id, "front", front, "back", back, "otherUsed", otherUsed);
        return J.o("cardId", maskId(id), "cardName", name, "otherUsed", otherUsed);
    }

    static String key(String uri) {
        String base = StubServer.store().base + "/files/";
        String k = uri.startsWith(base) ? uri.substring(base.length()) : uri;
        return k.startsWith("/") ? k.substring(1) : k;
    }

    private static char checkDigit(String s17) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] map = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s17.charAt(i) - '0') * w[i];
        return map[sum % 11];
    }

    static String maskId(String id) {
        return id.length() < 8 ? id : id.substring(0, 4) + "**********" + id.substring(id.length() - 4);
    }

    private static Object realAuthCheck(Api.Ctx c) {
        Store.User u = c.me();
        if (u.realName != null) throw new Api.ApiError(Api.BAD_STATE, "已完成实名认证");
        if (u.realPending == null) throw new Api.ApiError(Api.BAD_STATE, "请先上传身份证照片");
        if (J.bool(u.realPending, "otherUsed")) throw new Api.ApiError(Api.BAD_STATE, "该身份证已被其他账号认证");
        u.realName = J.o("name", J.s(u.realPending, "name"), "id", J.s(u.realPending, "id"));
        u.realPending = null;
        u.info.addProperty("realAuth", "1");
        return J.o("realAuth", "1");
    }

    private static Object realAuthCancel(Api.Ctx c) {
        Store.User u = c.me();
        if (u.realName == null && u.realPending == null) throw new Api.ApiError(Api.BAD_STATE, "当前未实名认证");
        u.realName = null;
        u.realPending = null;
        u.info.addProperty("realAuth", "0");
        return J.o("realAuth", "0");
    }

    private static Object realAuthInfo(Api.Ctx c) {
        Store.User u = c.me();
        if (u.realName == null) return J.o("data", null);
        String name = J.s(u.realName, "name");
        return J.o("data", J.o("name", "*" + name.substring(1), "id", maskId(J.s(u.realName, "id")), "uid", u.uid));
    }

    private static Store.User inviter(Api.Ctx c) {
        String code = c.need("code");
        Store.User o = c.store.userByInviteCode(code.trim());
        if (o == null) throw new Api.ApiError(Api.NOT_FOUND, "邀请码不存在");
        if (o == c.me()) throw new Api.ApiError(Api.BAD_VALUE, "不能填写自己的邀请码");
        return o;
    }

    private static Object bindInvite(Api.Ctx c) {
        Store.User u = c.me();
        Store.User o = inviter(c);
        String parent = J.s(u.info, "parentUid");
        if (!J.blank(parent) && !"0".equals(parent)) throw new Api.ApiError(Api.BAD_STATE, "已绑定邀请人");
        for (String p = J.s(o.info, "parentUid"); p != null && !"0".equals(p) && !p.isEmpty(); ) {
            if (p.equals(u.uid)) throw new Api.ApiError(Api.BAD_VALUE, "不能绑定自己邀请的用户");
            Store.User pu = c.store.users.get(p);
            p = pu == null ? null : J.s(pu.info, "parentUid");
        }
        u.info.addProperty("parentUid", o.uid);
        return J.o("isYt", !"0".equals(J.s(o.info, "role", "0")));
    }

    private static Object shareCode(Api.Ctx c) {
        Store.User u = c.me();
        byte[] png = Media.png(J.s(u.info, "inviteCode").hashCode());
        return J.o("imageBase64", Base64.getEncoder().encodeToString(png));
    }

    static List<Store.User> children(Store store, String uid) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User o : store.users.values()) if (uid.equals(J.s(o.info, "parentUid"))) out.add(o);
        return out;
    }

    static List<Store.User> grandChildren(Store store, String uid) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User ch : children(store, uid)) out.addAll(children(store, ch.uid));
        return out;
    }

    private static Object invites(Api.Ctx c) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.User o : children(c.store, c.me().uid)) {
            out.add(J.o("uid", o.uid, "head", c.store.fileUrl(J.s(o.info, "head")), "nick", J.s(o.info, "nick"),
                    "gender", J.s(o.info, "gender"), "levelType", J.s(o.info, "levelType"), "role", J.s(o.info, "role"),
                    "created", J.time(o.createdAt)));
        }
        return Api.page(c, out);
    }

    private static Object inviteStat(Api.Ctx c) {
        int total = 0, proxier = 0, recommender = 0, normal = 0;
        for (Store.User o : children(c.store, c.me().uid)) {
            total++;
            String role = J.s(o.info, "role", "0");
            if ("2".equals(role)) proxier++;
            else if ("1".equals(role)) recommender++;
            else normal++;
        }
        return J.o("total", String.valueOf(total), "proxier", String.valueOf(proxier),
                "recommender", String.valueOf(recommender), "normal", String.valueOf(normal));
    }

    private static Object privilegeSend(Api.Ctx c) {
        Store.User u = c.me();
        String to = c.need("sendUid");
        Store.User o = c.store.users.get(to);
        if (o == null) throw new Api.ApiError(Api.NOT_FOUND, "用户不存在");
        if (o == u) throw new Api.ApiError(Api.BAD_VALUE, "不能赠送给自己");
        for (JsonObject it : u.items) {
            if (!J.bool(it, "actived")) {
                u.items.remove(it);
                it.addProperty("uid", o.uid);
                o.items.add(it);
                return J.o("utid", J.s(it, "utid"), "sendUid", o.uid);
            }
        }
        throw new Api.ApiError(Api.BAD_STATE, "暂无可赠送的权益");
    }

    private static Object cardActive(Api.Ctx c) {
        Store.User u = c.me();
        String utid = c.need("utid");
        for (JsonObject it : u.items) {
            if (utid.equals(J.s(it, "utid"))) {
                if (J.bool(it, "actived")) throw new Api.ApiError(Api.BAD_STATE, "该卡已激活");
                it.addProperty("actived", true);
                BigDecimal amount = J.dec(J.s(it, "proxierAmount"));
                u.frozen = u.frozen.add(amount);
                // the app reads what an activation wins (a count of 权益包, a box); a card wins neither, its amount is frozen
                return J.o("proxierAmount", "0", "box", null);
            }
        }
        throw Api.notFound("卡片");
    }

    private static Object cardBagHost(Api.Ctx c) {
        boolean actived = false, can = false;
        for (JsonObject it : c.me().items) {
            if (J.bool(it, "actived")) actived = true;
            else can = true;
        }
        return J.o("isActived", actived, "canActived", can, "expiredDays", actived ? "30" : "0",
                "hostMonthMoney", J.s(c.me().info, "monthMoney", "0.00"));
    }

    /** The sum of the opened red bags, in fen (the app reads red-bag amounts as whole fen). */
    static BigDecimal redTotal(Store.User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject r : u.redbags) sum = sum.add(J.dec(J.s(r, "redAmount")));
        return sum;
    }

    static BigDecimal maxRedbag(Store store) {
        BigDecimal max = BigDecimal.ZERO;
        for (JsonElement e : J.arr(store.settings, "redbagAmounts")) max = max.max(J.dec(e.getAsString()));
        return max;
    }

    private static Object redbagOpen(Api.Ctx c) {
        Store.User u = c.me();
        c.need("appId");
        String redbagId = c.need("redbagId");
        if (!u.wxAuthorized) throw new Api.ApiError(Api.BAD_STATE, "请先授权微信");
        JsonObject bag = null;
        for (JsonObject r : u.redbags) if (redbagId.equals(J.s(r, "redId"))) bag = r;
        if (bag == null) throw Api.notFound("红包");
        if ("2".equals(J.s(bag, "status"))) throw new Api.ApiError(Api.BAD_STATE, "红包已领取");
        JsonArray amounts = J.arr(c.store.settings, "redbagAmounts");
        String amount = amounts.get(c.store.random.nextInt(amounts.size())).getAsString();
        bag.addProperty("redAmount", J.fen(J.dec(amount)));
        bag.addProperty("status", "2");
        bag.addProperty("created", String.valueOf(System.currentTimeMillis() / 1000));
        u.money = u.money.add(J.dec(amount));
        return J.o("redbagId", redbagId, "redAmount", J.fen(J.dec(amount)), "redAmountTotal", redTotal(u).toPlainString());
    }

    private static Object commissionHome(Api.Ctx c) {
        Store.User u = c.me();
        BigDecimal total = BigDecimal.ZERO, month = BigDecimal.ZERO, today = BigDecimal.ZERO;
        int todayNum = 0, monthNum = 0;
        String todayStr = J.now().substring(0, 10), monthStr = J.now().substring(0, 7);
        for (JsonObject cb : u.cashbacks) {
            BigDecimal a = J.ofFen(J.s(cb, "cashbackAmount"));
            if ("1".equals(J.s(cb, "status"))) total = total.add(a);
            String created = J.s(cb, "created", "");
            if (created.startsWith(monthStr)) {
                month = month.add(a);
                monthNum++;
            }
            if (created.startsWith(todayStr)) {
                today = today.add(a);
                todayNum++;
            }
        }
        return J.o("lastMonthIncome", "0", "totalIncome", J.fen(total), "todayCommissionNum", String.valueOf(todayNum),
                "todayMoneyPool", J.fen(today), "todaySelfMoneyPool", J.fen(today), "lastDayCommissionNum", "0",
                "lastDayMoneyPool", "0", "lastDaySelfMoneyPool", "0", "monthCommissionNum", String.valueOf(monthNum),
                "monthMoneyPool", J.fen(month), "monthSelfMoneyPool", J.fen(month), "lastMonthCommissionNum", "0",
                "lastMonthMoneyPool", "0", "lastMonthSelfMoneyPool", "0");
    }

    private static Object frozenTransfer(Api.Ctx c) {
        Store.User u = c.me();
        if (u.frozen.signum() <= 0) throw new Api.ApiError(Api.NO_BALANCE, "暂无可转入的冻结金额");
        u.money = u.money.add(u.frozen);
        u.frozen = BigDecimal.ZERO;
        return J.o("data", info(c.store, u));
    }

    private static Object fansStat(Api.Ctx c) {
        int[] d = new int[3], in = new int[3];
        for (Store.User o : children(c.store, c.me().uid)) d[roleIdx(o)]++;
        for (Store.User o : grandChildren(c.store, c.me().uid)) in[roleIdx(o)]++;
        return J.o("directNormal", "" + d[0], "inDirectNormal", "" + in[0], "directAgent", "" + d[1], "inDirectAgent", "" + in[1],
                "directService", "" + d[2], "inDirectService", "" + in[2]);
    }

    private static int roleIdx(Store.User o) {
        String r = J.s(o.info, "role", "0");
        return "1".equals(r) ? 1 : "2".equals(r) ? 2 : 0;
    }

    private static Object fansList(Api.Ctx c) {
        String type = c.str("type", "0");
        List<Store.User> list = new ArrayList<>();
        if (!"2".equals(type)) list.addAll(children(c.store, c.me().uid));
        if (!"1".equals(type)) list.addAll(grandChildren(c.store, c.me().uid));
        List<JsonObject> out = new ArrayList<>();
        long week = System.currentTimeMillis() - 7L * 86400000;
        for (Store.User o : list) {
            int newNum = 0;
            for (Store.User ch : children(c.store, o.uid)) if (ch.createdAt >= week) newNum++;
            out.add(J.o("uid", o.uid, "head", c.store.fileUrl(J.s(o.info, "head")), "nick", J.s(o.info, "nick"),
                    "role", J.s(o.info, "role"), "childType", c.me().uid.equals(J.s(o.info, "parentUid")) ? "1" : "2",
                    "created", J.time(o.createdAt), "sevenDayNew", "" + newNum, "sevenDayAd", "" + o.taskOrders.size(),
                    "yesterdayIncome", "0.00", "lastLogin", J.time(o.lastLogin)));
        }
        return Api.page(c, out);
    }

    private static Object fansDetail(Api.Ctx c) {
        String fansUid = c.need("fansUid");
        Store.User o = c.store.users.get(fansUid);
        if (o == null) throw Api.notFound("粉丝");
        Store.User parent = c.store.users.get(J.s(o.info, "parentUid", ""));
        List<Store.User> direct = children(c.store, o.uid);
        return J.o("uid", o.uid, "head", c.store.fileUrl(J.s(o.info, "head")), "nick", J.s(o.info, "nick"),
                "parentMobile", parent == null ? "" : J.maskMobile(J.s(parent.info, "mobile")),
                "mobile", J.maskMobile(J.s(o.info, "mobile")), "role", J.s(o.info, "role"),
                "totalNum", "" + (direct.size() + grandChildren(c.store, o.uid).size()), "income", J.fen(J.dec(J.s(o.info, "totalMoney"))),
                "directNum", "" + direct.size(), "todayDirectNum", "0", "monthDirectNum", "" + direct.size(),
                "todayMoneyPool", J.fen(J.dec(J.s(o.info, "todayMoney"))), "monthMoney", J.fen(J.dec(J.s(o.info, "monthMoney"))), "lastMonthIncome", "0");
    }

    private static Object fansActive(Api.Ctx c) {
        int type = c.integer("type", 1);
        long day = 86400000L, now = System.currentTimeMillis();
        long startOfToday = now - (now + 8 * 3600000L) % day;
        long from = type == 2 ? startOfToday - day : type == 3 ? startOfToday - 6 * day : startOfToday;
        long to = type == 2 ? startOfToday : now + 1;
        int dn = 0, inn = 0, da = 0, ia = 0, dl = 0, il = 0;
        for (Store.User o : children(c.store, c.me().uid)) {
            if (o.createdAt >= from && o.createdAt < to) dn++;
            if (o.lastLogin >= from && o.lastLogin < to) da++;
            else if (o.lastLogin < from - 7 * day) dl++;
        }
        for (Store.User o : grandChildren(c.store, c.me().uid)) {
            if (o.createdAt >= from && o.createdAt < to) inn++;
            if (o.lastLogin >= from && o.lastLogin < to) ia++;
            else if (o.lastLogin < from - 7 * day) il++;
        }
        return J.o("directNewNum", "" + dn, "inDirectNewNum", "" + inn, "directActiveNum", "" + da, "inDirectActiveNum", "" + ia,
                "directLostNum", "" + dl, "inDirectLostNum", "" + il, "type", type);
    }
}
