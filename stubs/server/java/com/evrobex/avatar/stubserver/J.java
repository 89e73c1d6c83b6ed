/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * J: small JSON helpers over Gson's tree model, used by every handler of the stand-in server.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

final class J {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private J() {
    }

    /** Builds an object from key/value pairs; values go through {@link #el}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray arr = new JsonArray();
        for (Object it : items) {
            arr.add(el(it));
        }
        return arr;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof BigDecimal) return new JsonPrimitive(money((BigDecimal) v));
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Collection) return a((Collection<?>) v);
        return GSON.toJsonTree(v);
    }

    /** String value of a field (numbers and booleans as text), null when absent or JSON null. */
    static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static String s(JsonObject o, String key, String def) {
        String v = s(o, key);
        return v == null ? def : v;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return false;
        String v = e.getAsString();
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    static BigDecimal dec(String v) {
        if (v == null || v.trim().isEmpty()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** An amount as the app's balance and withdraw fields carry it: whole fen (1 yuan = 100). */
    static String fen(BigDecimal yuan) {
        return yuan.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** An amount the app sent in fen, in yuan. */
    static BigDecimal ofFen(String fen) {
        return new BigDecimal(fen.trim()).movePointLeft(2);
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Shows a phone number as 138****8000. */
    static String maskMobile(String m) {
        if (m == null || m.length() < 7) return m;
        return m.substring(0, 3) + "****" + m.substring(m.length() - 4);
    }
}
