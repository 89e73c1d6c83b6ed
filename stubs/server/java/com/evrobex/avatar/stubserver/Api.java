/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 * Api: the route table, the request context handed to handlers, the error type and paging.
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Api {

    /** Error codes the stand-in answers with (HTTP 200, envelope code != 200). */
    static final int MISSING = 1001;
    static final int BAD_SMS = 1002;
    static final int NO_BALANCE = 1003;
    static final int NOT_FOUND = 1004;
    static final int BAD_STATE = 1005;
    static final int BAD_VALUE = 1006;

    interface Handler {
        Object handle(Ctx c);
    }

    static final class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    /** A business error: the app shows msg. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** No token, or a bad one, on a call that needs it: HTTP 401. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized(String msg) {
            super(msg);
        }
    }

    final Map<String, Route> routes = new LinkedHashMap<>();

    /** A call that works without a signed-in user (a valid token still identifies the user). */
    void pub(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    /** A call that needs a valid token. */
    void user(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    /** What a handler sees of one request. */
    static final class Ctx {
        final JsonObject body;
        final Store store;
        final Store.User user;
        final String path;

        Ctx(JsonObject body, Store store, Store.User user, String path) {
            this.body = body;
            this.store = store;
            this.user = user;
            this.path = path;
        }

        Store.User me() {
            if (user == null) throw new Unauthorized("请先登录");
            return user;
        }

        String str(String key) {
            return J.s(body, key);
        }

        String str(String key, String def) {
            String v = J.s(body, key);
            return J.blank(v) ? def : v;
        }

        /** A field the call cannot do without. */
        String need(String key) {
            String v = J.s(body, key);
            if (J.blank(v)) throw new ApiError(MISSING, "缺少参数：" + key);
            return v.trim();
        }

        int integer(String key, int def) {
            String v = J.s(body, key);
            if (J.blank(v)) return def;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_VALUE, "参数格式错误：" + key);
            }
        }

        JsonArray array(String key) {
            return J.arr(body, key);
        }
    }

    /**
     * Pages a list for real: the client sends back the lstIdx it got (lastIdx/lstIdx/lastId;
     * empty or 0 = first page), the page size comes from size/pageSize or is 10.
     */
    static JsonObject page(Ctx c, List<? extends JsonElement> all) {
        return page(c, all, null);
    }

    static JsonObject page(Ctx c, List<? extends JsonElement> all, String name) {
        String idx = c.str("lastIdx");
        if (J.blank(idx)) idx = c.str("lstIdx");
        if (J.blank(idx)) idx = c.str("lastId");
        int start = 0;
        if (!J.blank(idx)) {
            try {
                start = (int) Math.max(0, Double.parseDouble(idx.replace("L", "").trim()));
            } catch (NumberFormatException e) {
                start = 0;
            }
        }
        int size = c.integer("pageSize", c.integer("size", 10));
        if (size <= 0) size = 10;
        List<JsonElement> pageList = new ArrayList<>();
        for (int i = start; i < all.size() && i < start + size; i++) {
            pageList.add(all.get(i).deepCopy());
        }
        int next = Math.min(all.size(), start + size);
        JsonObject p = J.o("list", J.a(pageList), "lstIdx", String.valueOf(next), "isEnd", next >= all.size());
        if (name != null) p.addProperty("name", name);
        return p;
    }

    /** The whole list as one last page (for calls whose clients never ask for a second page). */
    static JsonObject all(List<? extends JsonElement> all) {
        List<JsonElement> copy = new ArrayList<>();
        for (JsonElement e : all) copy.add(e.deepCopy());
        return J.o("list", J.a(copy), "lstIdx", String.valueOf(all.size()), "isEnd", true);
    }

    static ApiError notFound(String what) {
        return new ApiError(NOT_FOUND, what + "不存在");
    }
}
