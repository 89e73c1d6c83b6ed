/*
 * Stand-in for the Tencent IM SDK's V2TIMCustomElem: the custom payload of a message, as bytes.
 * Filled from the "customData" string (UTF-8) of the local replacement server's message JSON.
 */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    public byte[] getData() {
        return data;
    }
}
