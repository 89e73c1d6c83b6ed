/*
 * Stand-in for the Alipay SDK's PayTask (not the SDK). Billing is not rebuilt here: payV2 never
 * pays and answers at once with resultStatus "6001" (the user cancelled), an empty "result" and
 * a "memo" saying why, in a HashMap as callers check.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        HashMap<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment cancelled: Alipay not available");
        return result;
    }
}
