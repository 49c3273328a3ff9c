package com.bean;

/**
 * A version-2 frame (header AA 58, sequence, length 00 10, header XOR): the same layout as a
 * version-1 frame, plus the frame sequence number the lost-frame check uses.
 */
public class CompletePackageData2 extends CompletePackageData {

    public CompletePackageData2(byte[] frame) {
        super(frame);
    }

    /** Sequence number 0..255. */
    public int getFrameSequence() {
        return mFrame[2] & 0xFF;
    }
}
