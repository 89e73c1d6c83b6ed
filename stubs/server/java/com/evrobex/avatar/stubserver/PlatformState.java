/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * PlatformState: what the job tests read of a user's platform accounts, auth requests and v1 task state
 * (copies; the server keeps its own).
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class PlatformState {

    private PlatformState() {
    }

    /** The user's bound platform accounts. */
    public static List<JsonObject> platforms(String uid) {
        return copy(StubServer.store().users.get(uid).platforms);
    }

    /** The user's auth requests (status "0" until the next read audits them). */
    public static List<JsonObject> authRecords(String uid) {
        return copy(StubServer.store().users.get(uid).authRecords);
    }

    /** The user's v1 task records. */
    public static List<JsonObject> taskUserV1(String uid) {
        return copy(StubServer.store().users.get(uid).taskUserV1);
    }

    /** The token of the Douyin QR code the server handed out last (a user scans it with the Douyin app). */
    public static String lastQrToken() {
        String last = null;
        for (String t : PlatformApi.QR.keySet()) last = t;
        return last;
    }

    private static List<JsonObject> copy(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }
}
