package com.android.yunhu.health.doctor.im.common.interfaceOrImplement;

/**
 * What a screen does with a chat request's result (BaseActivity.parseResource).
 */
public abstract class OnResourceParseCallback<T> {
    /** True: an error is not shown as a toast, only reported to onError. */
    public boolean hideErrorMsg;

    public OnResourceParseCallback() {
    }

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }

    public void onLoading(T data) {
    }

    public void hideLoading() {
    }
}
