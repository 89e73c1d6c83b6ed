/*
 * Stand-in for the Tencent IM SDK's V2TIMConversationManager (not the SDK), served by the local
 * replacement server at the JVM system property "avatar.server":
 *   POST /im/conversations {"userId", "nextSeq", "count"}
 *        -> {"nextSeq": long, "isFinished": bool, "conversationList": [conversation, ...]}
 *   POST /im/unread {"userId"} -> {"total": long}
 *   POST /im/read   {"userId", "conversationID"} -> {"code": 0}
 * Conversation JSON is described in ImServer.conversation. Callbacks run on the main looper.
 */
package com.tencent.imsdk.v2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void getConversationList(long nextSeq, int count,
                                    final V2TIMValueCallback<V2TIMConversationResult> callback) {
        JsonObject body = body();
        if (body == null) {
            notLoggedIn(callback);
            return;
        }
        body.addProperty("nextSeq", nextSeq);
        body.addProperty("count", count);
        ImServer.post("/im/conversations", body, new ImServer.Reply() {
            @Override
            public void ok(JsonObject reply) {
                List<V2TIMConversation> list = new ArrayList<>();
                JsonElement e = reply.get("conversationList");
                if (e != null && e.isJsonArray()) {
                    for (JsonElement c : (JsonArray) e) {
                        if (c.isJsonObject()) {
                            list.add(ImServer.conversation(c.getAsJsonObject()));
                        }
                    }
                }
                callback.onSuccess(new V2TIMConversationResult(
                        ImServer.longOf(reply, "nextSeq", 0L),
                        ImServer.boolOf(reply, "isFinished", true),
                        list));
            }

            @Override
            public void fail(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public void getTotalUnreadMessageCount(final V2TIMValueCallback<Long> callback) {
        JsonObject body = body();
        if (body == null) {
            notLoggedIn(callback);
            return;
        }
        ImServer.post("/im/unread", body, new ImServer.Reply() {
            @Override
            public void ok(JsonObject reply) {
                callback.onSuccess(ImServer.longOf(reply, "total", 0L));
            }

            @Override
            public void fail(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * This stub ignores cleanTimestamp and cleanSequence and sends only the conversation ID, so
     * the server alone decides what counts as read; the real SDK uses them to clear unread
     * messages only up to that time or sequence.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    final V2TIMCallback callback) {
        JsonObject body = body();
        if (body == null) {
            if (callback != null) {
                ImServer.onMain(() -> callback.onError(ImServer.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            }
            return;
        }
        body.addProperty("conversationID", conversationID);
        ImServer.post("/im/read", body, new ImServer.Reply() {
            @Override
            public void ok(JsonObject reply) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void fail(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    private static JsonObject body() {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            return null;
        }
        JsonObject body = new JsonObject();
        body.addProperty("userId", self);
        return body;
    }

    private static void notLoggedIn(final V2TIMValueCallback<?> callback) {
        ImServer.onMain(() -> callback.onError(ImServer.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
    }
}
