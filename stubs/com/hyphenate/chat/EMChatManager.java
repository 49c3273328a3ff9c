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

    /** No messages arrive, so the listener is never called. */
    public void addMessageListener(EMMessageListener listener) {
    }
}
