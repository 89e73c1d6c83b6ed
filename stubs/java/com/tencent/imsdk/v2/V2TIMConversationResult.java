/*
 * Stand-in for the Tencent IM SDK's V2TIMConversationResult: one page of the conversation list
 * with the cursor for the next page. This is a stand-in, not the SDK.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private long nextSeq;
    private boolean finished;
    private List<V2TIMConversation> conversationList;

    V2TIMConversationResult(long nextSeq, boolean finished, List<V2TIMConversation> conversationList) {
        this.nextSeq = nextSeq;
        this.finished = finished;
        this.conversationList = conversationList;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
