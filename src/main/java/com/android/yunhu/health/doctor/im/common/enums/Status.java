package com.android.yunhu.health.doctor.im.common.enums;

/**
 * State of a chat request's result.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
