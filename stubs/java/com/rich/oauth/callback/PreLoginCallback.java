/*
 * Stand-in for the RichAuth one-key login SDK's PreLoginCallback: the outcome of preLogin.
 * This is a stand-in, not the SDK.
 */
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String error);
}
