/*
 * Stand-in for the Tencent IM SDK's V2TIMMessageManager (not the SDK), served by the local
 * replacement server at the JVM system property "avatar.server":
 *   POST /im/history {"userId", "peerId", "count", "lastMsgID" (or null), "lastSeq" (0 = newest)}
 *        -> {"messages": [message, ...]}  newest first, only messages older than lastSeq when it is > 0
 *   POST /im/read    {"userId", "conversationID"} -> {"code": 0}
 *   POST /im/poll    {"userId", "afterSeq"} -> {"messages": [message, ...]}  oldest first, seq > afterSeq
 * While a user is logged in, a daemon thread asks /im/poll every "avatar.im.poll" ms (default 2000)
 * and hands each new message to the advanced message listeners on the main looper. It stops on
 * logout, on a 404 reply (a server without /im/poll) and after 5 failures in a row.
 * Message JSON is described in ImServer.message.
 */
package com.tencent.imsdk.v2;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private volatile Thread poller;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            ImServer.onMain(() -> callback.onError(ImServer.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("userId", self);
        body.addProperty("peerId", userID);
        body.addProperty("count", count);
        body.addProperty("lastMsgID", lastMsg == null ? null : lastMsg.getMsgID());
        body.addProperty("lastSeq", lastMsg == null ? 0L : lastMsg.getSeq());
        ImServer.post("/im/history", body, new ImServer.Reply() {
            @Override
            public void ok(JsonObject reply) {
                callback.onSuccess(ImServer.messages(reply, "messages"));
            }

            @Override
            public void fail(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public void markC2CMessageAsRead(String userID, final V2TIMCallback callback) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + userID, 0, 0, callback);
    }

    synchronized void startReceiving(final String userID, final long lastSeq) {
        stopReceiving();
        Thread t = new Thread(() -> poll(userID, lastSeq), "V2TIM-receive");
        t.setDaemon(true);
        poller = t;
        t.start();
    }

    synchronized void stopReceiving() {
        Thread t = poller;
        poller = null;
        if (t != null) {
            t.interrupt();
        }
    }

    private void poll(String userID, long lastSeq) {
        long afterSeq = lastSeq;
        int failures = 0;
        long interval = Long.getLong("avatar.im.poll", 2000L);
        while (poller == Thread.currentThread() && userID.equals(V2TIMManager.getInstance().getLoginUser())) {
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                return;
            }
            if (poller != Thread.currentThread()) {
                return;
            }
            JsonObject body = new JsonObject();
            body.addProperty("userId", userID);
            body.addProperty("afterSeq", afterSeq);
            List<V2TIMMessage> received;
            try {
                received = ImServer.messages(ImServer.postSync("/im/poll", body), "messages");
                failures = 0;
            } catch (ImServer.ImException e) {
                if (e.code == 404 || ++failures >= 5) {
                    return;
                }
                continue;
            }
            for (final V2TIMMessage msg : received) {
                afterSeq = Math.max(afterSeq, msg.getSeq());
                for (final V2TIMAdvancedMsgListener l : msgListeners) {
                    ImServer.onMain(() -> l.onRecvNewMessage(msg));
                }
            }
        }
    }
}
