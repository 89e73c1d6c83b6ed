/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * ImApi: the IM service the Tencent IM stand-in (stubs/java/com/tencent/imsdk/v2) talks to, over
 * each user's messages kept by the server (system, task, order and account notices):
 *   /im/login {userId, userSig} -> {code:0, serverTime, lastSeq}
 *   /im/conversations {userId, nextSeq, count} -> {nextSeq, isFinished, conversationList:[...]}
 *   /im/history {userId, peerId, count, lastMsgID, lastSeq} -> {messages:[...]} newest first
 *   /im/read {userId, conversationID} -> {code:0}
 *   /im/unread {userId} -> {total}
 *   /im/poll {userId, afterSeq} -> {messages:[...]} oldest first
 * Replies are plain JSON objects (no envelope); an error is {code != 0, desc}.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the IM calls for one user found by userId, using each message's numeric msgID as its
 * sequence number. login checks userSig only when one is sent. read matches peers on the
 * conversation ID minus its c2c_ prefix, and unread counts messages neither read nor sent by the
 * user. conversations groups messages by peer, names peers from the seeded imAccounts, sorts by
 * last message seq, newest first, and pages by index. history walks backwards, skipping seqs at or
 * after a positive lastSeq.
 */
final class ImApi {

    private ImApi() {
    }

    static JsonObject handle(Store store, String path, JsonObject body) {
        String userId = J.s(body, "userId");
        if (J.blank(userId)) throw new Api.ApiError(6014, "userId is missing");
        Store.User u = store.users.get(userId);
        if (u == null) throw new Api.ApiError(6206, "unknown user " + userId);
        switch (path) {
            case "/im/login": {
                String sig = J.s(body, "userSig");
                if (!J.blank(sig) && !sig.equals(J.s(u.info, "imSig"))) throw new Api.ApiError(70001, "userSig is invalid");
                long last = 0;
                for (Store.ImMessage m : u.messages) last = Math.max(last, seq(m));
                return J.o("code", 0, "serverTime", System.currentTimeMillis() / 1000, "lastSeq", last);
            }
            case "/im/conversations":
                return conversations(store, u, body);
            case "/im/history":
                return history(u, body);
            case "/im/read": {
                String conv = J.s(body, "conversationID", "");
                String peer = conv.startsWith("c2c_") ? conv.substring(4) : conv;
                for (Store.ImMessage m : u.messages) if (peer.equals(m.peer)) m.read = true;
                return J.o("code", 0);
            }
            case "/im/unread": {
                long n = 0;
                for (Store.ImMessage m : u.messages) if (!m.read && !m.self) n++;
                return J.o("code", 0, "total", n);
            }
            case "/im/poll": {
                long after = (long) Double.parseDouble(J.s(body, "afterSeq", "0"));
                List<JsonObject> out = new ArrayList<>();
                for (Store.ImMessage m : u.messages) if (seq(m) > after) out.add(message(u, m));
                return J.o("code", 0, "messages", out);
            }
            default:
                throw new Api.ApiError(404, "no such IM call: " + path);
        }
    }

    static long seq(Store.ImMessage m) {
        return Long.parseLong(m.msgID);
    }

    static JsonObject message(Store.User u, Store.ImMessage m) {
        return J.o("msgID", m.msgID, "userID", m.peer, "sender", m.self ? u.uid : m.peer, "timestamp", m.timestamp, "seq", seq(m),
                "isSelf", m.self, "customData", m.customData == null ? "" : m.customData, "text", m.text);
    }

    private static JsonObject conversations(Store store, Store.User u, JsonObject body) {
        Map<String, List<Store.ImMessage>> byPeer = new LinkedHashMap<>();
        for (Store.ImMessage m : u.messages) byPeer.computeIfAbsent(m.peer, k -> new ArrayList<>()).add(m);
        List<JsonObject> convs = new ArrayList<>();
        for (Map.Entry<String, List<Store.ImMessage>> e : byPeer.entrySet()) {
            List<Store.ImMessage> ms = e.getValue();
            Store.ImMessage last = ms.get(ms.size() - 1);
            int unread = 0;
            for (Store.ImMessage m : ms) if (!m.read && !m.self) unread++;
            String name = e.getKey();
            for (JsonElement a : store.seed.getAsJsonArray("imAccounts")) {
                if (e.getKey().equals(J.s(a.getAsJsonObject(), "userID"))) name = J.s(a.getAsJsonObject(), "nick");
            }
            convs.add(J.o("conversationID", "c2c_" + e.getKey(), "userID", e.getKey(), "showName", name,
                    "faceUrl", store.imFace(e.getKey()), "unreadCount", unread, "lastMessage", message(u, last)));
        }
        convs.sort((a, b) -> Long.compare(b.getAsJsonObject("lastMessage").get("seq").getAsLong(),
                a.getAsJsonObject("lastMessage").get("seq").getAsLong()));
        int start = (int) Double.parseDouble(J.s(body, "nextSeq", "0"));
        int count = (int) Double.parseDouble(J.s(body, "count", "100"));
        if (count <= 0) count = 100;
        List<JsonObject> page = new ArrayList<>();
        for (int i = start; i < convs.size() && i < start + count; i++) page.add(convs.get(i));
        int next = Math.min(convs.size(), start + count);
        return J.o("code", 0, "nextSeq", next, "isFinished", next >= convs.size(), "conversationList", page);
    }

    private static JsonObject history(Store.User u, JsonObject body) {
        String peer = J.s(body, "peerId", "");
        long before = (long) Double.parseDouble(J.s(body, "lastSeq", "0"));
        int count = (int) Double.parseDouble(J.s(body, "count", "20"));
        if (count <= 0) count = 20;
        List<JsonObject> out = new ArrayList<>();
        for (int i = u.messages.size() - 1; i >= 0 && out.size() < count; i--) {
            Store.ImMessage m = u.messages.get(i);
            if (!peer.equals(m.peer)) continue;
            if (before > 0 && seq(m) >= before) continue;
            out.add(message(u, m));
        }
        return J.o("code", 0, "messages", out);
    }
}
