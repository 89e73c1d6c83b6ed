/*
 * Stand-in for the WeChat OpenSDK's PayReq: a payment request, as a holder of public fields.
 * The stand-in IWXAPI never sends it, so nothing is paid. This is a stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
