/*
 * Stand-in for com.hjq.toast.ToastUtils of the Toaster library, which the registry does not serve.
 * Written from the app's callers: init(Application), setGravity(int), setStyle(style), show(text).
 * show() puts up an android.widget.Toast (from any thread; it is posted to the main looper) whose view comes
 * from the style; long texts stay longer. Before init() nothing is shown.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

public final class ToastUtils {

    private static final String TAG = "ToastUtils";
    private static final int LONG_TEXT = 20;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Application application;
    private static volatile int gravity = Gravity.CENTER;
    private static volatile IToastStyle style = new BlackToastStyle();
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setGravity(int g) {
        gravity = g;
    }

    public static void setStyle(IToastStyle s) {
        if (s != null) {
            style = s;
        }
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (application == null) {
            Log.w(TAG, "ToastUtils.init(Application) was not called; toast dropped: " + text);
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        if (current != null) {
            current.cancel();
        }
        int duration = text.length() > LONG_TEXT ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(application, text, duration);
        TextView view = style.createView(application);
        view.setText(text);
        toast.setView(view);
        toast.setGravity(gravity, 0, 0);
        toast.show();
        current = toast;
    }
}
