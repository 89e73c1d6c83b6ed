/*
 * Stand-in for the WeChat OpenSDK's WXMediaMessage: a shared message, as a holder of public
 * fields. This is a stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** The content a message carries (image, mini program...). */
    public interface IMediaObject {
    }
}
