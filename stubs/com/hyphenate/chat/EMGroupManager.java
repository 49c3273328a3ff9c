// Stand-in for the Hyphenate IM SDK's EMGroupManager (com.hyphenate.chat): no groups without a
// chat server.
package com.hyphenate.chat;

public final class EMGroupManager {

    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
