/*
 * Stand-in for top.zibin.luban.OnCompressListener of the Luban image-compression library (not served by the
 * registry). Written from the app's caller: onStart once, then per loaded image (by its index) onSuccess with the
 * resulting file (the original when it was not compressed) or onError. All on the main looper.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(int index, File compressFile);

    void onError(int index, Throwable e);
}
