package com.yunhu.health.yhlibrary.widget.jsbridge;

/**
 * Native side of a call the page makes by name; answers through the function given.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
