// Stand-in for the Hyphenate IM SDK's EMChatManager (com.hyphenate.chat): the conversations kept
// on this device, none, as no messages arrive without a chat server.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.HashMap;
import java.util.Map;

public final class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();

    EMChatManager() {
    }

    public void loadAllConversations() {
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** Unread messages of all conversations on this device: none arrive, so none are unread. */
    public int getUnreadMessageCount() {
        return 0;
    }

    /** No messages arrive, so the listener is never called. */
    public void addMessageListener(EMMessageListener listener) {
    }
}
