/*
 * Local stand-in for the app's backend (api.sample-host.example), COS, IM and the chat socket.
 *
 * One MockWebServer whose Dispatcher routes every request:
 *   POST /plat/v1|v2|v3/...        the app's API (JSON body, envelope {code, msg, data}, token in Authorization)
 *   POST|PUT /cos/upload?key=...   the COS stand-in's uploads (file bytes as body)
 *   GET /files/<key>               uploaded files and the seed's media (tiny generated png/apk/mp3/mp4)
 *   POST /im/...                   the IM stand-in (login, conversations, history, read, unread)
 *   GET /ws?token=...              the chat WebSocket
 * The app reaches it through the JVM property avatar.server (read by the app's LocalServerInterceptor).
 * Run alone: java ... com.evrobex.avatar.stubserver.StubServer [port]; tests call start()/stop().
 */
package com.evrobex.avatar.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubServer {

    private static MockWebServer server;
    private static Store store;
    private static Api api;
    private static String baseUrl;
    private static final Map<String, String> LAST_SMS = new ConcurrentHashMap<>();

    private StubServer() {
    }

    /** Starts the server on a free port of 127.0.0.1 and returns its base URL (no trailing slash). */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server != null) return baseUrl;
        try {
            MockWebServer s = new MockWebServer();
            s.start(InetAddress.getByName("127.0.0.1"), port);
            baseUrl = "http://127.0.0.1:" + s.getPort();
            store = new Store(baseUrl);
            api = new Api();
            AuthApi.register(api);
            UserApi.register(api);
            BankApi.register(api);
            TaskApi.register(api);
            AdplanApi.register(api);
            PlatformApi.register(api);
            MallApi.register(api);
            UploadApi.register(api);
            AppApi.register(api);
            s.setDispatcher(new Router());
            server = s;
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already closed
        }
        server = null;
        store = null;
        api = null;
        baseUrl = null;
        LAST_SMS.clear();
        PlatformApi.QR.clear();
        TaskApi.AUDIO.clear();
    }

    /** The last SMS code generated for a phone number (the server also prints it). */
    public static String lastSmsCode(String phone) {
        return LAST_SMS.get(phone);
    }

    /** Unread IM messages of a user, as the IM service counts them (for tests). */
    public static synchronized long imUnread(String uid) {
        long n = 0;
        for (Store.ImMessage m : store.users.get(uid).messages) if (!m.read && !m.self) n++;
        return n;
    }

    static void smsSent(String phone, String code) {
        LAST_SMS.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
    }

    /** A field of a user's stored info (tests read the server's state with it). */
    public static synchronized String userField(String uid, String key) {
        return J.s(store.users.get(uid).info, key);
    }

    /** How many privilege items a user holds. */
    public static synchronized int itemCount(String uid) {
        return store.users.get(uid).items.size();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String url = start(port);
        System.out.println("[stub-server] listening on " + url);
        System.out.println("[stub-server] point the app at it with -Davatar.server=" + url);
        CountDownLatch forever = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        forever.await();
    }

    private static final class Router extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            HttpUrl url = request.getRequestUrl();
            String path = url == null ? request.getPath() : url.encodedPath();
            String method = request.getMethod();
            try {
                if (path.startsWith("/files/") && ("GET".equals(method) || "HEAD".equals(method))) {
                    return file(URLDecoder.decode(path.substring("/files/".length()), "UTF-8"));
                }
                if (path.equals("/cos/upload") && ("POST".equals(method) || "PUT".equals(method))) {
                    return cosUpload(request, url);
                }
                if (path.equals("/ws")) {
                    String uid;
                    synchronized (store) {
                        uid = store.wsTokens.get(url == null ? null : url.queryParameter("token"));
                    }
                    if (uid == null) return new MockResponse().setResponseCode(401);
                    return new MockResponse().withWebSocketUpgrade(new ChatSocket(uid));
                }
                if (path.startsWith("/im/")) {
                    JsonObject body = body(request);
                    synchronized (store) {
                        try {
                            return json(200, ImApi.handle(store, path, body));
                        } catch (Api.ApiError e) {
                            return json(e.code == 404 ? 404 : 200, J.o("code", e.code, "desc", e.getMessage()));
                        }
                    }
                }
                if (path.equals("/platform/qr/scan")) {
                    boolean ok;
                    synchronized (store) {
                        ok = PlatformApi.scan(url == null ? null : url.queryParameter("token"));
                    }
                    return html(ok ? 200 : 404, ok ? "已扫码授权，请回到App继续" : "二维码不存在");
                }
                if (path.equals("/pay/h5")) {
                    return html(200, "订单 " + (url == null ? "" : url.queryParameter("orderId")) + " 待支付：本地服务未接入支付");
                }
                Api.Route route = api.routes.get(path);
                if (route == null) {
                    return json(404, J.o("code", 404, "msg", "接口不存在：" + path, "data", null));
                }
                JsonObject body = body(request);
                synchronized (store) {
                    String token = request.getHeader("Authorization");
                    Store.User user = store.userByToken(token);
                    if (route.needsUser && user == null) {
                        return json(401, J.o("code", 401, "msg", "登录已失效，请重新登录", "data", null));
                    }
                    Object data = route.handler.handle(new Api.Ctx(body, store, user, path));
                    return envelope(data);
                }
            } catch (Api.Unauthorized e) {
                return json(401, J.o("code", 401, "msg", e.getMessage(), "data", null));
            } catch (Api.ApiError e) {
                return json(200, J.o("code", e.code, "msg", e.getMessage(), "data", null));
            } catch (Exception e) {
                e.printStackTrace();
                return json(500, J.o("code", 500, "msg", "服务器开小差了：" + e, "data", null));
            }
        }
    }

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().readUtf8();
        if (text == null || text.trim().isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Api.ApiError(Api.BAD_VALUE, "请求格式错误");
        }
    }

    private static MockResponse envelope(Object data) {
        return json(200, J.o("code", 200, "msg", "success", "data", data));
    }

    private static MockResponse json(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(J.GSON.toJson(body));
    }

    private static MockResponse html(int status, String text) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>" + text + "</p></body></html>");
    }

    private static MockResponse cosUpload(RecordedRequest request, HttpUrl url) {
        String key = url == null ? null : url.queryParameter("key");
        if (key == null || key.isEmpty()) {
            return json(200, J.o("code", Api.MISSING, "msg", "缺少参数：key", "data", null));
        }
        if (key.startsWith("/")) key = key.substring(1);
        byte[] bytes = request.getBody().readByteArray();
        String type = request.getHeader("Content-Type");
        synchronized (store) {
            store.files.put(key, new Store.StoredFile(bytes, type == null ? Media.contentType(key) : type));
            return envelope(J.o("key", key, "url", store.fileUrl(key), "size", bytes.length));
        }
    }

    private static MockResponse file(String key) {
        Store.StoredFile f;
        synchronized (store) {
            f = store.files.get(key);
        }
        byte[] bytes;
        String type;
        if (f != null) {
            bytes = f.bytes;
            type = f.contentType;
        } else if (key.startsWith("seed/")) {
            bytes = Media.generate(key);
            type = Media.contentType(key);
        } else {
            return new MockResponse().setResponseCode(404).setBody("not found: " + key);
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", type)
                .setBody(new Buffer().write(bytes));
    }

    /** For tests: a user's shipping addresses, as stored (JSON array). */
    public static synchronized String addresses(String uid) {
        synchronized (store) {
            return J.a(store.users.get(uid).addresses).toString();
        }
    }

    /** For tests: a user's mall orders, as stored (JSON array). */
    public static synchronized String payOrders(String uid) {
        synchronized (store) {
            return J.a(store.users.get(uid).payOrders).toString();
        }
    }

    static Store store() {
        return store;
    }

    static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }
}
