/*
 * Stand-in for the Tencent IM SDK's V2TIMMessage: one C2C message as the local replacement server
 * returns it. Fields are read-only for callers; timestamp is in seconds, seq orders messages.
 * This is a stand-in, not the SDK.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private String msgID;
    private String userID;
    private String sender;
    private long timestamp;
    private long seq;
    private boolean self;
    private V2TIMCustomElem customElem;

    V2TIMMessage(String msgID, String userID, String sender, long timestamp, long seq, boolean self,
                 V2TIMCustomElem customElem) {
        this.msgID = msgID;
        this.userID = userID;
        this.sender = sender;
        this.timestamp = timestamp;
        this.seq = seq;
        this.self = self;
        this.customElem = customElem;
    }

    public String getMsgID() {
        return msgID;
    }

    /** The peer of the C2C conversation this message belongs to. */
    public String getUserID() {
        return userID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
