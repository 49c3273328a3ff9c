/*
 * Wraps a chat request's outcome in an immutable value that only the three factories can build, so
 * each status has a fixed shape. Success and loading carry data and error code 0. Error carries a
 * code and message with null data.
 */
package com.android.yunhu.health.doctor.im.common.net;

import com.android.yunhu.health.doctor.im.common.enums.Status;

/**
 * The result of a chat request: its state, data and, on error, code and message.
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final int errorCode;
    /**
     * Only error results set this; getMessage returns null for success and loading.
     */
    private final String message;

    private Resource(Status status, T data, int errorCode, String message) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int code, String message) {
        return new Resource<>(Status.ERROR, null, code, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, 0, null);
    }

    public String getMessage() {
        return message;
    }
}
