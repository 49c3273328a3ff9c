package com.android.yunhu.health.module.core.exception;

/**
 * A request that failed: the server's error code (or a local one) and its message.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
