/*
 * Stand-in for the Tencent IM SDK's V2TIMManager (not the SDK). Login is served by the local
 * replacement server, whose base URL is the JVM system property "avatar.server":
 *   POST {avatar.server}/im/login  {"userId", "userSig"} -> {"code": 0, "serverTime": seconds (optional),
 *                                  "lastSeq": newest message seq already delivered (optional)}
 * Logout is local. initSDK reports onConnectSuccess when the server's port accepts a connection,
 * else onConnectFailed. Callbacks run on the main looper. Without "avatar.server" every call fails
 * with an error code and a message, as an unreachable service would.
 */
package com.tencent.imsdk.v2;

import android.content.Context;

import com.google.gson.JsonObject;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;
    private volatile String loginUser;
    /** Server clock minus local clock, in seconds, learnt at login. */
    private volatile long serverTimeOffset;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        Thread t = new Thread(() -> {
            String error = reach();
            for (V2TIMSDKListener l : sdkListeners) {
                if (error == null) {
                    ImServer.onMain(l::onConnectSuccess);
                } else {
                    ImServer.onMain(() -> l.onConnectFailed(ImServer.ERR_SERVER_UNREACHABLE, error));
                }
            }
        }, "V2TIM-connect");
        t.setDaemon(true);
        t.start();
        return true;
    }

    /** Opens and closes a TCP connection to the server; returns null when it answers. */
    private static String reach() {
        String base = ImServer.base();
        if (base == null) {
            return "IM service unreachable: avatar.server is not set";
        }
        try {
            URI uri = URI.create(base);
            int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(uri.getHost(), port), 5000);
            }
            return null;
        } catch (Exception e) {
            return "IM service unreachable: " + e.getMessage();
        }
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Server time in seconds. */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000 + serverTimeOffset;
    }

    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        loginStatus = V2TIM_STATUS_LOGINING;
        JsonObject body = new JsonObject();
        body.addProperty("userId", userID);
        body.addProperty("userSig", userSig);
        ImServer.post("/im/login", body, new ImServer.Reply() {
            @Override
            public void ok(JsonObject reply) {
                long serverTime = ImServer.longOf(reply, "serverTime", 0L);
                serverTimeOffset = serverTime > 0 ? serverTime - System.currentTimeMillis() / 1000 : 0L;
                loginUser = userID;
                loginStatus = V2TIM_STATUS_LOGINED;
                MESSAGE_MANAGER.startReceiving(userID, ImServer.longOf(reply, "lastSeq", 0L));
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void fail(int code, String desc) {
                loginStatus = loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public void logout(final V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        MESSAGE_MANAGER.stopReceiving();
        if (callback != null) {
            ImServer.onMain(callback::onSuccess);
        }
    }
}
