/*
 * Takes one flat array of 12-lead samples stored frame by frame, with 12 consecutive values per
 * time step. For each lead it builds a raw short array and a list of Point objects, each holding a
 * time value, the sample and its frame index. All splitting happens once inside the constructor,
 * which sizes every array and list and then calls assignDataSet; nothing later rebuilds them. The
 * getters hand out the internal arrays and lists themselves, and getDataFromPackage gathers the
 * twelve raw arrays into one two-dimensional array in lead order.
 */
package com.bean;

import heartrate.tools.Douglas;
import heartrate.tools.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the interleaved 12-lead samples into one array and one point list per
 * lead, optionally compressing each point list with the Douglas algorithm.
 *
 */

public class EffectivePointData {
    /**
     * Reference to the caller's interleaved sample array, kept as given and not copied; its length
     * decides EFFECTIVE_LENGTH.
     */
    private short[] mEffectiveData;
    private int mOneGuideEffectiveCount;
    /**
     * Raw samples of the first lead, offset 0 in each frame; the Point list beside it may be
     * thinned when dilution is on, but this array always keeps one value per frame.
     */
    private short[] mOneGuideDataSet;
    private List<Point> mOneGuideData;
    private short[] mTwoGuideDataSet;
    private List<Point> mTwoGuideData;
    private short[] mThreeGuideDataSet;
    private List<Point> mThreeGuideData;
    private short[] mAVRGuideDataSet;
    private List<Point> mAVRGuideData;
    private short[] mAVLGuideDataSet;
    private List<Point> mAVLGuideData;
    private short[] mAVFGuideDataSet;
    private List<Point> mAVFGuideData;
    private short[] mV1DataSet;
    private List<Point> mV1GuideData;
    private short[] mV2DataSet;
    private List<Point> mV2GuideData;
    private short[] mV3DataSet;
    private List<Point> mV3GuideData;
    private short[] mV4DataSet;
    private List<Point> mV4GuideData;
    private short[] mV5DataSet;
    private List<Point> mV5GuideData;
    private short[] mV6DataSet;
    private List<Point> mV6GuideData;
    /**
     * Time step between consecutive frames on the Point x axis; with a stride of 0.002 and a start
     * of 1.0, frame 3 lands at 1.006.
     */
    private float mAxisStride;
    /**
     * Indexing uses LEAD_FALL_COUNT while the frame count divides by ADATASIZE, so the two must
     * stay equal to keep every computed index inside the input.
     */
    private int LEAD_FALL_COUNT = 12;// 标准12导联数据数组循环的标记数.原始数据每隔12个数
                                     // 表示一个时刻的ADC原始数据
    private int ADATASIZE = 12;
    /**
     * Number of complete frames: the input length divided by 12 with the remainder dropped, so 30
     * samples give 2 frames and the last 6 values are ignored.
     */
    private int EFFECTIVE_LENGTH = 0;
    /**
     * Set once in the constructor; when true, each lead's Point list is handed to Douglas.compress
     * after it is filled.
     */
    private boolean mDilutionStatus = false;

    /**
     * The stride, the lists and the flag are all set before assignDataSet runs, because the loops
     * read them; mStartPointTime is used only for that call and is not stored. A null singArr
     * throws NullPointerException when its length is read.
     */
    public EffectivePointData(short[] singArr, float mStartPointTime,
            float mAxisStrideValue, boolean mDilutionUpdateStatus) {
        mEffectiveData = singArr;
        mAxisStride = mAxisStrideValue;
        EFFECTIVE_LENGTH = mEffectiveData.length / ADATASIZE;
        mOneGuideDataSet = new short[EFFECTIVE_LENGTH];
        mOneGuideData = new ArrayList<Point>();
        mTwoGuideDataSet = new short[EFFECTIVE_LENGTH];
        mTwoGuideData = new ArrayList<Point>();
        mThreeGuideDataSet = new short[EFFECTIVE_LENGTH];
        mThreeGuideData = new ArrayList<Point>();
        mAVRGuideDataSet = new short[EFFECTIVE_LENGTH];
        mAVRGuideData = new ArrayList<Point>();
        mAVLGuideDataSet = new short[EFFECTIVE_LENGTH];
        mAVLGuideData = new ArrayList<Point>();
        mAVFGuideDataSet = new short[EFFECTIVE_LENGTH];
        mAVFGuideData = new ArrayList<Point>();
        mV1DataSet = new short[EFFECTIVE_LENGTH];
        mV1GuideData = new ArrayList<Point>();
        mV2DataSet = new short[EFFECTIVE_LENGTH];
        mV2GuideData = new ArrayList<Point>();
        mV3DataSet = new short[EFFECTIVE_LENGTH];
        mV3GuideData = new ArrayList<Point>();
        mV4DataSet = new short[EFFECTIVE_LENGTH];
        mV4GuideData = new ArrayList<Point>();
        mV5DataSet = new short[EFFECTIVE_LENGTH];
        mV5GuideData = new ArrayList<Point>();
        mV6DataSet = new short[EFFECTIVE_LENGTH];
        mV6GuideData = new ArrayList<Point>();
        mDilutionStatus = mDilutionUpdateStatus;
        assignDataSet(mStartPointTime, mDilutionStatus);
    }

    /**
     * Returns the frame count, which is the length of every raw lead array; the Point list sizes
     * are whatever remains after any compress call.
     */
    public int getObjectDataLength() {
        return EFFECTIVE_LENGTH;
    }

    /**
     * Fills the twelve leads in turn with one pattern: lead k reads the value at k + i * 12 for
     * each frame i, stores it in the raw array and adds a Point at time i * mAxisStride +
     * mStartPointTime with index i. With frames [a0..a11][b0..b11], lead AVR at offset 3 gets a3
     * and then b3. The parameter mDilutionStatus shadows the field and carries the same value.
     */
    private void assignDataSet(float mStartPointTime, boolean mDilutionStatus) {
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            mOneGuideDataSet[i] = mEffectiveData[i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[i * LEAD_FALL_COUNT], i);
            mOneGuideData.add(p);
        }
        // Compression runs only after the whole list is built, with its first and last points as
        // the end arguments. With dilution on and fewer than 12 input values the list is empty,
        // and get(0) throws IndexOutOfBoundsException.
        if (mDilutionStatus) {
            new Douglas(mOneGuideData).compress(mOneGuideData.get(0),
                    mOneGuideData.get(mOneGuideData.size() - 1));
        }
        // Second lead, offset 1 in each frame; the blocks that follow repeat this with offsets 2
        // to 11 in the order Three, AVR, AVL, AVF, V1 to V6, the same order as the rows of
        // getDataFromPackage.
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            mTwoGuideDataSet[i] = mEffectiveData[1 + i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[1 + i * LEAD_FALL_COUNT], i);
            mTwoGuideData.add(p);
        }
        if (mDilutionStatus) {
            new Douglas(mTwoGuideData).compress(mTwoGuideData.get(0),
                    mTwoGuideData.get(mTwoGuideData.size() - 1));
        }
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            mThreeGuideDataSet[i] = mEffectiveData[2 + i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[2 + i * LEAD_FALL_COUNT], i);
            mThreeGuideData.add(p);
        }
        if (mDilutionStatus) {
            new Douglas(mThreeGuideData).compress(mThreeGuideData.get(0),
                    mThreeGuideData.get(mThreeGuideData.size() - 1));
        }
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            mAVRGuideDataSet[i] = mEffectiveData[3 + i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[3 + i * LEAD_FALL_COUNT], i);
            mAVRGuideData.add(p);
        }
        if (mDilutionStatus) {
            new Douglas(mAVRGuideData).compress(mAVRGuideData.get(0),
                    mAVRGuideData.get(mAVRGuideData.size() - 1));
        }
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            mAVLGuideDataSet[i] = mEffectiveData[4 + i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[4 + i * LEAD_FALL_COUNT], i);
            mAVLGuideData.add(p);
        }
        if (mDilutionStatus) {
            new Douglas(mAVLGuideData).compress(mAVLGuideData.get(0),
                    mAVLGuideData.get(mAVLGuideData.size() - 1));
        }
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            mAVFGuideDataSet[i] = mEffectiveData[5 + i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[5 + i * LEAD_FALL_COUNT], i);
            mAVFGuideData.add(p);
        }
        if (mDilutionStatus) {
            new Douglas(mAVFGuideData).compress(mAVFGuideData.get(0),
                    mAVFGuideData.get(mAVFGuideData.size() - 1));
        }
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            mV1DataSet[i] = mEffectiveData[6 + i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[6 + i * LEAD_FALL_COUNT], i);
            mV1GuideData.add(p);
        }
        if (mDilutionStatus) {
            new Douglas(mV1GuideData).compress(mV1GuideData.get(0),
                    mV1GuideData.get(mV1GuideData.size() - 1));
        }
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            mV2DataSet[i] = mEffectiveData[7 + i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[7 + i * LEAD_FALL_COUNT], i);
            mV2GuideData.add(p);
        }
        if (mDilutionStatus) {
            new Douglas(mV2GuideData).compress(mV2GuideData.get(0),
                    mV2GuideData.get(mV2GuideData.size() - 1));
        }
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            mV3DataSet[i] = mEffectiveData[8 + i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[8 + i * LEAD_FALL_COUNT], i);
            mV3GuideData.add(p);
        }
        if (mDilutionStatus) {
            new Douglas(mV3GuideData).compress(mV3GuideData.get(0),
                    mV3GuideData.get(mV3GuideData.size() - 1));
        }
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            mV4DataSet[i] = mEffectiveData[9 + i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[9 + i * LEAD_FALL_COUNT], i);
            mV4GuideData.add(p);
        }
        if (mDilutionStatus) {
            new Douglas(mV4GuideData).compress(mV4GuideData.get(0),
                    mV4GuideData.get(mV4GuideData.size() - 1));
        }
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            mV5DataSet[i] = mEffectiveData[10 + i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[10 + i * LEAD_FALL_COUNT], i);
            mV5GuideData.add(p);
        }
        if (mDilutionStatus) {
            new Douglas(mV5GuideData).compress(mV5GuideData.get(0),
                    mV5GuideData.get(mV5GuideData.size() - 1));
        }
        for (int i = 0; i < EFFECTIVE_LENGTH; i++) {
            // V6 reads offset 11, the last value of each frame, so the highest index touched is 12
            // * EFFECTIVE_LENGTH - 1, which is below the input length.
            mV6DataSet[i] = mEffectiveData[11 + i * LEAD_FALL_COUNT];
            Point p = new Point(i * mAxisStride + mStartPointTime,
                    mEffectiveData[11 + i * LEAD_FALL_COUNT], i);
            mV6GuideData.add(p);
        }
        if (mDilutionStatus) {
            new Douglas(mV6GuideData).compress(mV6GuideData.get(0),
                    mV6GuideData.get(mV6GuideData.size() - 1));
        }
    }

    /**
     * Returns the list object itself, so a caller's changes are seen by this object and by other
     * callers; the same holds for every list and array getter below.
     */
    public List<Point> getOneGuideData() {
        return mOneGuideData;
    }

    public List<Point> getTwoGuideData() {
        return mTwoGuideData;
    }

    public List<Point> getThreeGuideData() {
        return mThreeGuideData;
    }

    public List<Point> getAVRGuideData() {
        return mAVRGuideData;
    }

    public List<Point> getAVLGuideData() {
        return mAVLGuideData;
    }

    public List<Point> getAVFGuideData() {
        return mAVFGuideData;
    }

    public List<Point> getV1GuideData() {
        return mV1GuideData;
    }

    public List<Point> getV2GuideData() {
        return mV2GuideData;
    }

    public List<Point> getV3GuideData() {
        return mV3GuideData;
    }

    public List<Point> getV4GuideData() {
        return mV4GuideData;
    }

    public List<Point> getV5GuideData() {
        return mV5GuideData;
    }

    public List<Point> getV6GuideData() {
        return mV6GuideData;
    }

    /**
     * Rows are indexed by lead offset, 0 for the first lead through 11 for V6. Each row allocated
     * here is then replaced by the object's own raw array, so the result shares storage with this
     * object.
     */
    public short[][] getDataFromPackage() {
        short[][] sDatas = new short[LEAD_FALL_COUNT][getOneGuideDataSet().length];
        sDatas[0] = getOneGuideDataSet();
        sDatas[1] = getTwoGuideDataSet();
        sDatas[2] = getThreeGuideDataSet();
        sDatas[3] = getAVRGuideDataSet();
        sDatas[4] = getAVLGuideDataSet();
        sDatas[5] = getAVFGuideDataSet();
        sDatas[6] = getV1DataSet();
        sDatas[7] = getV2DataSet();
        sDatas[8] = getV3DataSet();
        sDatas[9] = getV4DataSet();
        sDatas[10] = getV5DataSet();
        sDatas[11] = getV6DataSet();
        return sDatas;
    }

    /**
     * The raw arrays are never passed to compress and always hold EFFECTIVE_LENGTH samples.
     */
    public short[] getOneGuideDataSet() {
        return mOneGuideDataSet;
    }

    public short[] getTwoGuideDataSet() {
        return mTwoGuideDataSet;
    }

    public short[] getThreeGuideDataSet() {
        return mThreeGuideDataSet;
    }

    public short[] getAVRGuideDataSet() {
        return mAVRGuideDataSet;
    }

    public short[] getAVLGuideDataSet() {
        return mAVLGuideDataSet;
    }

    public short[] getAVFGuideDataSet() {
        return mAVFGuideDataSet;
    }

    public short[] getV1DataSet() {
        return mV1DataSet;
    }

    public short[] getV2DataSet() {
        return mV2DataSet;
    }

    public short[] getV3DataSet() {
        return mV3DataSet;
    }

    public short[] getV4DataSet() {
        return mV4DataSet;
    }

    public short[] getV5DataSet() {
        return mV5DataSet;
    }

    public short[] getV6DataSet() {
        return mV6DataSet;
    }

}
