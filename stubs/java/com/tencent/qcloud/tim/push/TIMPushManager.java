/*
 * Stand-in for the Tencent TIM push SDK's TIMPushManager (not the SDK). Vendor push channels are
 * not rebuilt here, so registration and status checks fail through the callback on the main
 * looper with ERR_PUSH_UNAVAILABLE and a message; the brand id is 0 (no vendor channel).
 */
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.push.interfaces.TIMPushCallback;

public class TIMPushManager {
    /** Error code of this stand-in: no push service is available. */
    public static final int ERR_PUSH_UNAVAILABLE = -1;

    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private TIMPushManager() {
    }

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void registerPush(Context context, TIMPushCallback<String> callback) {
        fail(callback);
    }

    public int getPushBrandId() {
        return 0;
    }

    public void checkPushStatus(int brandId, TIMPushCallback<String> callback) {
        fail(callback);
    }

    private static void fail(final TIMPushCallback<String> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onError(ERR_PUSH_UNAVAILABLE, "push service not available", null));
        }
    }
}
