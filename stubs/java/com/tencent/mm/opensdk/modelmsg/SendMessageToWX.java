/*
 * Stand-in for the WeChat OpenSDK's SendMessageToWX: the share request, as a holder of public
 * fields. This is a stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        /** Share into a chat. */
        public static final int WXSceneSession = 0;

        public WXMediaMessage message;
        public int scene;
    }
}
