/*
 * Holds a received byte array by reference, together with an index set separately; the index reads
 * 0 until setErrorIndex is called.
 */
package com.bean;

/**
 * 接收出错的数据及其序号
 *
 */

public class ErrorReceiveData {

    private byte[] mErrorData;
    private int mErrorIndex;

    public ErrorReceiveData(byte[] data) {
        mErrorData = data;
    }

    public byte[] getErrorData() {
        return mErrorData;
    }

    public void setErrorIndex(int mIndex) {
        mErrorIndex = mIndex;
    }

    public int getErrorIndex() {
        return mErrorIndex;
    }
}
