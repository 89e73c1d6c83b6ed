/*
 * Stand-in for com.luck.picture.lib.basic.PictureSelectionModel of the PictureSelector library (not served by the
 * registry). Written from the app's callers: setLanguage, setQueryOnlyMimeType, setImageEngine, setSelectionMode,
 * setMaxSelectNum, setMaxVideoSelectNum, forResult.
 * forResult opens the device's media picker (Intent.ACTION_GET_CONTENT for the asked image/video types, several
 * items when the mode is MULTIPLE) from a headless fragment of the calling Activity. The items that come back are
 * filtered by the asked MIME types, capped by the max counts, copied to readable files when they are content URIs
 * (on a worker thread), and handed to onResult on the main looper; onCancel when nothing usable was picked.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionModel {

    private static final String TAG = "PictureSelector";

    private final Context context;
    private final int chooseMode;
    private int language;
    private final List<String> queryOnlyMimeTypes = new ArrayList<>();
    private ImageEngine imageEngine;
    private int selectionMode = SelectModeConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private int maxVideoSelectNum = 1;

    PictureSelectionModel(Context context, int chooseMode) {
        this.context = context;
        this.chooseMode = chooseMode;
    }

    /** Kept for the callers' chain; the device picker uses the device's language. */
    public PictureSelectionModel setLanguage(int language) {
        this.language = language;
        return this;
    }

    public PictureSelectionModel setQueryOnlyMimeType(String... mimeTypes) {
        queryOnlyMimeTypes.clear();
        if (mimeTypes != null) {
            for (String m : mimeTypes) {
                if (m != null && !m.isEmpty()) {
                    queryOnlyMimeTypes.add(m.toLowerCase());
                }
            }
        }
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        // The engine is stored and never read, because the device picker draws its own thumbnails;
        // in PictureSelector the engine loads the thumbnails of its in-app gallery.
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int mode) {
        this.selectionMode = mode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        this.maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel setMaxVideoSelectNum(int max) {
        this.maxVideoSelectNum = max;
        return this;
    }

    /**
     * PictureSelector shows its own gallery screen at this point; this stub hands the choice to
     * another app, so that app's look, language and selection limits apply instead.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "forResult needs an Activity context");
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::onCancel);
            }
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.model = this;
        fragment.listener = listener;
        activity.getFragmentManager().beginTransaction()
                .add(fragment, "PictureSelector-" + System.identityHashCode(fragment))
                .commitAllowingStateLoss();
    }

    Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = pickerMimeTypes();
        if (types.length == 1) {
            intent.setType(types[0]);
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == SelectModeConfig.MULTIPLE);
        return intent;
    }

    private String[] pickerMimeTypes() {
        List<String> types = new ArrayList<>();
        for (String m : queryOnlyMimeTypes) {
            if (kindAllowed(m)) {
                types.add(m);
            }
        }
        if (!types.isEmpty()) {
            return types.toArray(new String[0]);
        }
        switch (chooseMode) {
            case SelectMimeType.TYPE_IMAGE:
                return new String[]{"image/*"};
            case SelectMimeType.TYPE_VIDEO:
                return new String[]{"video/*"};
            default:
                return new String[]{"image/*", "video/*"};
        }
    }

    private boolean kindAllowed(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        boolean image = mimeType.startsWith("image/");
        boolean video = mimeType.startsWith("video/");
        switch (chooseMode) {
            case SelectMimeType.TYPE_IMAGE:
                return image;
            case SelectMimeType.TYPE_VIDEO:
                return video;
            default:
                return image || video;
        }
    }

    private boolean accepted(String mimeType) {
        if (!kindAllowed(mimeType)) {
            return false;
        }
        return queryOnlyMimeTypes.isEmpty() || queryOnlyMimeTypes.contains(mimeType);
    }

    /** Turns the picker's answer into LocalMedia items (on a worker thread: content is copied to files). */
    ArrayList<LocalMedia> readResult(Context ctx, Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri u = clip.getItemAt(i).getUri();
                    if (u != null && !uris.contains(u)) {
                        uris.add(u);
                    }
                }
            }
            if (data.getData() != null && !uris.contains(data.getData())) {
                uris.add(data.getData());
            }
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        int images = 0;
        int videos = 0;
        int single = selectionMode == SelectModeConfig.SINGLE ? 1 : Integer.MAX_VALUE;
        ContentResolver resolver = ctx.getContentResolver();
        for (Uri uri : uris) {
            if (result.size() >= single) {
                break;
            }
            String mimeType = mimeTypeOf(resolver, uri);
            if (!accepted(mimeType)) {
                continue;
            }
            boolean video = mimeType.startsWith("video/");
            // The limits apply only after the pick: extra items are dropped without notice,
            // whereas PictureSelector's gallery stops the user from ticking more than the maximum.
            if (video ? videos >= maxVideoCount() : images >= maxImageCount()) {
                continue;
            }
            try {
                LocalMedia media = toLocalMedia(ctx, resolver, uri, mimeType);
                result.add(media);
                if (video) {
                    videos++;
                } else {
                    images++;
                }
            } catch (IOException e) {
                Log.w(TAG, "cannot read " + uri, e);
            }
        }
        return result;
    }

    private int maxImageCount() {
        return maxSelectNum > 0 ? maxSelectNum : Integer.MAX_VALUE;
    }

    private int maxVideoCount() {
        if (chooseMode == SelectMimeType.TYPE_VIDEO) {
            return maxImageCount();
        }
        return maxVideoSelectNum > 0 ? maxVideoSelectNum : Integer.MAX_VALUE;
    }

    private static String mimeTypeOf(ContentResolver resolver, Uri uri) {
        String type = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = resolver.getType(uri);
        }
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (ext != null && !ext.isEmpty()) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            }
        }
        if (type == null) {
            String path = String.valueOf(uri.getPath()).toLowerCase();
            if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
                type = "image/jpeg";
            } else if (path.endsWith(".png")) {
                type = "image/png";
            } else if (path.endsWith(".mp4")) {
                type = "video/mp4";
            }
        }
        return type == null ? null : type.toLowerCase();
    }

    private static LocalMedia toLocalMedia(Context ctx, ContentResolver resolver, Uri uri, String mimeType)
            throws IOException {
        // Only path, MIME type, real path, file name and size are filled in; PictureSelector's
        // LocalMedia also carries values such as width, height and duration, which stay unset
        // here.
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setMimeType(mimeType);
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            File file = new File(uri.getPath());
            media.setRealPath(file.getAbsolutePath());
            media.setFileName(file.getName());
            media.setSize(file.length());
            return media;
        }
        String name = displayName(resolver, uri);
        if (name == null || name.isEmpty()) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            name = "media_" + System.currentTimeMillis() + (ext == null ? "" : "." + ext);
        }
        // Each content item is copied into a fresh folder under the cache dir, and realPath points
        // at that copy, whereas PictureSelector reports the media's own file path.
        File dir = new File(ctx.getCacheDir(), "picture_selector/" + System.nanoTime());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, name.replace('/', '_'));
        long size = 0L;
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("no content for " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
                size += read;
            }
        }
        media.setRealPath(out.getAbsolutePath());
        media.setFileName(name);
        media.setSize(size);
        return media;
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int idx = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                return idx >= 0 ? c.getString(idx) : null;
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no display name for " + uri, e);
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that starts the device picker and receives its answer. */
    public static final class ResultFragment extends Fragment {
        static final int REQUEST_CODE = 0x5053;

        PictureSelectionModel model;
        OnResultCallbackListener<LocalMedia> listener;
        private boolean started;

        public ResultFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (model == null) {
                // Re-created by the system without its request: nothing to answer.
                finish();
                return;
            }
            if (!started) {
                started = true;
                try {
                    startActivityForResult(model.buildIntent(), REQUEST_CODE);
                } catch (ActivityNotFoundException e) {
                    Log.w(TAG, "no media picker on this device", e);
                    OnResultCallbackListener<LocalMedia> l = listener;
                    finish();
                    if (l != null) {
                        l.onCancel();
                    }
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            final OnResultCallbackListener<LocalMedia> l = listener;
            final PictureSelectionModel m = model;
            final Context app = getActivity() == null ? null : getActivity().getApplicationContext();
            finish();
            if (l == null || m == null) {
                return;
            }
            if (resultCode != Activity.RESULT_OK || data == null || app == null) {
                l.onCancel();
                return;
            }
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                ArrayList<LocalMedia> items = m.readResult(app, data);
                main.post(() -> {
                    if (items.isEmpty()) {
                        l.onCancel();
                    } else {
                        l.onResult(items);
                    }
                });
            }, "PictureSelector-copy").start();
        }

        private void finish() {
            listener = null;
            model = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
