/*
 * Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener: receives the new messages that the
 * stand-in V2TIMMessageManager fetches from the local replacement server (POST /im/poll).
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
