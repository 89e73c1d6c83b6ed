/*
 * Stand-in for the Tencent COS SDK's CosXmlResult: the outcome of a successful upload, with the
 * URL the local replacement server returned for the stored file (accessUrl).
 * This is a stand-in, not the SDK.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
