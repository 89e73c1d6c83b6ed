/*
 * Stand-in for com.lzy.okgo.request.base.BodyRequest of the OkGo library (not served by the registry).
 * Written from the app's callers: isMultipart(..), params(key, File), upFile(File). The body is, in order of
 * precedence: the raw file given to upFile; a multipart/form-data body (when multipart was asked for or a
 * file parameter was added); a url-encoded form of the text parameters.
 */
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    protected boolean isMultipart;
    protected File upFile;
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    protected BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return self();
    }

    /** Adds a file part; a null file is left out. */
    public R params(String key, File file) {
        if (key != null && file != null) {
            List<File> files = fileParams.get(key);
            if (files == null) {
                files = new ArrayList<>();
                fileParams.put(key, files);
            }
            files.add(file);
        }
        return self();
    }

    /** Sends the file's bytes as the whole request body. */
    public R upFile(File file) {
        this.upFile = file;
        return self();
    }

    protected RequestBody buildBody() {
        if (upFile != null) {
            return RequestBody.create(guessType(upFile), upFile);
        }
        if (isMultipart || !fileParams.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String v : e.getValue()) {
                    builder.addFormDataPart(e.getKey(), v);
                }
            }
            for (Map.Entry<String, List<File>> e : fileParams.entrySet()) {
                for (File f : e.getValue()) {
                    builder.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(guessType(f), f));
                }
            }
            if (params.isEmpty() && fileParams.isEmpty()) {
                // OkHttp refuses an empty multipart body.
                return new FormBody.Builder().build();
            }
            return builder.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            for (String v : e.getValue()) {
                form.add(e.getKey(), v);
            }
        }
        return form.build();
    }

    private static MediaType guessType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = type == null ? null : MediaType.parse(type);
        return mediaType == null ? OCTET_STREAM : mediaType;
    }
}
