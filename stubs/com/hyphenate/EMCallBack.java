// Stand-in for the Easemob/Hyphenate IM SDK's EMCallBack (com.hyphenate), a vendor chat service
// that is not rebuilt.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
