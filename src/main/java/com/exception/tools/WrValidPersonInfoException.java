/*
 * Checked exception whose getMessage returns the text given to its constructor, kept in its own
 * field rather than passed to Exception.
 */
package com.exception.tools;

/**
 * 功能：校验用户信息异常
 */
public class WrValidPersonInfoException extends Exception {
    private String mExceptionMessage;

    public WrValidPersonInfoException(String exceptionMessage) {
        this.mExceptionMessage = exceptionMessage;
    }

    @Override
    public String getMessage() {
        return mExceptionMessage;
    }
}
