// Stand-in for the Hyphenate IM SDK's EMConversation (com.hyphenate.chat): a conversation with a
// contact. None exist here, as no messages arrive without a chat server.
package com.hyphenate.chat;

public class EMConversation {
    private EMMessage lastMessage;

    public EMMessage getLastMessage() {
        return lastMessage;
    }

    public void markAllMessagesAsRead() {
    }
}
