// Stand-in for the Hyphenate IM SDK's EMMessageListener (com.hyphenate): told of messages that
// arrive (none do: the stand-in reaches no chat server).
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
