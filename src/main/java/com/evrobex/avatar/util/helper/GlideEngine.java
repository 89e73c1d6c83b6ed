/*
 * Gives PictureSelector one shared image loader that hands each of its loading calls to Glide.
 * createGlideEngine builds the instance on first use and returns it after that. Every loading,
 * pause and resume method first asks canLoad whether the context can still host a Glide request.
 * If it cannot, the method quietly does nothing, so a call that arrives after its screen has
 * closed is dropped rather than started.
 */
package com.evrobex.avatar.util.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector 图片加载引擎（Glide）
 * The methods carry no @Override, so this compiles whichever of them the ImageEngine in use
 * declares; they are the image-loading calls of the PictureSelector 3 engine.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine sInstance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (sInstance == null) {
            synchronized (GlideEngine.class) {
                if (sInstance == null) {
                    sInstance = new GlideEngine();
                }
            }
        }
        return sInstance;
    }

    /** Glide must not start a request for an activity that is finishing or gone. */
    private static boolean canLoad(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed activity gives false, because Glide.with refuses a
            // destroyed activity.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context that is not an activity, such as the application, passes whenever it is not
        // null.
        return context != null;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!canLoad(context)) {
            return;
        }
        // override decodes the image at maxWidth by maxHeight instead of the view's measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // asBitmap decodes a single frame, so an animated cover shows still, cropped to 180 by
        // 180.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // Grid cells decode at 200 by 200 with a centre crop, whatever size the cell has.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    public void pauseRequests(Context context) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    public void resumeRequests(Context context) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
