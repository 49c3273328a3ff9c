// Stand-in for the Hyphenate IM SDK's EMMessage (com.hyphenate.chat): a message's extension
// attributes.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    private final Map<String, Object> ext = new HashMap<>();

    public Map<String, Object> ext() {
        return ext;
    }
}
