/*
 * Stand-in for the RichAuth one-key login SDK's InitCallback: the outcome of init.
 * This is a stand-in, not the SDK.
 */
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String error);
}
