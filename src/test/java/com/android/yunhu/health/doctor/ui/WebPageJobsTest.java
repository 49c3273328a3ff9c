package com.android.yunhu.health.doctor.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
    }

    private static android.webkit.WebView inner(WebviewActivity page) {
        return (android.webkit.WebView) page.rootView.getView();
    }

    @Test
    public void opensAPage() throws Exception {
        WebviewActivity page = AppRig.launch(WebviewActivity.class,
                new Intent(AppRig.app(), WebviewActivity.class).putExtra("EXTRA_STRING", Constant.KY_MALL));
        System.out.println("LAST " + shadowOf(inner(page)).getLastLoadedUrl());
        System.out.println("CLIENT " + shadowOf(inner(page)).getWebViewClient() + " CHROME " + shadowOf(inner(page)).getWebChromeClient());
        shadowOf(inner(page)).getWebChromeClient().onProgressChanged(inner(page), 40);
        System.out.println("PB " + page.progressBar.getVisibility() + " " + page.progressBar.getProgress());
        shadowOf(inner(page)).getWebViewClient().onPageFinished(inner(page), Constant.KY_MALL);
        System.out.println("LAST2 " + shadowOf(inner(page)).getLastLoadedUrl());
        AppRig.screenshot(page, "web");
    }
}
