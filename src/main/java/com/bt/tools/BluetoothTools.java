/*
 * Converts ECG packages into a 12-lead stream, stores it in a .bin file in a doctor folder on
 * external storage, and prepares it for display and heart-rate counting. The static helpers derive
 * leads III, aVR, aVL and aVF from the first two source rows, copy six more rows as V1 to V6, and
 * interleave the 12 rows as little-endian bytes. The instance methods write each package's bytes
 * both to the file and to one in-memory buffer, decode that buffer to shorts, run the baseline,
 * muscle and 50 Hz filters chosen through the setters, and pass the second value of 12-value
 * frames to CalHeartRateTool, filling a list the caller supplies. The convert methods also cut the
 * filtered values into 384-value EffectivePointData pieces with x positions, and getMaxMin12
 * reduces a list of such pieces to trimmed per-lead extremes. Setters and batch methods share one
 * instance's switch fields and EcgFilterTools object, so a filter choice applies to batch calls
 * made after it.
 */
package com.bt.tools;

import android.os.Environment;
import android.util.Log;

import com.bean.CompletePackageData;
import com.bean.CompletePackageData2;
import com.bean.EffectivePointData;
import com.bean.MaxMinDigestEveryTime;

import heartrate.tools.CalHeartRateTool;
import heartrate.tools.ECGFilter;
import heartrate.tools.EcgFilterTools;
import heartrate.tools.Point;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Filter choices live in instance fields; the static helpers touch none of them and can be called
 * without getting the instance.
 */
public class BluetoothTools {

    /**
     * Creates the instance on the first call and hands back that same object on every later call,
     * so switches set through one caller are seen by all others.
     */
    public static BluetoothTools getBluetoothToolsInstance() {
        if (null == bluetoothTools) {
            bluetoothTools = new BluetoothTools();
        }
        return bluetoothTools;
    }

    /**
     * Private, so instances come from getBluetoothToolsInstance. Only initFilter is called here;
     * the switch fields keep their initial values until a setter forwards a choice to
     * mEcgFilterTools.
     */
    private BluetoothTools() {
        mEcgFilterTools = new EcgFilterTools();
        mEcgFilterTools.initFilter();
    }

    /**
     * 将12导联数组按采样点交错转换成小端字节数组
     */
    public static byte[] get12LeadDataByteArray(short[][] leads12Guide) {
        // Output is frame by frame: sample 0 of every lead, then sample 1 of every lead, and so
        // on, each short written low byte first. The byte order comes from the shifts below, not
        // from the platform.
        ByteOrder.nativeOrder();
        short leadCount = (short) leads12Guide.length;
        // The buffer is sized from row 0, so every row must be exactly as long: a longer row
        // indexes past the end and a shorter one leaves zero bytes in its slots.
        byte[] byteArray = new byte[leads12Guide.length * leads12Guide[0].length * 2];
        for (int lead = 0; lead < leads12Guide.length; lead++) {
            for (int i = 0; i < leads12Guide[lead].length; i++) {
                short value = leads12Guide[lead][i];
                // With 12 leads, lead 2's sample 1 lands at 1 * 12 * 2 + 2 * 2 = 28, taking bytes
                // 28 and 29.
                int offset = i * leadCount * 2 + lead * 2;
                // The cast keeps the low 8 bits and value >> 8 gives the high 8, so -2 (0xFFFE) is
                // written as 0xFE then 0xFF.
                byteArray[offset] = (byte) value;
                byteArray[offset + 1] = (byte) (value >> 8);
            }
        }
        return byteArray;
    }

    /**
     * 将从蓝牙读入的数据，转换成12导联数组
     */
    public static short[][] get12LeadsDataFromSourceArray(short[][] source8GuideData) {

        short[][] leads12Guide = new short[12][source8GuideData[0].length];// I II III aVR aVL aVF v1 v2 v3 v4 v5 v6

        int source_size = source8GuideData[0].length;

        int index = 0;
        while (index < 12) {
            if (index == 0 || index == 1) {// 第1，2，导联
                for (int i = 0; i < source_size; i++) {
                    // 直接用源数据
                    leads12Guide[index][i] = source8GuideData[index][i];
                }
            } else if (index == 2) {// 第3导联
                for (int i = 0; i < source_size; i++) {
                    // III = II - I. The difference is computed as int and cast back to short, so
                    // results outside the short range wrap: 30000 - (-10000) = 40000 is stored as
                    // -25536.
                    leads12Guide[index][i] = (short) (source8GuideData[1][i] - source8GuideData[0][i]);
                }
            } else if (index == 3) {// aVR
                for (int i = 0; i < source_size; i++) {
                    // aVR = -(I + II) / 2, computed in double and truncated toward zero by the
                    // cast: I = 1, II = 2 gives -1.5, stored as -1.
                    leads12Guide[index][i] = (short) (-0.5 * (source8GuideData[1][i] + source8GuideData[0][i]));
                }
            } else if (index == 4) {// aVL
                for (int i = 0; i < source_size; i++) {
                    // aVL = I - II / 2; with I = 100 and II = 200 it is 0.
                    leads12Guide[index][i] = (short) (source8GuideData[0][i] - 0.5 * (source8GuideData[1][i]));
                }
            } else if (index == 5) {// aVF
                for (int i = 0; i < source_size; i++) {
                    // aVF = II - I / 2; with I = 100 and II = 200 it is 150.
                    leads12Guide[index][i] = (short) (source8GuideData[1][i] - 0.5 * (source8GuideData[0][i]));
                }
            } else {// v1-v6
                for (int i = 0; i < source_size; i++) {
                    // index - 4 maps output rows 6 to 11 onto source rows 2 to 7, so V1 comes from
                    // the third source row.
                    leads12Guide[index][i] = source8GuideData[index - 4][i];
                }
            }
            index++;
        }

        return leads12Guide;
    }

    /**
     * save 12 lead data converted from source 8 guide data to file
     */
    public static void saveToFile12Leads(String fileName, List<CompletePackageData> listCompletePackageData) {

        // The doctor folder is created before the storage root is checked. mkdir makes that one
        // level and its result is not checked, so a failed mkdir surfaces later as an IOException
        // from createNewFile or the stream.
        File sdCardDir = Environment.getExternalStorageDirectory();
        File bin_dir = new File(sdCardDir + "/doctor/");
        if (!bin_dir.exists()) bin_dir.mkdir();

        File eleFile = new File(bin_dir, fileName + ".bin");
        String path = sdCardDir.getAbsolutePath();
        Log.i("ecg", "--------path:" + path);

        // Returns without writing when the storage root is missing; the log line is the only sign
        // of it.
        if (!sdCardDir.exists()) {
            Log.i("ecg", "------------SD card does not support");
            return;
        }

        try {
            if (!eleFile.exists()) {
                eleFile.createNewFile();
            }

            // FileOutputStream without the append flag truncates an existing file, so each call
            // replaces the file's contents instead of adding to them.
            FileOutputStream fos = new FileOutputStream(eleFile);
            try {

            // Packages are written in list order, each through its own package methods, so the
            // file layout is whatever those methods produce. A null entry is not skipped here; it
            // raises a NullPointerException, which the IOException handler below does not catch.
            for (int i = 0; i < listCompletePackageData.size(); i++) {
                CompletePackageData data = listCompletePackageData.get(i);
                byte[] controlPackageData = data.get12LeadDataByteArray(data.get12LeadsDataFromSourceArray(data.getDataFromPackage()));
                fos.write(controlPackageData);
                fos.flush();
            }

            Log.i("ecg", "---------size before save:" + listCompletePackageData.size());

            } finally {
                // Closing in finally releases the file even when a write fails; that write error
                // then reaches the catch below.
                fos.close();
            }
        } catch (IOException e) {
            // Errors are printed and dropped, so the caller cannot tell a failed save from a
            // successful one.
            e.printStackTrace();
        }
    }

    /**
     * 设置基线滤波器
     */
    public void setBaseFilter(boolean enable) {
        // The flag is stored as well as forwarded because the batch methods read BaseFilterSwitch
        // directly to decide whether to call filterBase.
        BaseFilterSwitch = enable;
        if (enable) {
            mEcgFilterTools.setFilterBaseOn();
        } else {
            mEcgFilterTools.setFilterBaseOff();
        }
    }

    /**
     * 设置肌电滤波器，1=25Hz, 2=35Hz ; 0 = off
     */
    public void setMuscleFilter(int muscle) {
        // A value other than 0, 1 or 2 is stored but forwards nothing, and the batch methods then
        // run no muscle filter, since they test only for 1 and 2.
        MuscleFilterSwitch = muscle;
        if (muscle == 0) {
            mEcgFilterTools.setFilterMuscleOff();
        } else if (muscle == 1) {
            mEcgFilterTools.setFilter25HzOn();
        } else if (muscle == 2) {
            mEcgFilterTools.setFilter35HzOn();
        }
    }

    /**
     * Returns the last value passed to setMuscleFilter, or 2 if it was never called.
     */
    public int getMuscleFilterSwitch() {
        return MuscleFilterSwitch;
    }

    /**
     * 设置50Hz单频滤波器
     */
    public void setFreFilter(boolean frequency) {
        // Same pattern as setBaseFilter: FreFilter decides whether the batch methods call
        // filter50Hz.
        FreFilter = frequency;
        if (frequency) {
            mEcgFilterTools.setFilter50HzOn();
        } else {
            mEcgFilterTools.setFilter50HzOff();
        }
    }

    /**
     * 实时数据滤波，直接修改并返回传入的数组
     */
    public short[] filterRealTime(short[] array, int hspFlag) {
        // Works in place on the caller's array. The sample count divides by LEAD_COUNT (8), not
        // 12, so the array is read as raw 8-channel frames: 64 values give 8 samples per channel,
        // and a remainder under 8 values falls outside the count. hspFlag is passed through
        // unchanged.
        mEcgFilterTools.filterRealTime(array, array.length / LEAD_COUNT, hspFlag);
        return array;
    }

    /**
     * Decodes little-endian shorts, so bytes 0xFE, 0xFF become -2. An odd trailing byte is
     * dropped, because the length is halved and asShortBuffer covers whole shorts only. The caller
     * gets a new array, independent of the source bytes.
     */
    private short[] changeByteArrayToShort12Leads(byte[] source) {
        short[] convertedData = new short[source.length / 2];
        ByteBuffer buf = ByteBuffer.wrap(source).order(ByteOrder.LITTLE_ENDIAN);
        short[] one_array_bytebuffer = new short[source.length / 2];
        ShortBuffer short_buffer = buf.asShortBuffer(); // get byte array data to shortbuffer
        short_buffer.get(one_array_bytebuffer); // transfer shortbuffer to short array
        System.arraycopy(one_array_bytebuffer, 0, convertedData, 0, one_array_bytebuffer.length);
        return convertedData;
    }

    /**
     * Writes the packages to doctor/<fileName>.bin, then reprocesses the same bytes in memory:
     * decodes them, applies the enabled filters and refills mHeartInteger with heart rates. The
     * filtered samples are not returned, and the file's absolute path is returned even when
     * writing failed.
     */
    public String saveCompletePackageData2(List<CompletePackageData2> listCompletePackageData, String fileName, List<Integer> mHeartInteger) {
        // Sizing assumes each package yields getOneGuideDataSet().length samples for each of 12
        // leads at 2 bytes each: 10 packages of 16 samples give 10 * 16 * 2 * 12 = 3840 bytes. An
        // empty list throws IndexOutOfBoundsException at get(0).
        byte[] all_12LeadDataByteArray = new byte[listCompletePackageData.size() * listCompletePackageData.get(0).
                getOneGuideDataSet().length * 2 * 12];

        File sdCardDir = Environment.getExternalStorageDirectory();
        File bin_dir = new File(sdCardDir + "/doctor/");
        if (!bin_dir.exists()) {
            bin_dir.mkdir();
        }

        File eleFile = new File(bin_dir, fileName + ".bin");

        try {
            if (!eleFile.exists()) {
                eleFile.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(eleFile);
            try {

            for (int i = 0; i < listCompletePackageData.size(); i++) {
                CompletePackageData2 data = listCompletePackageData.get(i);
                byte[] controlPackageData = data.get12LeadDataByteArray(data.get12LeadsDataFromSourceArray(data.
                        getDataFromPackage()));
                // Each package lands at i times its own array length, which lines up only when all
                // packages produce equally long arrays; one longer than its share makes arraycopy
                // throw, and that exception is not caught here.
                System.arraycopy(controlPackageData, 0, all_12LeadDataByteArray, i * controlPackageData.length,
                        controlPackageData.length);
                fos.write(controlPackageData);
                fos.flush();
            }

            Log.i("ecg", "---------size before save:" + listCompletePackageData.size());
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even after a failed write: whatever was copied before the failure is decoded, and
        // the rest of the buffer stays zero.
        short[] convertedData = changeByteArrayToShort12Leads(all_12LeadDataByteArray);
        if (BaseFilterSwitch) {
            // Filters run in a fixed order, baseline, then muscle, then 50 Hz, each in place on
            // the whole stream with length / 12 samples per lead: 1920 values give 160.
            mEcgFilterTools.filterBase(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        if (MuscleFilterSwitch == 1) {
            mEcgFilterTools.filter25Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        } else if (MuscleFilterSwitch == 2) {
            mEcgFilterTools.filter35Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        if (FreFilter) {
            mEcgFilterTools.filter50Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        Log.i("ecg", "all array's length:" + convertedData.length / LEAD_COUNT_TARGET + ", original length:" + convertedData.length);

        // A new CalHeartRateTool is made on every call. mHeartInteger belongs to the caller and is
        // cleared first, so afterwards it holds only this call's rates.
        CalHeartRateTool mTool = new CalHeartRateTool();
        mHeartInteger.clear();
        // Only whole windows of AnalysisLength (384) values are scanned; a remainder, such as the
        // last 192 of 2496 values, adds no heart rates here, unlike in the convert methods.
        for (int t = 0; t < convertedData.length / AnalysisLength; t++) {
            short[] mFloat = new short[AnalysisLength];
            for (int f = 0; f < mFloat.length; f++) {
                mFloat[f] = convertedData[AnalysisLength * t + f];
                // Because 384 is a multiple of 12, f % 12 matches the global frame position, so
                // position 1, the second lead, is picked 32 times per window in stream order. A
                // result of -1 means no rate for that sample and is not stored.
                if (f % LEAD_COUNT_TARGET == 1) {
                    int half_heartRate = mTool.calculateHeartRate(mFloat[f]);
                    if (half_heartRate != -1) {
                        mHeartInteger.add(half_heartRate);
                    }
                }
            }
        }

        return eleFile.getAbsolutePath();
    }

    /**
     * Same steps as saveCompletePackageData2 for CompletePackageData packages; neither method
     * skips null entries.
     */
    public String saveCompletePackageData(List<CompletePackageData> listCompletePackageData, String fileName, List<Integer> mHeartInteger) {
        byte[] all_12LeadDataByteArray = new byte[listCompletePackageData.size() * listCompletePackageData.get(0).
                getOneGuideDataSet().length * 2 * 12]; //listCompletePackageData.size()数据对应上传包的数目

        File sdCardDir = Environment.getExternalStorageDirectory();
        File bin_dir = new File(sdCardDir + "/doctor/");
        if (!bin_dir.exists()) {
            bin_dir.mkdir();
        }

        File eleFile = new File(bin_dir, fileName + ".bin");

        try {
            if (!eleFile.exists()) {
                eleFile.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(eleFile);
            try {

            // The file and the in-memory buffer receive the same bytes in the same order, so the
            // heart-rate pass below works on what was saved, after filtering.
            for (int i = 0; i < listCompletePackageData.size(); i++) {
                CompletePackageData data = listCompletePackageData.get(i);
                byte[] controlPackageData = data.get12LeadDataByteArray(data.get12LeadsDataFromSourceArray(data.
                        getDataFromPackage()));
                System.arraycopy(controlPackageData, 0, all_12LeadDataByteArray, i * controlPackageData.length,
                        controlPackageData.length);
                fos.write(controlPackageData);
                fos.flush();
            }

            Log.i("ecg", "---------size before save:" + listCompletePackageData.size());
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        short[] convertedData = changeByteArrayToShort12Leads(all_12LeadDataByteArray);
        if (BaseFilterSwitch) {
            mEcgFilterTools.filterBase(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        if (MuscleFilterSwitch == 1) {
            mEcgFilterTools.filter25Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        } else if (MuscleFilterSwitch == 2) {
            mEcgFilterTools.filter35Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        if (FreFilter) {
            mEcgFilterTools.filter50Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        Log.i("ecg", "all array's length:" + convertedData.length / LEAD_COUNT_TARGET + ", original length:" + convertedData.length);

        CalHeartRateTool mTool = new CalHeartRateTool();
        mHeartInteger.clear();
        // Rates come from the filtered values, so a setter call made before this method changes
        // the rates reported.
        for (int t = 0; t < convertedData.length / AnalysisLength; t++) {
            short[] mFloat = new short[AnalysisLength];
            for (int f = 0; f < mFloat.length; f++) {
                mFloat[f] = convertedData[AnalysisLength * t + f];
                if (f % LEAD_COUNT_TARGET == 1) {
                    int half_heartRate = mTool.calculateHeartRate(mFloat[f]);
                    if (half_heartRate != -1) {
                        mHeartInteger.add(half_heartRate);
                    }
                }
            }
        }

        return eleFile.getAbsolutePath();
    }

    /**
     * Like saveCompletePackageData2, but also splits the filtered stream into EffectivePointData
     * pieces for drawing and stores the drawn width in mScreenWidthParam.
     */
    public List<EffectivePointData> convertCompletePackageDataToEffectivePointData2(List<CompletePackageData2> listCompletePackageData, float xAxisLength, float yAxisLength,
                                                                                    List<Integer> mHeartInteger, String fileName) {
        // Each package is taken to hold 16 samples per lead instead of reading getOneGuideDataSet:
        // 13 packages give 13 * 16 * 2 * 12 = 4992 bytes. An empty list gives an empty buffer and
        // an empty result instead of an exception.
        byte[] all_12LeadDataByteArray = new byte[listCompletePackageData.size() * 16 * 2 * 12]; //listCompletePackageData.size()数据对应上传包的数目

        File sdCardDir = Environment.getExternalStorageDirectory();
        File bin_dir = new File(sdCardDir + "/doctor/");
        if (!bin_dir.exists()) bin_dir.mkdir();

        File eleFile = new File(bin_dir, fileName + ".bin");

        try {
            if (!eleFile.exists()) {
                eleFile.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(eleFile);
            try {

            for (int i = 0; i < listCompletePackageData.size(); i++) {
                CompletePackageData2 data = listCompletePackageData.get(i);
                // A null package is skipped, but its slot at i * length stays zero, so later
                // packages keep their positions and the gap decodes as zero-valued samples.
                if (null == data) {
                    continue;
                }
                byte[] controlPackageData = data.get12LeadDataByteArray(data.get12LeadsDataFromSourceArray(data.
                        getDataFromPackage()));
                System.arraycopy(controlPackageData, 0, all_12LeadDataByteArray, i * controlPackageData.length,
                        controlPackageData.length);
                fos.write(controlPackageData);
                fos.flush();
            }

            Log.i("ecg", "---------size before save:" + listCompletePackageData.size());
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        float x_for_canvas = 0;
        // stride is the x distance per sample of one lead, xAxisLength * yAxisLength / 500: axis
        // lengths 5 and 2 give 0.02.
        float stride = xAxisLength * yAxisLength / 500f;
        List<EffectivePointData> calculateArray = new ArrayList<EffectivePointData>();
        // Cleared before filtering, so if filtering throws, the caller's list is left empty rather
        // than holding earlier rates.
        mHeartInteger.clear();
        CalHeartRateTool mTool = new CalHeartRateTool();

        short[] convertedData = changeByteArrayToShort12Leads(all_12LeadDataByteArray);
        if (BaseFilterSwitch) {
            mEcgFilterTools.filterBase(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        if (MuscleFilterSwitch == 1) {
            mEcgFilterTools.filter25Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        } else if (MuscleFilterSwitch == 2) {
            mEcgFilterTools.filter35Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        if (FreFilter) {
            mEcgFilterTools.filter50Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        Log.i("ecg", "all array's length:" + convertedData.length / LEAD_COUNT_TARGET + ", original length:" + convertedData.length);

        for (int t = 0; t < convertedData.length / AnalysisLength; t++) {
            short[] mFloat = new short[AnalysisLength];
            for (int f = 0; f < mFloat.length; f++) {
                mFloat[f] = convertedData[AnalysisLength * t + f];
                if (f % LEAD_COUNT_TARGET == 1) {
                    int heartRate = mTool.calculateHeartRate(mFloat[f]);
                    if (heartRate != -1) {
                        mHeartInteger.add(heartRate);
                    }
                }
            }
            // Each window becomes one piece starting at x_for_canvas, built from mFloat, which is
            // a fresh array per window.
            EffectivePointData effectivePointData = new EffectivePointData(mFloat, x_for_canvas, stride, false);
            // A 384-value window holds 32 samples per lead, so x advances by 32 * stride.
            x_for_canvas += AnalysisLength * stride / LEAD_COUNT_TARGET;
            calculateArray.add(effectivePointData);
        }

        // The tail shorter than one window still becomes a piece, so drawing covers every decoded
        // value. With 13 packages, 2496 values give 6 windows (2304 values) and a 192-value tail
        // of 16 samples per lead.
        if (convertedData.length % AnalysisLength != 0) {
            int epilogueLength = convertedData.length % AnalysisLength;
            short[] epilogueData = new short[epilogueLength];
            System.arraycopy(convertedData, (convertedData.length / AnalysisLength * AnalysisLength),
                    epilogueData, 0, epilogueLength);

            for (int i = 0; i < epilogueData.length; i++) {
                // The tail starts at a multiple of 384, so i % 12 == 1 still picks the second lead
                // of each frame.
                if (i % LEAD_COUNT_TARGET == 1) {
                    int v = mTool.calculateHeartRate(epilogueData[i]);
                    if (v != -1) {
                        mHeartInteger.add(v);
                    }
                }
            }

            EffectivePointData effectivePointData = new EffectivePointData(epilogueData, x_for_canvas, stride, false);
            // The tail's width is epilogueLength / 12 samples times stride; 192 values add 16 *
            // stride.
            x_for_canvas += epilogueLength * stride / LEAD_COUNT_TARGET;
            calculateArray.add(effectivePointData);
        }

        // Total width divided by stride, minus one: 6 * 32 + 16 = 208 samples per lead give 207.
        // With an empty list and a nonzero stride, x stays 0 and -1 is stored.
        mScreenWidthParam = x_for_canvas / stride - 1;

        return calculateArray;
    }

    /**
     * Differs from convertCompletePackageDataToEffectivePointData2 in package type, in sizing the
     * buffer from the first package's getOneGuideDataSet, so an empty list throws at get(0), and
     * in not skipping null entries.
     */
    public List<EffectivePointData> convertCompletePackageDataToEffectivePointData(List<CompletePackageData> listCompletePackageData, float xAxisLength, float yAxisLength,
                                                                                   List<Integer> mHeartInteger, String fileName) {
        byte[] all_12LeadDataByteArray = new byte[listCompletePackageData.size() * listCompletePackageData.get(0).
                getOneGuideDataSet().length * 2 * 12]; //listCompletePackageData.size()数据对应上传包的数目

        File sdCardDir = Environment.getExternalStorageDirectory();
        File bin_dir = new File(sdCardDir + "/doctor/");
        if (!bin_dir.exists()) bin_dir.mkdir();

        File eleFile = new File(bin_dir, fileName + ".bin");

        try {
            if (!eleFile.exists()) {
                eleFile.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(eleFile);
            try {

            for (int i = 0; i < listCompletePackageData.size(); i++) {
                CompletePackageData data = listCompletePackageData.get(i);
                byte[] controlPackageData = data.get12LeadDataByteArray(data.get12LeadsDataFromSourceArray(data.
                        getDataFromPackage()));
                System.arraycopy(controlPackageData, 0, all_12LeadDataByteArray, i * controlPackageData.length,
                        controlPackageData.length);
                fos.write(controlPackageData);
                fos.flush();
            }

            Log.i("ecg", "---------size before save:" + listCompletePackageData.size());
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        float x_for_canvas = 0;
        // A zero axis length makes stride 0, which puts every piece at x 0 and makes
        // mScreenWidthParam 0f / 0, which is NaN.
        float stride = xAxisLength * yAxisLength / 500f;
        List<EffectivePointData> calculateArray = new ArrayList<EffectivePointData>();
        mHeartInteger.clear();
        CalHeartRateTool mTool = new CalHeartRateTool();

        short[] convertedData = changeByteArrayToShort12Leads(all_12LeadDataByteArray);
        if (BaseFilterSwitch) {
            mEcgFilterTools.filterBase(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        if (MuscleFilterSwitch == 1) {
            mEcgFilterTools.filter25Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        } else if (MuscleFilterSwitch == 2) {
            mEcgFilterTools.filter35Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        if (FreFilter) {
            mEcgFilterTools.filter50Hz(convertedData, convertedData.length / LEAD_COUNT_TARGET, LEAD_COUNT_TARGET);
        }

        Log.i("ecg", "all array's length:" + convertedData.length / LEAD_COUNT_TARGET + ", original length:" + convertedData.length);

        for (int t = 0; t < convertedData.length / AnalysisLength; t++) {
            short[] mFloat = new short[AnalysisLength];
            for (int f = 0; f < mFloat.length; f++) {
                mFloat[f] = convertedData[AnalysisLength * t + f];
                if (f % LEAD_COUNT_TARGET == 1) {
                    int half_heartRate = mTool.calculateHeartRate(mFloat[f]);
                    if (half_heartRate != -1) {
                        mHeartInteger.add(half_heartRate);
                    }
                }
            }
            EffectivePointData effectivePointData = new EffectivePointData(mFloat, x_for_canvas, stride, false);
            x_for_canvas += AnalysisLength * stride / LEAD_COUNT_TARGET;
            calculateArray.add(effectivePointData);
        }

        // False when the total is a multiple of 384, for example 10 packages of 16 samples (1920
        // values, 5 windows), so no empty piece is added.
        if (convertedData.length % AnalysisLength != 0) {
            int epilogueLength = convertedData.length % AnalysisLength;
            short[] epilogueData = new short[epilogueLength];
            System.arraycopy(convertedData, (convertedData.length / AnalysisLength * AnalysisLength),
                    epilogueData, 0, epilogueLength);

            for (int i = 0; i < epilogueData.length; i++) {
                if (i % LEAD_COUNT_TARGET == 1) {
                    int heart = mTool.calculateHeartRate(epilogueData[i]);
                    if (heart != -1) {
                        mHeartInteger.add(heart);
                    }
                }
            }

            EffectivePointData effectivePointData = new EffectivePointData(epilogueData, x_for_canvas, stride, false);
            x_for_canvas += epilogueLength * stride / LEAD_COUNT_TARGET;
            calculateArray.add(effectivePointData);
        }

        mScreenWidthParam = x_for_canvas / stride - 1;

        return calculateArray;
    }

    /**
     * 得出每个导联的最大值与最小值
     *
     * @return [12][0]:max, [12][1]:min, [12][2]:length.
     */
    public float[][] getMaxMin12(List<EffectivePointData> drawArray) {
        // 1导联 2导联 3导联 aVR aVL aVF v1 v2 v3 v4 v5 v6
        float[][] maxMin12 = new float[12][3];
        // One list of block digests per lead; each gets one MaxMinDigestEveryTime per block of 25
        // entries and is reduced by orderDataAfterDigestEveryTime at the end. The first entry of
        // each block must hold at least one point for every lead, since the running extremes
        // restart from get(0).
        List<MaxMinDigestEveryTime> listLeadOneMaxMin = new ArrayList<MaxMinDigestEveryTime>();
        List<MaxMinDigestEveryTime> listLeadTwoMaxMin = new ArrayList<MaxMinDigestEveryTime>();
        List<MaxMinDigestEveryTime> listLeadThreeMaxMin = new ArrayList<MaxMinDigestEveryTime>();
        List<MaxMinDigestEveryTime> listLeadAVRMaxMin = new ArrayList<MaxMinDigestEveryTime>();
        List<MaxMinDigestEveryTime> listLeadAVLMaxMin = new ArrayList<MaxMinDigestEveryTime>();
        List<MaxMinDigestEveryTime> listLeadAVFMaxMin = new ArrayList<MaxMinDigestEveryTime>();

        List<MaxMinDigestEveryTime> listLeadV1MaxMin = new ArrayList<MaxMinDigestEveryTime>();
        List<MaxMinDigestEveryTime> listLeadV2MaxMin = new ArrayList<MaxMinDigestEveryTime>();
        List<MaxMinDigestEveryTime> listLeadV3MaxMin = new ArrayList<MaxMinDigestEveryTime>();
        List<MaxMinDigestEveryTime> listLeadV4MaxMin = new ArrayList<MaxMinDigestEveryTime>();
        List<MaxMinDigestEveryTime> listLeadV5MaxMin = new ArrayList<MaxMinDigestEveryTime>();
        List<MaxMinDigestEveryTime> listLeadV6MaxMin = new ArrayList<MaxMinDigestEveryTime>();

        for (int a = 0; a < maxMin12.length; a++) {
            maxMin12[a][2] = 0;
        }

        // The running extremes start at 0 but are overwritten at y == 0 before any comparison, so
        // these zeros never reach a stored block.
        float Lead1Data_max = 0;
        float Lead1Data_min = 0;
        float Lead2Data_max = 0;
        float Lead2Data_min = 0;
        float Lead3Data_max = 0;
        float Lead3Data_min = 0;
        float AVRData_max = 0;
        float AVRData_min = 0;
        float AVLData_max = 0;
        float AVLData_min = 0;
        float AVFData_max = 0;
        float AVFData_min = 0;
        float RealV1Data_max = 0;
        float RealV1Data_min = 0;
        float RealV2Data_max = 0;
        float RealV2Data_min = 0;
        float RealV3Data_max = 0;
        float RealV3Data_min = 0;
        float RealV4Data_max = 0;
        float RealV4Data_min = 0;
        float RealV5Data_max = 0;
        float RealV5Data_min = 0;
        float RealV6Data_max = 0;
        float RealV6Data_min = 0;

        for (int y = 0; y < drawArray.size(); y++) {
            EffectivePointData data = drawArray.get(y);
            List<Point> lead1 = data.getOneGuideData();
            // effectiveDataSize becomes nonzero from entry 25 on. At each multiple of 25, the
            // extremes gathered over the previous 25 entries are stored and then reset. Example:
            // 60 entries store blocks 0-24 and 25-49 here, and the last block, entries 50-59, is
            // stored after the loop.
            int effectiveDataSize = y / 25;

            // 以25为单位取最大值与最小值
            if (effectiveDataSize >= 1 && y % 25 == 0) {
                // The finished block is stored before the reset below overwrites the running pair;
                // swapping the two steps would store just the new block's first point.
                MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(Lead1Data_max, Lead1Data_min);
                listLeadOneMaxMin.add(everyTimeMaxMin);
            }

            if (y % 25 == 0) {
                // The reset takes the first point's Y even when that point's index is -1, so a
                // point skipped below can still set the block's extremes.
                Lead1Data_max = lead1.get(0).getY();
                Lead1Data_min = lead1.get(0).getY();
            }

            for (int j = 0; j < lead1.size(); j++) {
                Point po = lead1.get(j);
                // Points with index -1 are left out of both the extremes and the count in column
                // 2.
                if (po.getIndex() == -1) {
                    continue;
                }
                // Counts accumulate over the whole list, not per block: 60 entries with 10 valid
                // points each give 600.
                maxMin12[0][2] += 1;
                // 得到最大值与最小值
                if (po.getY() > Lead1Data_max) {
                    Lead1Data_max = po.getY();
                }
                if (po.getY() < Lead1Data_min) {
                    Lead1Data_min = po.getY();
                }
            }

            // Leads 2 to 12 repeat lead 1's steps, with store and reset merged under one y % 25
            // check; every lead keeps its own running pair.
            List<Point> lead2 = data.getTwoGuideData();

            if (y % 25 == 0) {
                if (effectiveDataSize >= 1) {
                    MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(Lead2Data_max, Lead2Data_min);
                    listLeadTwoMaxMin.add(everyTimeMaxMin);
                }

                Lead2Data_max = lead2.get(0).getY();
                Lead2Data_min = lead2.get(0).getY();
            }

            for (int j = 0; j < lead2.size(); j++) {
                Point po = lead2.get(j);
                if (po.getIndex() == -1) {
                    continue;
                }
                maxMin12[1][2] += 1;
                // 得到最大值与最小值
                if (po.getY() > Lead2Data_max) {
                    Lead2Data_max = po.getY();
                }
                if (po.getY() < Lead2Data_min) {
                    Lead2Data_min = po.getY();
                }
            }

            List<Point> lead3 = data.getThreeGuideData();
            if (y % 25 == 0) {
                if (effectiveDataSize >= 1) {
                    MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(Lead3Data_max, Lead3Data_min);
                    listLeadThreeMaxMin.add(everyTimeMaxMin);
                }

                Lead3Data_max = lead3.get(0).getY();
                Lead3Data_min = lead3.get(0).getY();
            }

            for (int j = 0; j < lead3.size(); j++) {
                Point po = lead3.get(j);
                if (po.getIndex() == -1) {
                    continue;
                }
                maxMin12[2][2] += 1;
                if (po.getY() > Lead3Data_max) {
                    Lead3Data_max = po.getY();
                }
                if (po.getY() < Lead3Data_min) {
                    Lead3Data_min = po.getY();
                }
            }

            List<Point> aVRData = data.getAVRGuideData();
            if (y % 25 == 0) {
                if (effectiveDataSize >= 1) {
                    MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(AVRData_max, AVRData_min);
                    listLeadAVRMaxMin.add(everyTimeMaxMin);
                }

                AVRData_max = aVRData.get(0).getY();
                AVRData_min = aVRData.get(0).getY();
            }

            for (int j = 0; j < aVRData.size(); j++) {
                Point po = aVRData.get(j);
                if (po.getIndex() == -1) {
                    continue;
                }
                maxMin12[3][2] += 1;
                // 得到最大值与最小值
                if (po.getY() > AVRData_max) {
                    AVRData_max = po.getY();
                }
                if (po.getY() < AVRData_min) {
                    AVRData_min = po.getY();
                }
            }

            List<Point> aVLData = data.getAVLGuideData();
            if (y % 25 == 0) {
                if (effectiveDataSize >= 1) {
                    MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(AVLData_max, AVLData_min);
                    listLeadAVLMaxMin.add(everyTimeMaxMin);
                }

                AVLData_max = aVLData.get(0).getY();
                AVLData_min = aVLData.get(0).getY();
            }

            for (int j = 0; j < aVLData.size(); j++) {
                Point po = aVLData.get(j);
                if (po.getIndex() == -1) {
                    continue;
                }
                maxMin12[4][2] += 1;
                // 得到最大值与最小值
                if (po.getY() > AVLData_max) {
                    AVLData_max = po.getY();
                }
                if (po.getY() < AVLData_min) {
                    AVLData_min = po.getY();
                }
            }

            List<Point> aVFData = data.getAVFGuideData();
            if (y % 25 == 0) {
                if (effectiveDataSize >= 1) {
                    MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(AVFData_max, AVFData_min);
                    listLeadAVFMaxMin.add(everyTimeMaxMin);
                }

                AVFData_max = aVFData.get(0).getY();
                AVFData_min = aVFData.get(0).getY();
            }

            for (int j = 0; j < aVFData.size(); j++) {
                Point po = aVFData.get(j);
                if (po.getIndex() == -1) {
                    continue;
                }
                maxMin12[5][2] += 1;
                // 得到最大值与最小值
                if (po.getY() > AVFData_max) {
                    AVFData_max = po.getY();
                }
                if (po.getY() < AVFData_min) {
                    AVFData_min = po.getY();
                }
            }

            // The V leads use the Real-prefixed running pairs and fill rows 6 to 11 of maxMin12 in
            // the order V1 to V6.
            List<Point> v1Data = data.getV1GuideData();
            if (y % 25 == 0) {
                if (effectiveDataSize >= 1) {
                    MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(RealV1Data_max, RealV1Data_min);
                    listLeadV1MaxMin.add(everyTimeMaxMin);
                }

                RealV1Data_max = v1Data.get(0).getY();
                RealV1Data_min = v1Data.get(0).getY();
            }

            for (int j = 0; j < v1Data.size(); j++) {
                Point po = v1Data.get(j);
                if (po.getIndex() == -1) {
                    continue;
                }
                maxMin12[6][2] += 1;
                // 得到最大值与最小值
                if (po.getY() > RealV1Data_max) {
                    RealV1Data_max = po.getY();
                }
                if (po.getY() < RealV1Data_min) {
                    RealV1Data_min = po.getY();
                }
            }

            List<Point> v2Data = data.getV2GuideData();
            if (y % 25 == 0) {
                if (effectiveDataSize >= 1) {
                    MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(RealV2Data_max, RealV2Data_min);
                    listLeadV2MaxMin.add(everyTimeMaxMin);
                }

                RealV2Data_max = v2Data.get(0).getY();
                RealV2Data_min = v2Data.get(0).getY();
            }

            for (int j = 0; j < v2Data.size(); j++) {
                Point po = v2Data.get(j);
                if (po.getIndex() == -1) {
                    continue;
                }
                maxMin12[7][2] += 1;
                // 得到最大值与最小值
                if (po.getY() > RealV2Data_max) {
                    RealV2Data_max = po.getY();
                }
                if (po.getY() < RealV2Data_min) {
                    RealV2Data_min = po.getY();
                }
            }

            List<Point> v3Data = data.getV3GuideData();
            if (y % 25 == 0) {
                if (effectiveDataSize >= 1) {
                    MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(RealV3Data_max, RealV3Data_min);
                    listLeadV3MaxMin.add(everyTimeMaxMin);
                }

                RealV3Data_max = v3Data.get(0).getY();
                RealV3Data_min = v3Data.get(0).getY();
            }

            for (int j = 0; j < v3Data.size(); j++) {
                Point po = v3Data.get(j);
                if (po.getIndex() == -1) {
                    continue;
                }
                maxMin12[8][2] += 1;
                // 得到最大值与最小值
                if (po.getY() > RealV3Data_max) {
                    RealV3Data_max = po.getY();
                }
                if (po.getY() < RealV3Data_min) {
                    RealV3Data_min = po.getY();
                }
            }

            List<Point> v4Data = data.getV4GuideData();
            if (y % 25 == 0) {
                if (effectiveDataSize >= 1) {
                    MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(RealV4Data_max, RealV4Data_min);
                    listLeadV4MaxMin.add(everyTimeMaxMin);
                }

                RealV4Data_max = v4Data.get(0).getY();
                RealV4Data_min = v4Data.get(0).getY();
            }

            for (int j = 0; j < v4Data.size(); j++) {
                Point po = v4Data.get(j);
                if (po.getIndex() == -1) {
                    continue;
                }
                maxMin12[9][2] += 1;
                // 得到最大值与最小值
                if (po.getY() > RealV4Data_max) {
                    RealV4Data_max = po.getY();
                }
                if (po.getY() < RealV4Data_min) {
                    RealV4Data_min = po.getY();
                }
            }

            List<Point> v5Data = data.getV5GuideData();
            if (y % 25 == 0) {
                if (effectiveDataSize >= 1) {
                    MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(RealV5Data_max, RealV5Data_min);
                    listLeadV5MaxMin.add(everyTimeMaxMin);
                }

                RealV5Data_max = v5Data.get(0).getY();
                RealV5Data_min = v5Data.get(0).getY();
            }

            for (int j = 0; j < v5Data.size(); j++) {
                Point po = v5Data.get(j);
                if (po.getIndex() == -1) {
                    continue;
                }
                maxMin12[10][2] += 1;
                // 得到最大值与最小值
                if (po.getY() > RealV5Data_max) {
                    RealV5Data_max = po.getY();
                }
                if (po.getY() < RealV5Data_min) {
                    RealV5Data_min = po.getY();
                }
            }

            List<Point> v6Data = data.getV6GuideData();
            if (y % 25 == 0) {
                if (effectiveDataSize >= 1) {
                    MaxMinDigestEveryTime everyTimeMaxMin = new MaxMinDigestEveryTime(RealV6Data_max, RealV6Data_min);
                    listLeadV6MaxMin.add(everyTimeMaxMin);
                }

                RealV6Data_max = v6Data.get(0).getY();
                RealV6Data_min = v6Data.get(0).getY();
            }

            for (int j = 0; j < v6Data.size(); j++) {
                Point po = v6Data.get(j);
                if (po.getIndex() == -1) {
                    continue;
                }
                maxMin12[11][2] += 1;
                // 得到最大值与最小值
                if (po.getY() > RealV6Data_max) {
                    RealV6Data_max = po.getY();
                }
                if (po.getY() < RealV6Data_min) {
                    RealV6Data_min = po.getY();
                }
            }
        }

        // The last block, full or partial, is stored once the scan ends.
        if (!drawArray.isEmpty()) {
            listLeadOneMaxMin.add(new MaxMinDigestEveryTime(Lead1Data_max, Lead1Data_min));
            listLeadTwoMaxMin.add(new MaxMinDigestEveryTime(Lead2Data_max, Lead2Data_min));
            listLeadThreeMaxMin.add(new MaxMinDigestEveryTime(Lead3Data_max, Lead3Data_min));
            listLeadAVRMaxMin.add(new MaxMinDigestEveryTime(AVRData_max, AVRData_min));
            listLeadAVLMaxMin.add(new MaxMinDigestEveryTime(AVLData_max, AVLData_min));
            listLeadAVFMaxMin.add(new MaxMinDigestEveryTime(AVFData_max, AVFData_min));
            listLeadV1MaxMin.add(new MaxMinDigestEveryTime(RealV1Data_max, RealV1Data_min));
            listLeadV2MaxMin.add(new MaxMinDigestEveryTime(RealV2Data_max, RealV2Data_min));
            listLeadV3MaxMin.add(new MaxMinDigestEveryTime(RealV3Data_max, RealV3Data_min));
            listLeadV4MaxMin.add(new MaxMinDigestEveryTime(RealV4Data_max, RealV4Data_min));
            listLeadV5MaxMin.add(new MaxMinDigestEveryTime(RealV5Data_max, RealV5Data_min));
            listLeadV6MaxMin.add(new MaxMinDigestEveryTime(RealV6Data_max, RealV6Data_min));
        }

        // Each lead's max and min are trimmed averages over its stored blocks (the last may be
        // shorter than 25 entries), not the absolute extremes.
        float[] lead1OrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadOneMaxMin);
        // With 1 to 25 entries each lead has one digest and the reduction throws; 26 to 50 entries
        // give two digests and NaN results; from 51 entries on at least three digests are
        // averaged.
        maxMin12[0][0] = lead1OrderedMaxMinData[0];
        maxMin12[0][1] = lead1OrderedMaxMinData[1];

        float[] lead2OrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadTwoMaxMin);
        maxMin12[1][0] = lead2OrderedMaxMinData[0];
        maxMin12[1][1] = lead2OrderedMaxMinData[1];

        float[] lead3OrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadThreeMaxMin);
        maxMin12[2][0] = lead3OrderedMaxMinData[0];
        maxMin12[2][1] = lead3OrderedMaxMinData[1];

        float[] leadAVROrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadAVRMaxMin);
        maxMin12[3][0] = leadAVROrderedMaxMinData[0];
        maxMin12[3][1] = leadAVROrderedMaxMinData[1];

        float[] leadAVLOrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadAVLMaxMin);
        maxMin12[4][0] = leadAVLOrderedMaxMinData[0];
        maxMin12[4][1] = leadAVLOrderedMaxMinData[1];

        float[] leadAVFOrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadAVFMaxMin);
        maxMin12[5][0] = leadAVFOrderedMaxMinData[0];
        maxMin12[5][1] = leadAVFOrderedMaxMinData[1];

        float[] leadV1OrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadV1MaxMin);
        maxMin12[6][0] = leadV1OrderedMaxMinData[0];
        maxMin12[6][1] = leadV1OrderedMaxMinData[1];

        float[] leadV2OrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadV2MaxMin);
        maxMin12[7][0] = leadV2OrderedMaxMinData[0];
        maxMin12[7][1] = leadV2OrderedMaxMinData[1];

        float[] leadV3OrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadV3MaxMin);
        maxMin12[8][0] = leadV3OrderedMaxMinData[0];
        maxMin12[8][1] = leadV3OrderedMaxMinData[1];

        float[] leadV4OrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadV4MaxMin);
        maxMin12[9][0] = leadV4OrderedMaxMinData[0];
        maxMin12[9][1] = leadV4OrderedMaxMinData[1];

        float[] leadV5OrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadV5MaxMin);
        maxMin12[10][0] = leadV5OrderedMaxMinData[0];
        maxMin12[10][1] = leadV5OrderedMaxMinData[1];

        float[] leadV6OrderedMaxMinData = orderDataAfterDigestEveryTime(listLeadV6MaxMin);
        maxMin12[11][0] = leadV6OrderedMaxMinData[0];
        maxMin12[11][1] = leadV6OrderedMaxMinData[1];

        return maxMin12;
    }

    /**
     * 将MaxMin值排序，去掉两个极值后取平均
     *
     * @param listMaxMin List<MaxMinDigestEveryTime>
     * @return [max, min]
     */
    private float[] orderDataAfterDigestEveryTime(List<MaxMinDigestEveryTime> listMaxMin) {
        // Maxima and minima go into two columns, and each column is bubble-sorted on its own, so
        // after sorting a row no longer pairs a block's max with its min. The max result leaves
        // out the two largest maxima and the min result the two smallest minima, each averaged
        // over size - 2 values.
        float tempMax = 0;
        float tempMin = 0;
        float[][] array = new float[listMaxMin.size()][2];
        for (int a = 0; a < listMaxMin.size(); a++) {
            array[a][0] = listMaxMin.get(a).getMaxData();
            array[a][1] = listMaxMin.get(a).getMinData();
        }

        // Pass b moves the largest remaining value of each column to position size - b; the two
        // columns swap independently.
        for (int b = 1; b < listMaxMin.size(); b++) {
            for (int c = 0; c < listMaxMin.size() - b; c++) {
                if (array[c][0] > array[c + 1][0]) {
                    tempMax = array[c + 1][0];
                    array[c + 1][0] = array[c][0];
                    array[c][0] = tempMax;
                }
                if (array[c][1] > array[c + 1][1]) {
                    tempMin = array[c + 1][1];
                    array[c + 1][1] = array[c][1];
                    array[c][1] = tempMin;
                }
            }
        }

        float[] max_min = new float[2];
        // Maxima 3, 5, 9, 4 sort to 3, 4, 5, 9 and the first two sum to 7, giving 3.5. Minima -2,
        // -8, -1, -3 sort to -8, -3, -2, -1 and the last two sum to -3, giving -1.5.
        for (int a = 0; a < listMaxMin.size(); a++) {
            if (a < listMaxMin.size() - 2) {
                max_min[0] += (array[a][0]);
            }
            if (a > 1) {
                max_min[1] += (array[a][1]);
            }
        }

        // With two digests both sums stay 0 and this is 0f / 0, which is NaN.
        max_min[0] = max_min[0] / (listMaxMin.size() - 2);
        max_min[1] = max_min[1] / (listMaxMin.size() - 2);

        // The log reads array[1] and array[size - 2], so with one or no digest it throws
        // ArrayIndexOutOfBoundsException before returning.
        Log.i("ecg", "-------source data size:" + listMaxMin.size() + ", after selected max:" + max_min[0] + ", min:" + max_min[1]
                + ", first max:" + array[listMaxMin.size() - 1][0] + ", second max:" + array[listMaxMin.size() - 2][0] + ", first min:"
                + array[0][1] + ", second min:" + array[1][1] + ", after select, " + max_min[1]);

        for (int a = 0; a < listMaxMin.size(); a++) {
            Log.i("ecg", "-----source min data:" + array[a][1]);
        }

        return max_min;
    }

    /**
     * save 12 lead data converted from source 8 guide data to file, skipping null packages
     */
    public static void saveToFile12Leads2(String fileName, List<CompletePackageData2> listCompletePackageData) {

        // Same steps as saveToFile12Leads, but null packages are skipped and leave no bytes in the
        // file, so later packages move up, unlike the zero-filled gap in
        // convertCompletePackageDataToEffectivePointData2's buffer.
        File sdCardDir = Environment.getExternalStorageDirectory();
        File bin_dir = new File(Environment.getExternalStorageDirectory() + "/doctor/");
        if (!bin_dir.exists()) bin_dir.mkdir();

        File eleFile = new File(bin_dir, fileName + ".bin");
        String path = sdCardDir.getAbsolutePath();
        Log.i("ecg", "--------path:" + path);

        if (!sdCardDir.exists()) {
            Log.i("ecg", "------------SD card does not support");
            return;
        }

        try {
            if (!eleFile.exists()) {
                eleFile.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(eleFile);
            try {

            for (int i = 0; i < listCompletePackageData.size(); i++) {
                CompletePackageData2 data = listCompletePackageData.get(i);
                if (null == data) {
                    continue;
                }
                byte[] controlPackageData = data.get12LeadDataByteArray(data.get12LeadsDataFromSourceArray(data.getDataFromPackage()));
                fos.write(controlPackageData);
                fos.flush();
            }

            Log.i("ecg", "---------size before save:" + listCompletePackageData.size());

            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single shared instance, set on the first getBluetoothToolsInstance call.
     */
    private static BluetoothTools bluetoothTools;
    /**
     * Read by the batch methods to decide on filterBase; false until setBaseFilter(true).
     */
    private boolean BaseFilterSwitch; // 基线
    /**
     * Starts at 2, so the batch methods call filter35Hz even before setMuscleFilter is first
     * called.
     */
    private int MuscleFilterSwitch = 2;// 肌电，1=25Hz，2=35Hz，0=关闭
    /**
     * Read by the batch methods to decide on filter50Hz; false until setFreFilter(true).
     */
    private boolean FreFilter; // 单频
    /**
     * One filter object serves both filterRealTime and the batch filtering in the save and convert
     * methods.
     */
    private EcgFilterTools mEcgFilterTools;
    /**
     * Width of the last converted stream in samples per lead minus one, written by both convert
     * methods.
     */
    private float mScreenWidthParam;
    public ECGFilter Filter;
    /**
     * Channels per raw frame; filterRealTime is the one method that divides by it.
     */
    private int LEAD_COUNT = 8;        // 原始数据导联数
    /**
     * Values per decoded frame in the batch methods, and the step between values picked for
     * heart-rate counting by the % 12 == 1 test.
     */
    private int LEAD_COUNT_TARGET = 12;// 最终输出数据导联数
    /**
     * 384 values, 32 samples of each of the 12 leads. Computed when the instance is built, after
     * LEAD_COUNT_TARGET because of declaration order; being a multiple of 12 keeps every window
     * aligned to frame boundaries.
     */
    private int AnalysisLength = LEAD_COUNT_TARGET * 32;// 每段分析的数据量（12导联各32点）

}
