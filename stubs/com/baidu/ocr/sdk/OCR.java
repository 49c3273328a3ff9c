// Stand-in for Baidu OCR's OCR client (com.baidu.ocr.sdk), a vendor service that is not rebuilt:
// it reaches no OCR server, so getting an access token always answers with an error.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

public final class OCR {
    private static final OCR instance = new OCR();

    private OCR() {
    }

    public static OCR getInstance() {
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        listener.onError(new OCRError("no OCR service here: no access token for key " + ak));
    }

    public void release() {
    }
}
