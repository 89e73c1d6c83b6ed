/*
 * Stand-in for the Tencent IM SDK's V2TIMConversation: one C2C conversation as the local
 * replacement server lists it (POST /im/conversations). This is a stand-in, not the SDK.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private String conversationID;
    private String userID;
    private String showName;
    private String faceUrl;
    private int unreadCount;
    private V2TIMMessage lastMessage;

    V2TIMConversation(String conversationID, String userID, String showName, String faceUrl,
                      int unreadCount, V2TIMMessage lastMessage) {
        this.conversationID = conversationID;
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
