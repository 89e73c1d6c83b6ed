/*
 * Stand-in for the WeChat OpenSDK's WXMiniProgramObject: a mini program card to share, as a
 * holder of public fields. This is a stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public int miniprogramType;
    public String userName;
    public String path;
}
