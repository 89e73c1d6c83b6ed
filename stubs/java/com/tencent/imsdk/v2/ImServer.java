/*
 * Part of the stand-in for the Tencent IM SDK (not the SDK): the HTTP client the stand-in uses to
 * reach the local replacement server. The server's base URL is the JVM system property
 * "avatar.server" (for example http://127.0.0.1:PORT), read at each call. Every request is a POST
 * of a JSON object; a reply is a JSON object, and a reply with a non-zero "code" (or a non-2xx
 * status) is an error whose text is "desc" (or the HTTP message). Callbacks run on the main looper.
 * Without the property, calls fail with ERR_SERVER_UNREACHABLE, as an unreachable service would.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class ImServer {
    /** Error code of this stand-in: no server configured, or the server did not answer. */
    static final int ERR_SERVER_UNREACHABLE = 9520;
    /** Error code of this stand-in: the call needs a logged-in user. */
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    /** Error code of this stand-in: the server's reply was not the JSON expected. */
    static final int ERR_BAD_REPLY = 6017;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    interface Reply {
        void ok(JsonObject body);

        void fail(int code, String desc);
    }

    /** Thrown by postSync for an error reply. */
    static final class ImException extends Exception {
        final int code;

        ImException(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private ImServer() {
    }

    static String base() {
        String s = System.getProperty("avatar.server");
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        s = s.trim();
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Posts body to {avatar.server}{path}; reply is called on the main looper. */
    static void post(String path, JsonObject body, final Reply reply) {
        String base = base();
        if (base == null) {
            onMain(() -> reply.fail(ERR_SERVER_UNREACHABLE, "IM service unreachable: avatar.server is not set"));
            return;
        }
        Request request = new Request.Builder()
                .url(base + path)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> reply.fail(ERR_SERVER_UNREACHABLE, "IM service unreachable: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final JsonObject json;
                try {
                    json = read(response);
                } catch (ImException e) {
                    onMain(() -> reply.fail(e.code, e.getMessage()));
                    return;
                }
                onMain(() -> reply.ok(json));
            }
        });
    }

    /** Same as post, on the calling thread. */
    static JsonObject postSync(String path, JsonObject body) throws ImException {
        String base = base();
        if (base == null) {
            throw new ImException(ERR_SERVER_UNREACHABLE, "IM service unreachable: avatar.server is not set");
        }
        Request request = new Request.Builder()
                .url(base + path)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        try {
            return read(CLIENT.newCall(request).execute());
        } catch (IOException e) {
            throw new ImException(ERR_SERVER_UNREACHABLE, "IM service unreachable: " + e.getMessage());
        }
    }

    private static JsonObject read(Response response) throws ImException {
        try (ResponseBody rb = response.body()) {
            String text = rb == null ? "" : rb.string();
            if (!response.isSuccessful()) {
                throw new ImException(response.code(), text.isEmpty() ? response.message() : text);
            }
            JsonObject json;
            try {
                JsonElement e = JsonParser.parseString(text.isEmpty() ? "{}" : text);
                json = e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                json = null;
            }
            if (json == null) {
                throw new ImException(ERR_BAD_REPLY, "IM service reply is not a JSON object");
            }
            int code = intOf(json, "code", 0);
            if (code != 0) {
                throw new ImException(code, str(json, "desc", "error " + code));
            }
            return json;
        } catch (IOException e) {
            throw new ImException(ERR_SERVER_UNREACHABLE, "IM service unreachable: " + e.getMessage());
        }
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String key, String def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static long longOf(JsonObject o, String key, long def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }

    static int intOf(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static boolean boolOf(JsonObject o, String key, boolean def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    /**
     * Message JSON: {"msgID", "userID" (the peer), "sender", "timestamp" (seconds), "seq",
     * "isSelf", "customData" (the custom element's payload as a UTF-8 string)}.
     */
    static V2TIMMessage message(JsonObject o) {
        String data = str(o, "customData", "");
        return new V2TIMMessage(
                str(o, "msgID", ""),
                str(o, "userID", ""),
                str(o, "sender", ""),
                longOf(o, "timestamp", 0L),
                longOf(o, "seq", 0L),
                boolOf(o, "isSelf", false),
                new V2TIMCustomElem(data.getBytes(StandardCharsets.UTF_8)));
    }

    static List<V2TIMMessage> messages(JsonObject body, String key) {
        List<V2TIMMessage> list = new ArrayList<>();
        JsonElement e = body.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement m : (JsonArray) e) {
                if (m.isJsonObject()) {
                    list.add(message(m.getAsJsonObject()));
                }
            }
        }
        return list;
    }

    /**
     * Conversation JSON: {"conversationID" (default "c2c_" + userID), "userID", "showName",
     * "faceUrl", "unreadCount", "lastMessage": message JSON}.
     */
    static V2TIMConversation conversation(JsonObject o) {
        String userID = str(o, "userID", "");
        JsonElement last = o.get("lastMessage");
        V2TIMMessage lastMessage = last != null && last.isJsonObject()
                ? message(last.getAsJsonObject())
                : new V2TIMMessage("", userID, "", 0L, 0L, false, new V2TIMCustomElem(new byte[0]));
        return new V2TIMConversation(
                str(o, "conversationID", "c2c_" + userID),
                userID,
                str(o, "showName", userID),
                str(o, "faceUrl", ""),
                intOf(o, "unreadCount", 0),
                lastMessage);
    }
}
