/*
 * Stand-in for the RichAuth one-key login SDK's TokenCallback: events of the carrier sign-in page.
 * This is a stand-in, not the SDK.
 */
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String error);

    void onOtherLoginWayResult();

    void onBackPressedListener();

    void onLoginClick(Context context, JSONObject json);
}
