package com.bean;

/**
 * The max and min data for every unit in data-digest View
 *
 */

public class MaxMinDigestEveryTime {

    private float mMaxData;
    private float mMinData;

    /**
     * Both values are stored as given; nothing checks that the max is not below the min.
     */
    public MaxMinDigestEveryTime(float mMax, float mMin) {
        mMaxData = mMax;
        mMinData = mMin;
    }

    public float getMaxData() {
        return mMaxData;
    }

    public float getMinData() {
        return mMinData;
    }

}
