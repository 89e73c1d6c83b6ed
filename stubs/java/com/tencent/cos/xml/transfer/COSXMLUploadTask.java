/*
 * Stand-in for the Tencent COS SDK's COSXMLUploadTask (not the SDK). The upload goes to the local
 * replacement server whose base URL is the JVM system property "avatar.server":
 *   POST {avatar.server}/cos/upload?key=<cosPath, URL-encoded>   body: the file's bytes
 *        (Content-Type guessed from the file name, else application/octet-stream)
 *   reply 2xx {"url": "<where the stored file can be read>"}
 * The result's accessUrl carries that URL. Without "avatar.server", with an unreadable file, an
 * unreachable server or no credentials, the listener's onFail gets a CosXmlClientException; a
 * non-2xx reply or one without "url" gives a CosXmlServiceException. The listener is called on the
 * main looper, also when it is set after the upload has finished.
 */
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class COSXMLUploadTask {
    /** Client error codes of this stand-in. */
    public static final int ERR_NO_SERVER = 10001;
    public static final int ERR_FILE = 10002;
    public static final int ERR_NETWORK = 10003;
    public static final int ERR_CREDENTIALS = 10004;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final CosXmlService service;
    private final CosXmlRequest request;

    private CosXmlResultListener listener;
    private boolean done;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath, srcPath);
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            this.listener = listener;
            if (!done) {
                return;
            }
        }
        deliver();
    }

    void start() {
        String base = System.getProperty("avatar.server");
        if (base == null || base.trim().isEmpty()) {
            fail(new CosXmlClientException(ERR_NO_SERVER, "COS service unreachable: avatar.server is not set"));
            return;
        }
        base = base.trim().replaceAll("/+$", "");
        String srcPath = request.getSrcPath();
        File file = srcPath == null ? null : new File(srcPath);
        if (file == null || !file.isFile() || !file.canRead()) {
            fail(new CosXmlClientException(ERR_FILE, "local file not readable: " + srcPath));
            return;
        }
        QCloudCredentialProvider provider = service == null ? null : service.getCredentialProvider();
        if (provider != null) {
            try {
                // The credentials are fetched only to check that they can be had and are then
                // dropped, so no signature goes with the upload, whereas the real SDK signs each
                // COS request with them.
                provider.getCredentials();
            } catch (Exception e) {
                fail(new CosXmlClientException(ERR_CREDENTIALS, "no credentials: " + e.getMessage(), e));
                return;
            }
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        String key = request.getCosPath() == null ? "" : request.getCosPath();
        String url;
        try {
            // Only the object key reaches the server: the bucket kept in the request is left out
            // of the URL, while the real SDK sends the object to that bucket's own COS host.
            url = base + "/cos/upload?key=" + URLEncoder.encode(key, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        Request httpRequest = new Request.Builder()
                .url(url)
                .post(RequestBody.create(mediaType, file))
                .build();
        CLIENT.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(new CosXmlClientException(ERR_NETWORK, "COS service unreachable: " + e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    fail(new CosXmlClientException(ERR_NETWORK, "COS reply unreadable: " + e.getMessage(), e));
                    return;
                }
                if (!response.isSuccessful()) {
                    fail(new CosXmlServiceException(response.code(), text.isEmpty() ? response.message() : text));
                    return;
                }
                String accessUrl = null;
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) {
                        JsonObject o = e.getAsJsonObject();
                        // The local server wraps its reply in the API envelope {code, msg, data}.
                        if (!o.has("url") && o.has("data") && o.get("data").isJsonObject()) o = o.getAsJsonObject("data");
                        if (o.has("url") && !o.get("url").isJsonNull()) {
                            accessUrl = o.get("url").getAsString();
                        }
                    }
                } catch (RuntimeException ignored) {
                    // handled below as a reply without a URL
                }
                if (accessUrl == null) {
                    fail(new CosXmlServiceException(response.code(), "COS reply has no url: " + text));
                    return;
                }
                CosXmlResult r = new CosXmlResult();
                r.httpCode = response.code();
                r.httpMessage = response.message();
                r.accessUrl = accessUrl;
                finish(r, null, null);
            }
        });
    }

    private void fail(CosXmlClientException e) {
        finish(null, e, null);
    }

    private void fail(CosXmlServiceException e) {
        finish(null, null, e);
    }

    private void finish(CosXmlResult r, CosXmlClientException ce, CosXmlServiceException se) {
        synchronized (this) {
            result = r;
            clientException = ce;
            serviceException = se;
            done = true;
            if (listener == null) {
                return;
            }
        }
        deliver();
    }

    private void deliver() {
        new Handler(Looper.getMainLooper()).post(() -> {
            CosXmlResultListener l;
            synchronized (this) {
                l = listener;
                listener = null;
            }
            if (l == null) {
                return;
            }
            if (result != null) {
                l.onSuccess(request, result);
            } else {
                l.onFail(request, clientException, serviceException);
            }
        });
    }
}
