/*
 * Sends a page's bridge call, a queued message to the "goBack" handler, through
 * BridgeWebViewClient. It checks that the handler gets the data and that its answer is loaded back
 * into the page with the callback id.
 */
package com.yunhu.health.yhlibrary.widget.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewTest {

    @Test
    public void pageCallReachesHandlerAndItsAnswerGoesBack() throws Exception {
        BridgeWebView view = new BridgeWebView(RuntimeEnvironment.getApplication());
        // A one-slot array lets the anonymous handler hand the data back to the test.
        final String[] got = new String[1];
        view.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                got[0] = data;
                function.onCallBack("done");
            }
        });
        BridgeWebViewClient client = new BridgeWebViewClient(view);
        // Called before the queue URL arrives, as the page load would do.
        client.onPageFinished(view, "http://page");
        // One queued message: handler name, data as a JSON string, and the callback id the answer
        // must carry.
        String queue = "[{\"handlerName\":\"goBack\",\"data\":\"{\\\"a\\\":1}\",\"callbackId\":\"cb_1\"}]";
        // A URL starting with FETCH_QUEUE, followed by the encoded queue, has to be taken by the
        // client, not loaded.
        assertTrue(client.shouldOverrideUrlLoading(view, BridgeWebView.FETCH_QUEUE + URLEncoder.encode(queue, "UTF-8")));
        assertEquals("{\"a\":1}", got[0]);
        // The answer goes back as a loaded URL, read here from the WebView shadow.
        String last = shadowOf((WebView) view.getView()).getLastLoadedUrl();
        assertTrue(last, last.contains("_handleMessageFromNative") && last.contains("cb_1") && last.contains("done"));
    }
}
