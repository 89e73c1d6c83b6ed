/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * Store: the server's state, in memory, seeded at start from stubserver/seed.json and changed by
 * what the app sends.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    final String base;
    final JsonObject seed;
    final JsonObject settings;
    final SecureRandom random = new SecureRandom();
    private final AtomicLong seq = new AtomicLong(200000);

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> uidByMobile = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final Map<String, String> wsTokens = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();

    final List<JsonObject> adplans = new ArrayList<>();
    final List<JsonObject> brands = new ArrayList<>();
    final List<JsonObject> products = new ArrayList<>();

    static final class Session {
        final String uid;
        final long issuedAt;

        Session(String uid, long issuedAt) {
            this.uid = uid;
            this.issuedAt = issuedAt;
        }
    }

    static final class SmsCode {
        final String code;
        final long at;

        SmsCode(String code, long at) {
            this.code = code;
            this.at = at;
        }
    }

    static final class StoredFile {
        final byte[] bytes;
        final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    /** One account and everything stored for it. */
    static final class User {
        final String uid;
        final JsonObject info;
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal frozen = BigDecimal.ZERO;
        BigDecimal gold = BigDecimal.ZERO;
        final Set<String> tags = new LinkedHashSet<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> bankCards = new ArrayList<>();
        final List<JsonObject> platforms = new ArrayList<>();
        final List<JsonObject> authRecords = new ArrayList<>();
        final List<TaskOrder> taskOrders = new ArrayList<>();
        final List<JsonObject> taskUserV1 = new ArrayList<>();
        final List<JsonObject> payOrders = new ArrayList<>();
        final List<JsonObject> cashouts = new ArrayList<>();
        final List<JsonObject> cashbacks = new ArrayList<>();
        final List<JsonObject> items = new ArrayList<>();
        final List<JsonObject> redbags = new ArrayList<>();
        final Set<String> followBrands = new LinkedHashSet<>();
        final List<ImMessage> messages = new ArrayList<>();
        JsonObject realPending;   // {name, id, front, back} from OCR, until confirmed
        JsonObject realName;      // {name, id} once confirmed
        JsonObject privReceive;   // a privilege code waiting to be confirmed
        String signStatus = "0";
        boolean wxAuthorized;
        long createdAt = System.currentTimeMillis();
        long lastLogin = System.currentTimeMillis();

        User(String uid, JsonObject info) {
            this.uid = uid;
            this.info = info;
        }
    }

    /** A received adplan (task order) of the v3 flow. */
    static final class TaskOrder {
        final JsonObject order;          // AdplanUserOrderItem fields
        final List<JsonObject> creatives = new ArrayList<>();
        final List<JsonObject> backfills = new ArrayList<>();
        long backfillAt;

        TaskOrder(JsonObject order) {
            this.order = order;
        }
    }

    static final class ImMessage {
        final String msgID;
        final String peer;
        final boolean self;
        final String text;
        final String customData;
        final long timestamp;
        boolean read;

        ImMessage(String msgID, String peer, boolean self, String text, String customData, long timestamp) {
            this.msgID = msgID;
            this.peer = peer;
            this.self = self;
            this.text = text;
            this.customData = customData;
            this.timestamp = timestamp;
        }
    }

    Store(String base) {
        this.base = base;
        String text = readResource("/stubserver/seed.json").replace("${BASE}", base);
        this.seed = JsonParser.parseString(text).getAsJsonObject();
        this.settings = seed.getAsJsonObject("settings");
        for (JsonElement e : seed.getAsJsonArray("adplans")) adplans.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("brands")) brands.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("products")) products.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            User user = addUser(J.s(u, "uid"), J.s(u, "mobile"), u);
            for (JsonElement r : J.arr(u, "redbags")) user.redbags.add(r.getAsJsonObject());
            if ("100001".equals(user.uid)) {
                for (JsonElement it : seed.getAsJsonArray("userItems")) {
                    JsonObject item = it.getAsJsonObject().deepCopy();
                    item.addProperty("uid", user.uid);
                    item.addProperty("utid", nextId());
                    item.addProperty("num", "1");
                    item.addProperty("actived", false);
                    item.addProperty("created", J.now());
                    user.items.add(item);
                }
                // cashbacks are kept as the app reads them: amounts in fen
                for (JsonElement cb : seed.getAsJsonArray("userCashbacks")) {
                    JsonObject r = cb.getAsJsonObject().deepCopy();
                    r.addProperty("crid", nextId());
                    r.addProperty("uid", user.uid);
                    r.addProperty("created", J.now());
                    user.cashbacks.add(r);
                }
            }
        }
    }

    static String readResource(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing resource " + name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    int setting(String key, int def) {
        String v = J.s(settings, key);
        return v == null ? def : Integer.parseInt(v);
    }

    JsonArray seedArray(String key) {
        return seed.getAsJsonArray(key).deepCopy();
    }

    List<JsonObject> seedList(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    /** The URL the server serves a stored key at. */
    String fileUrl(String key) {
        if (key == null || key.isEmpty()) return key;
        if (key.startsWith("http://") || key.startsWith("https://")) return key;
        return base + "/files/" + (key.startsWith("/") ? key.substring(1) : key);
    }

    User addUser(String uid, String mobile, JsonObject seedInfo) {
        JsonObject info = new JsonObject();
        String[] fields = {"uid", "mobile", "head", "nick", "gender", "birthday", "realAuth", "parentUid", "levelType", "levelTime",
                "role", "imSig", "roleSource", "levelScore", "exp", "score", "money", "mcid", "cashBind", "level", "levelExp",
                "provinceId", "cityId", "districtId", "trial", "trialExpired", "LevelMaxExp", "curPrivelegeName", "nextPrivelegeName",
                "proxierAmount", "agentAmount", "monthMoney", "todayMoney", "totalMoney", "inviteCode", "moneyFrozen"};
        for (String f : fields) info.addProperty(f, "");
        info.addProperty("uid", uid);
        info.addProperty("mobile", mobile);
        info.addProperty("nick", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        info.addProperty("gender", "0");
        info.addProperty("realAuth", "0");
        info.addProperty("role", "0");
        info.addProperty("levelType", "0");
        info.addProperty("level", "1");
        info.addProperty("levelExp", "0");
        info.addProperty("LevelMaxExp", "100");
        info.addProperty("exp", "0");
        info.addProperty("score", "0");
        info.addProperty("cashBind", "0");
        info.addProperty("trial", "0");
        info.addProperty("parentUid", "0");
        info.addProperty("monthMoney", "0.00");
        info.addProperty("todayMoney", "0.00");
        info.addProperty("totalMoney", "0.00");
        info.addProperty("curPrivelegeName", "普通会员");
        info.addProperty("nextPrivelegeName", "推荐官");
        info.addProperty("inviteCode", inviteCode());
        info.addProperty("money", J.s(settings, "newUserMoney", "0.00"));
        info.addProperty("moneyFrozen", "0.00");
        info.addProperty("imSig", "sig" + hex(12));
        info.addProperty("levelTime", J.now());
        if (seedInfo != null) {
            for (Map.Entry<String, JsonElement> en : seedInfo.entrySet()) {
                if (info.has(en.getKey())) info.add(en.getKey(), en.getValue().deepCopy());
            }
        }
        User u = new User(uid, info);
        u.money = J.dec(J.s(info, "money"));
        u.frozen = J.dec(J.s(info, "moneyFrozen"));
        if (seedInfo != null) {
            for (JsonElement t : J.arr(seedInfo, "tags")) u.tags.add(t.getAsString());
        }
        users.put(uid, u);
        uidByMobile.put(mobile, uid);
        for (JsonElement e : seed.getAsJsonArray("welcomeMessages")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject custom = J.o("ytMsgType", J.s(m, "ytMsgType"), "ytMsgBodyType", "1", "ytMsgTitle", J.s(m, "ytMsgTitle"),
                    "ytMsgDesc", J.s(m, "ytMsgDesc"), "ytMsgSendTime", J.secs(J.now()), "ytMsgTypeName", J.s(m, "ytMsgTypeName"),
                    "ytMsgTypeIcon", imFace(J.s(m, "from")), "ytMsgJumpUrl", "", "ytMsgJumpName", "",
                    "ytMsgBody", J.obj(m, "ytMsgBody"));
            u.messages.add(new ImMessage(nextId(), J.s(m, "from"), false, J.s(m, "ytMsgTitle"), custom.toString(),
                    System.currentTimeMillis() / 1000));
        }
        return u;
    }

    String imFace(String imUserId) {
        for (JsonElement e : seed.getAsJsonArray("imAccounts")) {
            if (imUserId.equals(J.s(e.getAsJsonObject(), "userID"))) return J.s(e.getAsJsonObject(), "faceUrl");
        }
        return "";
    }

    /** A system message sent to a user through the IM stand-in (ytMsgType 102 task, 103 order, 105 account). */
    void notify(User u, String from, String type, String typeName, String title, String desc, JsonObject body) {
        JsonObject custom = J.o("ytMsgType", type, "ytMsgBodyType", "1", "ytMsgTitle", title, "ytMsgDesc", desc,
                "ytMsgSendTime", J.secs(J.now()), "ytMsgTypeName", typeName, "ytMsgTypeIcon", imFace(from),
                "ytMsgJumpUrl", "", "ytMsgJumpName", "", "ytMsgBody", body);
        u.messages.add(new ImMessage(nextId(), from, false, title, custom.toString(), System.currentTimeMillis() / 1000));
    }

    String inviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String issueToken(String uid) {
        String token = "tk" + hex(16);
        sessions.put(token, new Session(uid, System.currentTimeMillis()));
        return token;
    }

    User userByToken(String token) {
        if (token == null) return null;
        Session s = sessions.get(token.trim());
        if (s == null) return null;
        long ttl = setting("tokenTtlSecs", 604800) * 1000L;
        if (System.currentTimeMillis() - s.issuedAt > ttl) {
            sessions.remove(token.trim());
            return null;
        }
        return users.get(s.uid);
    }

    User userByInviteCode(String code) {
        for (User u : users.values()) {
            if (code.equalsIgnoreCase(J.s(u.info, "inviteCode"))) return u;
        }
        return null;
    }

    /** The UserInfoBean of a user, with the balance as it stands now. */
    JsonObject userInfo(User u) {
        JsonObject info = u.info.deepCopy();
        info.addProperty("money", J.fen(u.money));
        info.addProperty("moneyFrozen", J.fen(u.frozen));
        for (String f : new String[]{"monthMoney", "todayMoney", "totalMoney"}) info.addProperty(f, J.fen(J.dec(J.s(info, f))));
        info.addProperty("head", fileUrl(J.s(info, "head")));
        info.addProperty("realAuth", u.realName != null ? "1" : "0");
        info.addProperty("cashBind", u.bankCards.isEmpty() ? "0" : "1");
        int invites = 0;
        for (User o : users.values()) if (u.uid.equals(J.s(o.info, "parentUid"))) invites++;
        info.addProperty("agentAmount", String.valueOf(invites));
        return info;
    }

    /** The public face of a user (UserInfoBean with the phone masked). */
    JsonObject publicInfo(User u) {
        JsonObject info = userInfo(u);
        info.addProperty("mobile", J.maskMobile(J.s(info, "mobile")));
        info.addProperty("money", "");
        info.addProperty("moneyFrozen", "");
        info.addProperty("imSig", "");
        return info;
    }

    JsonObject adplan(String adId) {
        for (JsonObject a : adplans) if (a.get("adId").getAsString().equals(adId)) return a;
        return null;
    }

    JsonObject brand(String brandId) {
        for (JsonObject b : brands) if (J.s(b, "brandId").equals(brandId)) return b;
        return null;
    }

    JsonObject product(String pid) {
        for (JsonObject p : products) if (J.s(p, "pid").equals(pid)) return p;
        return null;
    }

    /** [product, sku] for a sku id of any product, or null. */
    JsonObject[] sku(String skuId) {
        for (JsonObject p : products) {
            for (JsonElement s : J.arr(p, "skus")) {
                if (J.s(s.getAsJsonObject(), "skuId").equals(skuId)) return new JsonObject[]{p, s.getAsJsonObject()};
            }
        }
        return null;
    }

    /** name of a region code (province, city or zone), or null. */
    String regionName(String code) {
        if (code == null) return null;
        for (JsonElement p : seed.getAsJsonArray("regions")) {
            JsonObject po = p.getAsJsonObject();
            if (code.equals(J.s(po, "code"))) return J.s(po, "name");
            for (JsonElement c : J.arr(po, "children")) {
                JsonObject co = c.getAsJsonObject();
                if (code.equals(J.s(co, "code"))) return J.s(co, "name");
                for (JsonElement z : J.arr(co, "children")) {
                    if (code.equals(J.s(z.getAsJsonObject(), "code"))) return J.s(z.getAsJsonObject(), "name");
                }
            }
        }
        return null;
    }
}
