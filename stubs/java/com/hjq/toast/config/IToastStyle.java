/*
 * Stand-in for the toast style type of the Toaster (ToastUtils) library, which the registry does not serve.
 * Written from the app's callers, which pass new BlackToastStyle() to ToastUtils.setStyle(..).
 * A style makes the view a toast shows its text in.
 */
package com.hjq.toast.config;

import android.content.Context;
import android.widget.TextView;

public interface IToastStyle {

    TextView createView(Context context);
}
