package com.yunhu.health.yhlibrary.widget.jsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A web view whose page and app call each other by handler name. The page's side is the script
 * {@link #BRIDGE_JS} (window.WebViewJavascriptBridge with registerHandler and callHandler), put
 * in on every page load by {@link BridgeWebViewClient}. The page hands its queued messages over
 * by loading {@code yy://return/_fetchQueue/<JSON array>}; the app sends by running
 * {@code WebViewJavascriptBridge._handleMessageFromNative(json)}. A message is a JSON object with
 * handlerName, data and callbackId, or an answer with responseId and responseData.
 */
public class BridgeWebView extends WebView {

    static final String SCHEME = "yy://";
    static final String FETCH_QUEUE = SCHEME + "return/_fetchQueue/";

    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var queue=[],handlers={},callbacks={},uid=0,frame=document.createElement('iframe');"
            + "frame.style.display='none';document.documentElement.appendChild(frame);"
            + "function send(m,cb){if(cb){var id='cb_'+(++uid)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}"
            + "queue.push(m);frame.src='" + SCHEME + "__QUEUE_MESSAGE__/';}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){send({handlerName:n,data:d},cb);},"
            + "_fetchQueue:function(){var s=JSON.stringify(queue);queue=[];"
            + "frame.src='" + FETCH_QUEUE + "'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(j){var m=JSON.parse(j);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var f=handlers[m.handlerName];if(f)f(m.data,function(r){if(m.callbackId)send({responseId:m.callbackId,responseData:r});});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    /** Messages to the page held until its bridge script is in; null once it is. */
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** The page's calls of this name go to handler. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler of this name; its answer goes to callBack, if one is given. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                callbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dispatch(message.toString());
    }

    private void dispatch(String message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message) + ");");
        }
    }

    /** Puts the bridge script into the loaded page and sends what waited for it. */
    void onPageLoaded() {
        loadUrl("javascript:" + BRIDGE_JS);
        List<String> waiting = startupMessages;
        startupMessages = null;
        if (waiting != null) {
            for (String message : waiting) {
                dispatch(message);
            }
        }
    }

    /** Takes the bridge's own addresses; false for any other. */
    boolean handleBridgeUrl(String url) {
        if (url == null || !url.startsWith(SCHEME)) {
            return false;
        }
        if (url.startsWith(FETCH_QUEUE)) {
            try {
                handleMessages(URLDecoder.decode(url.substring(FETCH_QUEUE.length()), "UTF-8"));
            } catch (UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
        }
        return true;
    }

    /** Runs each message from the page: an answer goes to its callback, a call to its handler. */
    void handleMessages(String json) throws JSONException {
        JSONArray messages = new JSONArray(json);
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            String responseId = message.optString("responseId", null);
            if (responseId != null) {
                CallBackFunction callBack = callbacks.remove(responseId);
                if (callBack != null) {
                    callBack.onCallBack(message.optString("responseData", null));
                }
                continue;
            }
            final String callbackId = message.optString("callbackId", null);
            BridgeHandler handler = handlers.get(message.optString("handlerName"));
            if (handler == null) {
                continue;
            }
            handler.handler(message.optString("data", null), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    if (callbackId == null) {
                        return;
                    }
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        response.put("responseData", data);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    dispatch(response.toString());
                }
            });
        }
    }
}
