/*
 * Stand-in for com.luck.picture.lib.engine.CompressFileEngine of the PictureSelector library (not served by the
 * registry). Written from the app's ImageCompressEngine, which implements it.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CompressFileEngine {

    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
