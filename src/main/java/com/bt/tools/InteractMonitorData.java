package com.bt.tools;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bean.CompletePackageData;
import com.bean.CompletePackageData2;
import com.bean.EffectivePointData;
import com.bean.ErrorReceiveData;
import com.bean.PersonInfoFor24Hours;
import com.bean.PrintBeanInfo;
import com.melmenix.Cardiograph12View;
import com.melmenix.GeneratePhotoPreView;

import heartrate.tools.CalculateHeartRate4Leads;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tools.RandomIntToJudgeDisconnectedDevice;

/**
 * 功能说明：用于处理与蓝牙心电数据传输遇到的共性问题，如数据输出、数据保存、图像生成问题的处理
 * */

public abstract class InteractMonitorData {

    /**
     * When false, the constructor only sets up views and the heart-rate calculator: no receiver,
     * broadcast listener or package handler is created, so mReceiveDataFromDevice stays null and
     * the methods that call it without checking this flag (sendEndCMDToDevice,
     * setTargetDeviceMacs, getRemoteDeviceMac and the holter sequence) need it to be true.
     */
    private boolean mRealTime_Simulation;
    /**
     * Static, like mBluetoothTools below, so each new instance replaces the view that the shared
     * package handler draws to.
     */
    private static Cardiograph12View mCardiograph12View;
    private static BluetoothTools mBluetoothTools;

    /**
     * Gates every branch of mStateReceiver; only startSearch sets it, so broadcasts that arrive
     * before the first search are ignored.
     */
    private boolean mReceiveBluetoothAction;

    private LayoutInflater mLayoutInflater;
    private ViewGroup mRootView;

    private Dialog mLoadingDialog;
    private TextView mCountDown;

    /**
     * Replaced by the status array of each handled package and passed with mPowerStatus to
     * refreshPower_LeadFall; the LEAD_COUNT-sized array from the constructor only serves until the
     * first package.
     */
    private static int[] mLeadFallStatus;
    private static int mPowerStatus;
    /**
     * Drawing points and per-lead extremes are computed by generateHeartRatePicture on a worker
     * thread, then read by mHandlerDrawView when NOTIFY_DATA_CHANGE hands them to the preview
     * view.
     */
    private List<EffectivePointData> mEffectivePointFromCompletePackage;
    private float[][] Card12MaxMinArrays;
    private ReceiveDataFromDevice mReceiveDataFromDevice;
    private GeneratePhotoPreView mGeneratePhotoPreView;
    /**
     * Operation time from startDigestHeartRateData as decimal text; it names the bin and PNG files
     * and is parsed back to a long for the check time, so it must stay numeric. The draw handler
     * saves nothing while it is null or empty.
     */
    private String mTargetPictureFileNamePrefix;
    /**
     * Assigned only by startDigestHeartRateData when a picture is requested;
     * setPrintBeanInfoToGenerateLocalPicture and generateHeartRatePicture write into it, so that
     * call must come first.
     */
    private PrintBeanInfo mPrintBeanInfo;

    private int mReceive255TotalCount;
    private int mLastReceive0PackageCountIndex;
    private int mInitialPackageDistanceWith0;

    /**
     * Version 1 ring length: at 32 packages per second 1500 slots hold about 46.9 seconds, and
     * arrival count n maps to slot n % 1500, so package 1503 overwrites slot 3.
     */
    private static final int REAL_TIME_HEART_RATE_PACKAGE_MAX_SIZE = 1500;
    /**
     * Version 2 ring length: at 32 packages per second 3000 slots hold 93.75 seconds, and the
     * continuous index maps to slot index % 3000.
     */
    private static final int REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE = 3000;
    /**
     * Grows by add until it holds 1500 packages; after that slots are overwritten with set, so its
     * size is capped at 1500 and readers must use the wrapped slot number.
     */
    private static List<CompletePackageData> mRealTimeHeartRatePackage = new ArrayList<>();
    /**
     * Count of version 1 packages handled since construction or the last stopAction; it never
     * wraps, and the ring slot and the exception window are both derived from it.
     */
    private int mReceiveTotalPackageIndex1;
    private int mReceiveTotalPackageIndex2;
    /**
     * Continuous index of the latest in-order version 2 package, counted from the first package
     * after startSearch as lap times 256 plus frame sequence minus the first package's sequence.
     * Resent packages do not move it.
     */
    private int mTotalPackageIndex2;
    private CompletePackageData2[] mCompletePackageDataBuffer2 = new CompletePackageData2[REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE];//软件版本2.0数据存储缓冲区，用于数据包乱序、漏包问题的重组并重新绘制图像
    private boolean[] mCompletePackageDataBufferFlag2 = new boolean[REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE];//软件版本2.0数据存储缓冲区是一个环，使用该标志位来判断当前数据存储位置的数据是否可以删除
    private int mCurrentPointerWriteIndex2;//最新接收到的表示某个时刻的数据包，在环中的位置
    private int mPackageCountPerSecond = 32;//每秒钟接收到的数据包个数
    private int mLastReceiveDataFrameSequence = -1;//最新接收到的数据包的序号，即上个数据包的序号，用于丢包检查功能
    private int mFistPackageDistanceFrom0_2 = -1;//第一个数据包对于序号0的偏移量，如第一个数据包的序号为20，那么该值为20
    private int mTotalReceivePackageCount2;//接收到所有的有效数据包个数，该值不对256取模
    private int mGroup256Count2 = 0;//第几个256的循环，初始为0
    private boolean mDigestCatchDataBehind1;//标志是否需要采集数据和显示限时器，作为数据保存到文件、计算平均心率、生成图片的惟一控制标志
    private boolean mDigestCatchDataBehind2;//该标志在1.0或2.0版的设备上都可以使用，要么作为1.0版的是否采集数据标志位，要么作为2.0版的是否采集数据标志位
    private int mDigestDataBehindStartIndex = -1;//当前操作的开始接收数据包标志，即限时器开始后当前接收到的数据包是第几个数据包
    private static List<CompletePackageData> mRealTimeHeartRatePackageBehind = new ArrayList<>();//限时采集数据存储的地方，1.0版本
    private static List<CompletePackageData2> mRealTimeHeartRatePackage2 = new ArrayList<>();//软件版本2.0实时数据存储的地方
    private static List<CompletePackageData2> mRealTimeHeartRatePackage2Behind = new ArrayList<>();//限时采集数据存储的地方，2.0版本
    /**
     * Static and public so that package producers can post to it; it exists only in real-time
     * mode, and destroyAction sets it to null.
     */
    public static Handler mHandlerDigestRealTime;
    public static final int DEAL_PACKAGE_DATA = 611;//软件版本1.0交互包对应的mHandlerDigestRealTime的what标志位
    public static final int DEAL_PACKAGE_DATA2 = 613;//软件版本2.0交互包对应的mHandlerDigestRealTime的what标志位
    /**
     * Not final; this message is handled regardless of device version and of the digest flags, and
     * it clears the trace view.
     */
    public static int DEAL_CLEAR_DATA=701;
    private static final int CAL_HEART_RATE_SIGNAL = 301;
    /**
     * Set in startSearch in real-time mode and cleared by stopAction and destroyAction; while it
     * is false, the handler drops packages of that version.
     */
    private static boolean mDigestFlag1;//软件版本1.0的数据处理标志
    private static boolean mDigestFlag2;//软件版本2.0的数据处理标志
    /**
     * Passed into the BluetoothTools save and convert calls, then averaged to report the mean
     * heart rate of a capture.
     */
    private List<Integer> mHeartRateList = new ArrayList<>();
    private static final int SAVE_HEART_RATE_DATA = 103;
    private boolean mCatchExceptionFlag1;//软件版本1.0需要保存异常数据的标志位
    private int mCatchExceptionPackageCount1;//软件版本1.0需要保存的异常数据的总包数
    private String mPieceDataFileName;//需要保存的异常数据的文件名
    private int mCurrentPointerIndex1 = -1;//软件版本1.0异常存储开始的位置
    private List<CompletePackageData> mExceptionPackage1 = new ArrayList<>();//软件版本1.0异常存储容器，即存储从mRealTimeHeartRatePackage中取出的数据包
    private int mCatchExceptionPackageCount2;//软件版本2.0需要保存的异常数据的总包数
    private int mCatchExceptionPackageCountSimulation;
    private boolean mCatchExceptionFlag2;//软件版本2.0需要保存异常数据的标志位
    private int mCurrentPointerIndex2 = -1;//软件版本2.0异常存储开始的位置
    private List<CompletePackageData2> mExceptionPackage2 = new ArrayList<>();//软件版本2.0异常存储容器，即存储从mCompletePackageDataBuffer2中取出的数据包
    /**
     * Created only in real-time mode; each entry records the ring size at the moment a package
     * with arg1 408 was handled.
     */
    private List<ErrorReceiveData> mListErrorData;//重复包及其位置
    private CalculateHeartRate4Leads mCalculateHeartRate4Leads;
    private static final int GET_SOCKET_SUCCESSFUL = 0;//获取蓝牙socket成功标志位
    private static final int GET_SOCKET_FAILED = 1;//获取蓝牙socket失败标志位

    private int mDisconnectedRandomInt;//用于判断断开连接广播是否属于当前连接的随机值

    private int mCatchExceptionTotalTime = 10;//异常捕获过程中需要用到的捕获时间长度
    private int mExceptionTimeHasCost = 5;//异常捕获过程中前半段已经用时时间
    private int mExceptionTimeExtraNeeded = 5;//异常捕获过程中，需要的剩余时间

    private float mSmallGridWidth = 11.811024F;//读取离线数据生成图片时前端绘图区占位龙格的宽度，该长度的单位为像素

    private static final int SEND_END_CMD_TO_DEVICE_BEFORE_HOLTER = 104;//通知蓝牙发送的队列任务：在发送HOLTER数据检测指令之前发送停止命令至蓝牙
    private static final int SEND_HOLTER_CMD_TO_DEVICE = 105;//通知蓝牙发送的队列任务：发送HOLTER数据检测指令至蓝牙
    private PersonInfoFor24Hours mPersonInfoHolter;//HOLTER数据检测指令包含的人员信息

    //根据4导联数据计算实时心率
    private Handler mHandleCalHeartRate = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Built without a looper argument, so this handler runs on the looper of the thread
            // that constructs the instance. Each message carries one sample instant for every
            // lead, and index 1 of the calculator's result is reported; a null result skips the
            // callback.
            if (msg.what == CAL_HEART_RATE_SIGNAL) {
                short[][] leadData = (short[][]) msg.obj;
                int[] heartRateResult = mCalculateHeartRate4Leads.calculateHeartRate(leadData);
                if (heartRateResult != null) {
                    heartRateChangeCallBack(heartRateResult[1]);
                }
            }
        }
    };

    // Each drawn frame goes to the heart-rate handler one sample instant (all leads) at a time.
    private void postHeartRateSamples(short[][] data) {
        // Transposes lead-major data. For 8 leads of 16 samples, 16 messages are posted, and
        // message i holds data[k][i] for k from 0 to 7 as an 8 by 1 array, so the calculator sees
        // the samples in order.
        for (int i = 0; i < data[0].length; i++) {
            short[][] sample = new short[data.length][1];
            for (int k = 0; k < data.length; k++) {
                sample[k][0] = data[k][i];
            }
            mHandleCalHeartRate.obtainMessage(CAL_HEART_RATE_SIGNAL, sample).sendToTarget();
        }
    }

    /**
     * Views are resolved by resource name through getIdentifier, so the host app must ship the
     * layouts wr_loading_layout and cardiograph_view_layout, the style wr_common_dialog and the
     * ids digestView, countDownTimer and printPreShow; for a missing name getIdentifier returns 0.
     * Device wiring follows only in real-time mode.
     */
    public InteractMonitorData(final Activity g_reviewActivity, int cardiographContainer, boolean realTime_Simulation, int show_dialog_view_root, int MuscleFilter, String version, List<String> devices) {

        this.mRealTime_Simulation = realTime_Simulation;
        mBluetoothTools = BluetoothTools.getBluetoothToolsInstance();
        // LEAD_COUNT is a static field set when the class loads, so it already holds 8 here even
        // though it is declared further down.
        mLeadFallStatus = new int[LEAD_COUNT];

        mLayoutInflater = LayoutInflater.from(g_reviewActivity);
        mRootView = (ViewGroup) g_reviewActivity.findViewById(show_dialog_view_root);
        View loadingView = LayoutInflater.from(g_reviewActivity).inflate(g_reviewActivity.getResources().
                getIdentifier("wr_loading_layout", "layout", g_reviewActivity.getPackageName()), null);
        // The loading dialog swallows the back key and ignores outside touches, so only this class
        // hides it: after 50 packages, after a discovery that found no socket, or after a save
        // finishes.
        mLoadingDialog = new Dialog(g_reviewActivity, g_reviewActivity.getResources().
                getIdentifier("wr_common_dialog", "style", g_reviewActivity.getPackageName())) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.i("blb", "-----key event back");
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        };
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(loadingView);
        Window window = mLoadingDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        // The trace layout is inflated straight into the caller's container, and the views are
        // then looked up on the whole activity, so their ids must not clash with others in that
        // activity.
        ViewGroup cardiographContainer2 = (ViewGroup) g_reviewActivity.findViewById(cardiographContainer);
        mLayoutInflater.inflate(g_reviewActivity.getResources().
                getIdentifier("cardiograph_view_layout", "layout", g_reviewActivity.getPackageName()), cardiographContainer2, true);
        mCardiograph12View = (Cardiograph12View) g_reviewActivity.findViewById(g_reviewActivity.getResources().
                getIdentifier("digestView", "id", g_reviewActivity.getPackageName()));
        mCountDown= (TextView) g_reviewActivity.findViewById(g_reviewActivity.getResources().
                getIdentifier("countDownTimer", "id", g_reviewActivity.getPackageName()));
        mGeneratePhotoPreView = (GeneratePhotoPreView) g_reviewActivity.findViewById(g_reviewActivity.getResources().
                getIdentifier("printPreShow", "id", g_reviewActivity.getPackageName()));

        mCalculateHeartRate4Leads = new CalculateHeartRate4Leads();

        // Filters are switched on before the receiver exists; filterRealTime then applies them to
        // every package in both version paths.
        if (mRealTime_Simulation) {
            AppBluetoothMsg.g_reviewActivity = g_reviewActivity;
            mBluetoothTools.setBaseFilter(true);
            mBluetoothTools.setMuscleFilter(MuscleFilter);
            mBluetoothTools.setFreFilter(true);

            // The anonymous receiver subclass forwards the result of the holter command write to
            // sendHolterCmdResult, which ends the sequence started by send24HoursCmdToDevice.
            mReceiveDataFromDevice = new ReceiveDataFromDevice(g_reviewActivity) {
                @Override
                public void write24HoursCmdStatus(boolean flagResult) {
                    Log.i("blb", "holter write 24 hours cmd's result's status:" + flagResult);
                    InteractMonitorData.this.sendHolterCmdResult(flagResult);
                }
            };
            // Published in the AppBluetoothMsg statics, where stopAction and destroyAction reach
            // it again.
            AppBluetoothMsg.g_receiveDataFromDevice = mReceiveDataFromDevice;
            mReceiveDataFromDevice.setModel(version);
            if (devices != null) {
                mReceiveDataFromDevice.setTargetMacs(devices);
            }
            registerBluetoothReceiver(g_reviewActivity);

            mListErrorData = new ArrayList<>();

            // Bound to the main looper, so drawing, ring writes and capture bookkeeping run one
            // message at a time. Message 611 is handled only while the global device version is 1,
            // and 613 only while it is 2.
            mHandlerDigestRealTime = new Handler(g_reviewActivity.getMainLooper()) {
                @Override
                public void handleMessage(final Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == DEAL_PACKAGE_DATA && AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_1) {
                        if (mDigestFlag1) {
                            // arg1 0 marks a data package; arg1 408 carries an error record
                            // instead.
                            if (msg.arg1 == 0) {
                                final CompletePackageData completePackageData = (CompletePackageData) msg.obj;
                                // Leads are flattened, filtered as one array for LEAD_COUNT leads,
                                // then split back into lead-major rows before drawing.
                                short[] data1 = completePackageData.transformTwoDimensArrayToOneDimenArray(completePackageData.getDataFromPackage());
                                short[][] data = completePackageData.transformOneDimenArrayToTwoDimensArray(mBluetoothTools.filterRealTime(data1, LEAD_COUNT));

                                mLeadFallStatus = completePackageData.getLeadStatus();
                                mPowerStatus = completePackageData.getPower();
                                // Status comes from every package and reaches the subclass before
                                // the trace is drawn.
                                refreshPower_LeadFall(mPowerStatus, mLeadFallStatus);

                                Log.i("lyj", "--------filter result:" + data.length);
                                mCardiograph12View.addSourcePointNewSecond(data, mBluetoothTools.getMuscleFilterSwitch());
                                postHeartRateSamples(data);

                                // The slot is count % 1500. On the first pass the list is appended
                                // for slots 0 to 1499; after that, package 1503 overwrites slot 3.
                                int slot = mReceiveTotalPackageIndex1 % REAL_TIME_HEART_RATE_PACKAGE_MAX_SIZE;
                                if (slot < mRealTimeHeartRatePackage.size()) {
                                    mRealTimeHeartRatePackage.set(slot, completePackageData);
                                } else {
                                    mRealTimeHeartRatePackage.add(completePackageData);
                                }
                                // Reports the count before its increment, so the first package
                                // reports 0; the increment waits until all capture checks below
                                // have run.
                                totalPackageIndex(mReceiveTotalPackageIndex1);

                                if (mDigestCatchDataBehind1) {//进行数据保存时，因为可能需要进行多种操作，所以开启一个线程进行限时采集
                                    mRealTimeHeartRatePackageBehind.add(completePackageData);
                                    // packageCount / 15 is 31 packages per second here, unlike the
                                    // 32 used for exception captures. The countdown refreshes at
                                    // sizes 31, 62 and so on, showing 14, 13 and down to 0 when
                                    // 465 packages are held.
                                    int packageCount = 15 * 31;//15秒的数据包个数
                                    if (mRealTimeHeartRatePackageBehind.size() % (packageCount / 15) == 0) {
                                        refreshExtraLeftTime(15 - mRealTimeHeartRatePackageBehind.size() / (packageCount / 15));
                                    }
                                    // Capture stops at 465 packages. The flag drops at once so
                                    // that later packages are not appended while the worker thread
                                    // reads the list, which the worker clears when it finishes.
                                    if (15 - mRealTimeHeartRatePackageBehind.size() / (packageCount / 15) == 0) {
                                        mDigestCatchDataBehind1 = false;
                                        mLoadingDialog.show();
                                        // Picture mode builds preview data; otherwise the packages
                                        // are only saved as a bin file. Both results come back
                                        // through mHandlerDrawView.
                                        if (mGenLocalHeartRateImageFlag) {
                                            new Thread() {
                                                @Override
                                                public void run() {
                                                    super.run();
                                                    generateHeartRatePicture();
                                                    mRealTimeHeartRatePackageBehind.clear();
                                                }
                                            }.start();
                                        } else {
                                            new Thread() {
                                                @Override
                                                public void run() {
                                                    super.run();
                                                    saveHeartRateBinData();
                                                    mRealTimeHeartRatePackageBehind.clear();
                                                }
                                            }.start();
                                        }
                                    }
                                }

                                if (mCatchExceptionFlag1) {
                                    // The first package after catchExceptionAction fixes the
                                    // centre of the window. If less than mExceptionTimeHasCost
                                    // seconds of history exists, the before part shrinks and the
                                    // after part grows: with total 10, before 5 and count 100, 100
                                    // < 160, so before becomes 3 and after becomes 7.
                                    if (mCurrentPointerIndex1 == -1) {
                                        mCurrentPointerIndex1 = mReceiveTotalPackageIndex1 % REAL_TIME_HEART_RATE_PACKAGE_MAX_SIZE;
                                        if (mReceiveTotalPackageIndex1 >= mExceptionTimeHasCost * 32) {
                                            mExceptionTimeExtraNeeded = mCatchExceptionTotalTime - mExceptionTimeHasCost;
                                        } else {
                                            mExceptionTimeHasCost = mReceiveTotalPackageIndex1 / 32;
                                            mExceptionTimeExtraNeeded = mCatchExceptionTotalTime - mReceiveTotalPackageIndex1 / 32;
                                        }
                                    }
                                    // Refreshes the countdown once per 32 packages counted since
                                    // the start, showing the after seconds minus the elapsed
                                    // seconds.
                                    if (mCatchExceptionPackageCount1 % 32 == 0) {
                                        refreshExtraLeftTime(mExceptionTimeExtraNeeded - mCatchExceptionPackageCount1 / 32);
                                    }
                                    // Waits until the ring slot is after seconds times 32 past the
                                    // centre slot, modulo 1500; with centre 100 and after 7, that
                                    // is slot 324.
                                    if (mReceiveTotalPackageIndex1 % REAL_TIME_HEART_RATE_PACKAGE_MAX_SIZE == ((mCurrentPointerIndex1 + mExceptionTimeExtraNeeded * 32 + REAL_TIME_HEART_RATE_PACKAGE_MAX_SIZE) % REAL_TIME_HEART_RATE_PACKAGE_MAX_SIZE)) {
                                        Log.i("blb", "-----blb try to save data");
                                        // Cleared before the worker starts so that this branch
                                        // fires once; the package count below grows only while the
                                        // flag stays set.
                                        mCatchExceptionFlag1 = false;
                                        try {
                                            Thread saveCompletePackage = new Thread() {
                                                @Override
                                                public void run() {
                                                    super.run();
                                                    mExceptionPackage1.clear();
                                                    // Copies from before seconds ahead of the centre to
                                                    // after seconds past it, wrapping through (i + 1500)
                                                    // % 1500. Centre 100, before 3 and after 7 give i
                                                    // from 4 to 323, which is 320 packages or 10
                                                    // seconds.
                                                    for (int i = mCurrentPointerIndex1 - mExceptionTimeHasCost * 32; i < mCurrentPointerIndex1 + mExceptionTimeExtraNeeded * 32; i++) {
                                                        mExceptionPackage1.add(mRealTimeHeartRatePackage.get((i + REAL_TIME_HEART_RATE_PACKAGE_MAX_SIZE) % REAL_TIME_HEART_RATE_PACKAGE_MAX_SIZE));
                                                    }
                                                    BluetoothTools.saveToFile12Leads(mPieceDataFileName, mExceptionPackage1);
                                                    Log.i("blb", "----blb save data");
                                                    // Success means a non-empty file of that name exists
                                                    // under external storage /doctor/. That is reported
                                                    // through binFileIsAlreadySave with the name and
                                                    // absolute path; otherwise it reports false with
                                                    // nulls.
                                                    File file = new File(Environment.getExternalStorageDirectory() + "/doctor/" + mPieceDataFileName + ".bin");
                                                    if (file.exists() && file.length() != 0) {
                                                        mCatchExceptionPackageCount1 = 0;
                                                        binFileIsAlreadySave(true, file.getName(), file.getAbsolutePath());
                                                    } else {
                                                        mCatchExceptionPackageCount1 = 0;
                                                        binFileIsAlreadySave(false, null, null);
                                                    }

                                                    Log.i("blb", "-----blb save handler");
                                                    mExceptionPackage1.clear();
                                                    mPieceDataFileName = "";
                                                    // Reset to -1 so that the next catchExceptionAction
                                                    // picks a fresh centre.
                                                    mCurrentPointerIndex1 = -1;
                                                }
                                            };
                                            saveCompletePackage.start();
                                            // join makes the main-thread handler wait until the
                                            // file is written, so no later package changes the
                                            // ring while the window is being copied.
                                            saveCompletePackage.join();
                                        } catch (InterruptedException e) {
                                            Log.i("blb", "----blb thread join exception");
                                            e.printStackTrace();
                                        }
                                    }
                                    if (mCatchExceptionFlag1) {
                                        mCatchExceptionPackageCount1++;
                                    }
                                }
                                mReceiveTotalPackageIndex1++;
                                // The loading dialog closes once the ring holds 50 packages; every
                                // later package calls cancel again.
                                if (mRealTimeHeartRatePackage.size() >= 50) {
                                    mLoadingDialog.cancel();
                                }
                            } else if (msg.arg1 == 408) {
                                // The error's position is the ring size, which stops growing at
                                // 1500.
                                ErrorReceiveData error = (ErrorReceiveData) msg.obj;
                                error.setErrorIndex(mRealTimeHeartRatePackage.size());
                                mListErrorData.add(error);
                            }
                        }
                    } else if (msg.what==DEAL_CLEAR_DATA){
                        mCardiograph12View.resetAllDataDouglas();
                    } else if (msg.what == DEAL_PACKAGE_DATA2 && AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_2) {
                        Log.i("blb", "----receive data from remote device 2.0");
                        if (mDigestFlag2) {
                            // Version 2 packages carry an 8-bit frame sequence. A continuous index
                            // is rebuilt from it, the package is stored at index % 3000 even when
                            // it arrives out of order, and missing sequences are reported back to
                            // the device.
                            final CompletePackageData2 completePackageData2 = (CompletePackageData2) msg.obj;
                            short[] data1 = completePackageData2.transformTwoDimensArrayToOneDimenArray(completePackageData2.getDataFromPackage());
                            short[][] data = completePackageData2.transformOneDimenArrayToTwoDimensArray(mBluetoothTools.filterRealTime(data1, LEAD_COUNT));

                            mLeadFallStatus = completePackageData2.getLeadStatus();
                            mPowerStatus = completePackageData2.getPower();
                            refreshPower_LeadFall(mPowerStatus, mLeadFallStatus);

                            Log.i("lyj", "--------filter result:" + data.length);
                            // Counts every handled version 2 package, resent or not; the lap check
                            // below compares it with the count recorded at the last sequence 0.
                            mTotalReceivePackageCount2++;
                            int packageFrameSequence = completePackageData2.getFrameSequence();

                            // The first package after startSearch sets the origin, so with lap 0
                            // its continuous index is 0; for example, sequence 200 gives 0 * 256 +
                            // 200 - 200.
                            if (mLastReceiveDataFrameSequence == -1) {
                                mLastReceiveDataFrameSequence = packageFrameSequence;
                                mFistPackageDistanceFrom0_2 = packageFrameSequence;
                                mCardiograph12View.addSourcePointNewSecond(data, mBluetoothTools.getMuscleFilterSwitch());
                                postHeartRateSamples(data);
                                mTotalPackageIndex2 = mGroup256Count2 * 256 + packageFrameSequence - mFistPackageDistanceFrom0_2;
                                mCurrentPointerWriteIndex2 = mTotalPackageIndex2 % REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE;
                                mCompletePackageDataBufferFlag2[mCurrentPointerWriteIndex2] = true;
                                mCompletePackageDataBuffer2[mCurrentPointerWriteIndex2] = completePackageData2;
                                totalPackageIndex(mTotalPackageIndex2);
                            } else {
                                // A sequence 0 starts a new lap of 256 only if at least 230
                                // packages have passed since the previous one, so a sequence 0
                                // seen again soon after does not advance the lap. In the first lap
                                // the origin offset is added: with origin 200, a sequence 0
                                // arriving as the 57th package gives 57 + 200 - 0 = 257, a new
                                // lap, and index 256 - 200 = 56.
                                if (packageFrameSequence == 0) {
                                    if (mGroup256Count2 >= 1) {
                                        if (mTotalReceivePackageCount2 - mLastReceive0PackageCountIndex >= 256 - 26) {
                                            mGroup256Count2++;
                                        }
                                    } else {
                                        if (mTotalReceivePackageCount2 + mFistPackageDistanceFrom0_2 - mLastReceive0PackageCountIndex >= 256 - 26) {
                                            mGroup256Count2++;
                                        }
                                    }
                                    mLastReceive0PackageCountIndex = mTotalReceivePackageCount2;
                                }
                                // A sequence 1 to 19 steps ahead of the last in-order one, modulo
                                // 256, counts as new data, which allows gaps of up to 18 lost
                                // packages. Anything else, including a repeat of the last
                                // sequence, goes to the resent branch.
                                if (packageFrameSequence == (mLastReceiveDataFrameSequence + 1) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 2) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 3) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 4) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 5) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 6) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 7) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 8) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 9) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 10) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 11) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 12) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 13) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 14) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 15) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 16) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 17) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 18) % 256 || packageFrameSequence == (mLastReceiveDataFrameSequence + 19) % 256) {
                                    //所有都正常，能连贯起来
                                    mTotalPackageIndex2 = mGroup256Count2 * 256 + packageFrameSequence - mFistPackageDistanceFrom0_2;
                                    mCurrentPointerWriteIndex2 = mTotalPackageIndex2 % REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE;
                                    mCompletePackageDataBufferFlag2[mCurrentPointerWriteIndex2] = true;
                                    mCompletePackageDataBuffer2[mCurrentPointerWriteIndex2] = completePackageData2;

                                    // From index 20 on, the 20 slots ahead are marked empty so
                                    // that data one full ring old cannot pass as received, and the
                                    // 20 slots behind are scanned, with each empty one reported
                                    // lost. At index 100 with origin 0, i = 1 checks slot 80 and
                                    // reports sequence 80. A gap stays inside this window for 20
                                    // more packages, so it is reported again on each one until it
                                    // is filled.
                                    int lostFrame = 20;//丢包时，控制检查的区域
                                    if (mTotalPackageIndex2 >= lostFrame) {
                                        for (int i = 1; i <= lostFrame; i++) {
                                            mCompletePackageDataBufferFlag2[(mTotalPackageIndex2 + i) % REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE] = false;
                                            if (!mCompletePackageDataBufferFlag2[(mTotalPackageIndex2 - (lostFrame + 1 - i)) % REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE]) {
                                                mReceiveDataFromDevice.notifyLostPackageStatusToDevice((byte) ((packageFrameSequence - (lostFrame + 1 - i) + 256) % 256), false);
                                            }
                                        }
                                    }
                                    // Only in-order packages move the last sequence and get drawn
                                    // and passed to heart-rate work; resent packages only fill the
                                    // ring.
                                    mLastReceiveDataFrameSequence = packageFrameSequence;
                                    mCardiograph12View.addSourcePointNewSecond(data, mBluetoothTools.getMuscleFilterSwitch());
                                    postHeartRateSamples(data);
                                    totalPackageIndex(mTotalPackageIndex2);
                                } else {
                                    //补发的丢失数据包，放入对应位置后通知设备
                                    int insertIndex = (mGroup256Count2 * 256 + packageFrameSequence - mFistPackageDistanceFrom0_2) % REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE;
                                    mCompletePackageDataBufferFlag2[insertIndex] = true;
                                    mCompletePackageDataBuffer2[insertIndex] = completePackageData2;

                                    mReceiveDataFromDevice.notifyLostPackageStatusToDevice((byte) ((packageFrameSequence + 256) % 256), true);
                                    Log.i("blb", "lost information: get lost data from device, sequence:" + (byte) packageFrameSequence + ", insert index:" + insertIndex);
                                }
                            }
                            // Uses the same window logic as version 1, but on the continuous index
                            // and mPackageCountPerSecond, with no modulo in the end test because
                            // that index does not wrap.
                            if (mCatchExceptionFlag2) {
                                if (mCurrentPointerIndex2 == -1) {
                                    mCurrentPointerIndex2 = mTotalPackageIndex2;
                                    if (mTotalPackageIndex2 >= mPackageCountPerSecond * mExceptionTimeHasCost) {
                                        mExceptionTimeExtraNeeded = mCatchExceptionTotalTime - mExceptionTimeHasCost;
                                    } else {
                                        mExceptionTimeHasCost = mTotalPackageIndex2 / mPackageCountPerSecond;
                                        mExceptionTimeExtraNeeded = mCatchExceptionTotalTime - mTotalPackageIndex2 / mPackageCountPerSecond;
                                    }
                                }
                                if ((mTotalPackageIndex2 - mCurrentPointerIndex2) % mPackageCountPerSecond == 0) {
                                    refreshExtraLeftTime(mExceptionTimeExtraNeeded - (mTotalPackageIndex2 - mCurrentPointerIndex2) / mPackageCountPerSecond);
                                }
                                if (mTotalPackageIndex2 == mCurrentPointerIndex2 + mExceptionTimeExtraNeeded * mPackageCountPerSecond) {
                                    mCatchExceptionFlag2 = false;
                                    try {
                                        Thread saveCompletePackage = new Thread() {
                                            @Override
                                            public void run() {
                                                super.run();
                                                mExceptionPackage2.clear();
                                                // Reads from the ring only after the window closes,
                                                // so resent packages that arrived in time are
                                                // included; index i maps to slot (i + 3000) % 3000.
                                                for (int i = mCurrentPointerIndex2 - mExceptionTimeHasCost * mPackageCountPerSecond; i < mCurrentPointerIndex2 + mExceptionTimeExtraNeeded * mPackageCountPerSecond; i++) {
                                                    mExceptionPackage2.add(mCompletePackageDataBuffer2[(i + REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE) % REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE]);
                                                }
                                                BluetoothTools.saveToFile12Leads2(mPieceDataFileName, mExceptionPackage2);
                                                Log.i("blb", "----blb save data");
                                                File file = new File(Environment.getExternalStorageDirectory() + "/doctor/" + mPieceDataFileName + ".bin");
                                                if (file.exists() && file.length() != 0) {
                                                    binFileIsAlreadySave(true, file.getName(), file.getAbsolutePath());
                                                } else {
                                                    binFileIsAlreadySave(false, null, null);
                                                }

                                                Log.i("blb", "-----blb save handler");
                                                mExceptionPackage2.clear();
                                                mPieceDataFileName = "";
                                                mCurrentPointerIndex2 = -1;
                                            }
                                        };
                                        saveCompletePackage.start();
                                        saveCompletePackage.join();
                                    } catch (InterruptedException e) {
                                        Log.i("blb", "----blb thread join exception");
                                        e.printStackTrace();
                                    }
                                }
                            }
                            if (mDigestCatchDataBehind2) {
                                // The first package after the flag is raised sets the start index;
                                // this countdown uses 32 packages per second.
                                if (mDigestDataBehindStartIndex == -1) {
                                    mDigestDataBehindStartIndex = mTotalPackageIndex2;
                                }
                                if ((mTotalPackageIndex2 - mDigestDataBehindStartIndex) % mPackageCountPerSecond == 0) {
                                    refreshExtraLeftTime(15 - (mTotalPackageIndex2 - mDigestDataBehindStartIndex) / mPackageCountPerSecond);
                                }
                                // Ends after 480 packages, which is 15 seconds at 32 per second;
                                // with start 100, the test first passes at index 580.
                                if (15 - (mTotalPackageIndex2 - mDigestDataBehindStartIndex) / mPackageCountPerSecond == 0) {
                                    // stopIndex is captured now because later packages keep moving
                                    // mTotalPackageIndex2 while the worker thread runs.
                                    final int stopIndex = mTotalPackageIndex2;
                                    mDigestCatchDataBehind2 = false;
                                    mLoadingDialog.show();
                                    if (mGenLocalHeartRateImageFlag) {
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                super.run();
                                                mDigestCatchDataBehind2 = false;
                                                // Copies slots from the start up to stopIndex - 1,
                                                // 480 packages, taken from the ring only now, so
                                                // packages resent during the window are included.
                                                for (int i = mDigestDataBehindStartIndex; i < stopIndex; i++) {
                                                    mRealTimeHeartRatePackage2Behind.add(mCompletePackageDataBuffer2[i % REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE]);
                                                }
                                                generateHeartRatePicture();
                                                mRealTimeHeartRatePackage2Behind.clear();
                                                // Reset last so that the start index stays valid for
                                                // the copy loop above.
                                                mDigestDataBehindStartIndex = -1;
                                            }
                                        }.start();
                                    } else {
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                super.run();
                                                mDigestCatchDataBehind2 = false;
                                                for (int i = mDigestDataBehindStartIndex; i < stopIndex; i++) {
                                                    mRealTimeHeartRatePackage2Behind.add(mCompletePackageDataBuffer2[i % REAL_TIME_HEART_RATE_PACKAGE_ARRAY_MAX_SIZE]);
                                                }
                                                saveHeartRateBinData();
                                                mRealTimeHeartRatePackage2Behind.clear();
                                                mDigestDataBehindStartIndex = -1;
                                            }
                                        }.start();
                                    }
                                }
                            }
                            // The loading dialog closes once the continuous index reaches 50.
                            if (mTotalPackageIndex2 >= 50) {
                                mLoadingDialog.cancel();
                            }
                        }
                    }
                }
            };
            // Drawn once per instance; the receiver acts on a disconnect only while the shared
            // generator still reports this value.
            mDisconnectedRandomInt = RandomIntToJudgeDisconnectedDevice.getInstance().nextInt();
        }
    }

    //android.bluetooth.adapter.action.DISCOVERY_FINISHED
    public abstract void discoveryFinish(int getSocketIsSuccessful);

    //android.bluetooth.adapter.action.STATE_CHANGED
    public abstract void bluetoothOff();

    /**
     * This callback and the three below are called from the adapter state-change broadcast for on,
     * turning on, off and turning off; other states are ignored.
     */
    public abstract void bluetoothOn();

    public abstract void bluetoothOning();

    public abstract void bluetoothOffing();


    //android.bluetooth.device.action.ACL_CONNECTED
    public abstract void connectedRemoteDevice();

    //android.bluetooth.device.action.ACL_DISCONNECTED
    public abstract void disconnectedRemoteDevice();

    /**
     * Called from the main-looper handler with the power value and lead status of every handled
     * package of either version.
     */
    public abstract void refreshPower_LeadFall(int mPowerStatus, int[] mLeadFallStatus);

    /**
     * Receives index 1 of the four-lead calculator's result, once for each sample whose result is
     * not null.
     */
    public abstract void heartRateChangeCallBack(int heartRate);

    /**
     * Reports an exception capture on the worker thread: true with the file name and absolute path
     * when the bin file exists and is non-empty, otherwise false with nulls.
     */
    public abstract void binFileIsAlreadySave(boolean isSave, String binFileName, String binFileAbsolutePath);

    /**
     * Called on the thread of mHandlerDrawView after a timed capture was saved without a picture,
     * with the name returned by BluetoothTools and the mean heart rate, or 0 when there is none.
     */
    public abstract void binFileIsReady(String binFileAbsolutePath, int averageHeartRate);

    /**
     * Called on the worker thread once the picture data is ready and before the preview is
     * rendered; the path is null and the rate 0 if the bin file does not exist.
     */
    public abstract void binFileIsReadyBeforePictureStartSave(String binFileAbsolutePath, int averageHeartRate);

    /**
     * Called after the preview PNG is written, with its path and the average heart rate parsed
     * back from the print info.
     */
    public abstract void pictureIsReady(String filePicturePath, int averageHeartRate);

    /**
     * Receives the result of the holter command write from the receiver subclass.
     */
    public abstract void sendHolterCmdResult(boolean result);

    /**
     * Receives the remaining seconds for both timed captures and exception captures, counting down
     * to 0.
     */
    public abstract void refreshExtraLeftTime(int extraLeftTime);

    /**
     * Receives the continuous index of each in-order package; for version 1 it restarts from 0
     * after stopAction, and for version 2 after startSearch.
     */
    public abstract void totalPackageIndex(int totalPackageIndex);

    /**
     * Resets sequence tracking, so that the first package after a new search re-anchors the
     * continuous index at 0. The search starts and the data flags are set only in real-time
     * mode, the only one with a receiver.
     */
    public void startSearch() {
        mReceiveBluetoothAction = true;
        if (mRealTime_Simulation) {
            mReceiveDataFromDevice.startBTSearch();
            mDigestFlag1 = true;
            mDigestFlag2=true;
        }
        mLastReceiveDataFrameSequence = -1;
        mReceive255TotalCount = 0;
        mGroup256Count2 = 0;
        // Stays up until 50 packages have been handled or discovery ends without a socket.
        mLoadingDialog.show();
    };

    private void sendStartCMDToDevice() {
        // Called on each ACL connect broadcast, before connectedRemoteDevice.
        mReceiveDataFromDevice.judgeRemoteDeviceVersion();
    }

    public void sendEndCMDToDevice() {
        // Needs real-time mode, since the receiver is created only there.
        mReceiveDataFromDevice.sendEndCmdToDevice();
    }

    public void catchExceptionAction(String pieceDataFileName, int catchExceptionTotalTime) {
        // Splits the window around the moment of the request: total 10 gives 5 seconds before and
        // 5 after, and total 11 gives 5 and 6. The split can shrink later if less history exists.
        // Nothing is armed outside real-time mode or for an unknown version.
        mCatchExceptionTotalTime = catchExceptionTotalTime;
        mExceptionTimeHasCost = mCatchExceptionTotalTime / 2;
        mExceptionTimeExtraNeeded = mCatchExceptionTotalTime - mExceptionTimeHasCost;
        if (mRealTime_Simulation) {
            if (AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_1) {
                mPieceDataFileName = pieceDataFileName;
                mCatchExceptionFlag1 = true;
                Log.i("blb", "-----blb run version 1");
            } else if (AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_2) {
                mPieceDataFileName = pieceDataFileName;
                mCatchExceptionFlag2 = true;
            }
        }
    }

    public void send24HoursCmdToDevice(PersonInfoFor24Hours personInfoHolter) {
        mPersonInfoHolter = personInfoHolter;
        // Two timed steps on mHandlerDrawView: 200 ms later the end command is sent, and 400 ms
        // after that the holter command goes out with this person info.
        mHandlerDrawView.sendEmptyMessageDelayed(SEND_END_CMD_TO_DEVICE_BEFORE_HOLTER, 200);
    }

    /**
     * Stops only the stream of the current version; version 2 sequence tracking is reset by the
     * next startSearch, not here.
     */
    public void stopAction(){
        if (mRealTime_Simulation){
           if(AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_1){
               mDigestFlag1=false;
               AppBluetoothMsg.g_receiveDataFromDevice.sendEndCmdToDevice();
               mRealTimeHeartRatePackage.clear();
               // Restarts the version 1 ring from slot 0 so that old packages are not read as new.
               mReceiveTotalPackageIndex1 = 0;
               mListErrorData.clear();
               mHeartRateListRealTime.clear();
               mCalculateHeartRate4Leads.resetAllProperty();
           }else if (AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_2){
               mDigestFlag2=false;
               AppBluetoothMsg.g_receiveDataFromDevice.sendEndCmdToDevice();
               mRealTimeHeartRatePackage2.clear();
               mHeartRateListRealTime.clear();
               mCalculateHeartRate4Leads.resetAllProperty();
           }
        }
    }
    /**
     * Ends the device session and releases what is shared: receiver, package handler, broadcast
     * listener, buffers and the global version. Unregister failures are logged and ignored.
     */
    public void destroyAction() {
        if (mRealTime_Simulation) {

            Log.i("blb", "------heart rate list size:" + mHeartRateListRealTime.size());

            //release relative with remote device
            mDigestFlag1 = false;
            if (mRealTimeHeartRatePackage != null && mRealTimeHeartRatePackage.size() != 0) {
                mRealTimeHeartRatePackage.clear();
            }
            if (mHeartRateListRealTime != null && mHeartRateListRealTime.size() != 0) {
                mHeartRateListRealTime.clear();
            }

            if (AppBluetoothMsg.g_receiveDataFromDevice != null) {
                AppBluetoothMsg.g_receiveDataFromDevice.sendEndCmdToDevice();
                AppBluetoothMsg.g_receiveDataFromDevice.destroy();
                AppBluetoothMsg.g_receiveDataFromDevice = null;
            }
            if (mHandlerDigestRealTime != null) {
                mHandlerDigestRealTime=null;
            }

            if (AppBluetoothMsg.g_reviewActivity != null) {
                try {
                    AppBluetoothMsg.g_reviewActivity.unregisterReceiver(mStateReceiver);
                } catch (Exception e) {
                    Log.i("blb", "unregister receiver error");
                }
                AppBluetoothMsg.g_reviewActivity = null;
            }
            mDigestFlag2 = false;
            mInitialPackageDistanceWith0=0;
            mReceive255TotalCount = 0;
            mLastReceiveDataFrameSequence = -1;
            mGroup256Count2 = 0;

            if (AppBluetoothMsg.g_receiveDataFromDevice != null) {
                AppBluetoothMsg.g_receiveDataFromDevice.sendEndCmdToDevice();
                AppBluetoothMsg.g_receiveDataFromDevice.destroy();
                AppBluetoothMsg.g_receiveDataFromDevice = null;
            }

            if (mRealTimeHeartRatePackage2 != null && mRealTimeHeartRatePackage2.size() != 0) {
                mRealTimeHeartRatePackage2.clear();
            }
            if (mHeartRateListRealTime != null && mHeartRateListRealTime.size() != 0) {
                mHeartRateListRealTime.clear();
            }
            if (mHandlerDigestRealTime != null) {
                mHandlerDigestRealTime=null;
            }
            if (AppBluetoothMsg.g_reviewActivity != null) {
                try {
                    AppBluetoothMsg.g_reviewActivity.unregisterReceiver(mStateReceiver);
                } catch (Exception e) {
                    Log.i("blb", "unregister receiver error");
                }
                AppBluetoothMsg.g_reviewActivity = null;
            }
            if (mRealTimeHeartRatePackageBehind != null && mRealTimeHeartRatePackageBehind.size() != 0) {
                mRealTimeHeartRatePackageBehind.clear();
            }
            if (mRealTimeHeartRatePackage2Behind != null && mRealTimeHeartRatePackage2Behind.size() != 0) {
                mRealTimeHeartRatePackage2Behind.clear();
            }

            if (AppBluetoothMsg.g_remoteDeviceVersion != ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_1 && AppBluetoothMsg.g_remoteDeviceVersion != ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_2) {
            }
            // Resets the global version so that neither handler path runs until a device reports
            // again.
            AppBluetoothMsg.g_remoteDeviceVersion = 0;
            AppBluetoothMsg.g_remoteDeviceVersionSourceString = "";

        }
    }

    private BroadcastReceiver mStateReceiver;

    /**
     * When discovery ends, reports whether a socket exists, and a failed discovery also closes the
     * loading dialog. An ACL connect queries the device before notifying the subclass. A
     * disconnect is acted on only when it belongs to this instance's connection, and adapter state
     * changes map to the four state callbacks.
     */
    private void registerBluetoothReceiver(final Activity g_reviewActivity) {
        mStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (mReceiveBluetoothAction) {
                    if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                        //搜索结束
                        //做联接后的处理
                        if (ReceiveDataFromDevice.mBTSocket == null) {
                            discoveryFinish(GET_SOCKET_FAILED);
                            mLoadingDialog.cancel();
                        } else {
                            discoveryFinish(GET_SOCKET_SUCCESSFUL);
                        }
                    }
                    if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                        sendStartCMDToDevice();
                        connectedRemoteDevice();
                    }
                    if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                        // An instance whose drawn value no longer matches ignores the disconnect
                        // and leaves the read and write state of the live connection alone.
                        if (mDisconnectedRandomInt == RandomIntToJudgeDisconnectedDevice.getInstance().getValue()) {
                            mReceiveDataFromDevice.releaseReadWriteRelevantProperty();
                            disconnectedRemoteDevice();
                        }
                    }
                    if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                        int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                        switch (blueState) {
                            case BluetoothAdapter.STATE_TURNING_ON:
                                bluetoothOning();
                                break;
                            case BluetoothAdapter.STATE_ON:
                                bluetoothOn();
                                break;
                            case BluetoothAdapter.STATE_TURNING_OFF:
                                bluetoothOffing();
                                break;
                            case BluetoothAdapter.STATE_OFF:
                                bluetoothOff();
                                break;
                        }
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        try {
            // Registration failures are logged and swallowed, in which case the instance receives
            // no Bluetooth callbacks.
            g_reviewActivity.registerReceiver(mStateReceiver, filter);
        } catch (Exception e) {
            Log.i("blb", "-------register recevier exception error");
        }
    }

    private final int NOTIFY_DATA_CHANGE = 101;
    private final int SAVE_VIEW_TO_PICTURE = 102;
    /**
     * Created with no looper argument, so it runs on the looper of the constructing thread. Worker
     * threads post their results here, and delayed messages sequence the preview and holter steps.
     */
    private Handler mHandlerDrawView = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hands the prepared data to the preview view, then captures the view 400 ms later.
            if (msg.what == NOTIFY_DATA_CHANGE) {
                mGeneratePhotoPreView.setPrintData(mEffectivePointFromCompletePackage, Card12MaxMinArrays, mPrintBeanInfo);
                this.sendEmptyMessageDelayed(SAVE_VIEW_TO_PICTURE, 400);
            } else if (msg.what == SAVE_VIEW_TO_PICTURE) {
                // Without a file prefix from startDigestHeartRateData, nothing is saved and the
                // loading dialog stays up.
                if (mTargetPictureFileNamePrefix == null || mTargetPictureFileNamePrefix.length() == 0) {
                    return;
                }
                File file = saveBitmap(convertViewToBitmap(mGeneratePhotoPreView), mTargetPictureFileNamePrefix);
                mLoadingDialog.cancel();
                // The average is parsed back from the string that generateHeartRatePicture stored
                // in the print info.
                pictureIsReady(file.getAbsolutePath(), Integer.parseInt(mPrintBeanInfo.getAverageHeartRate()));
            } else if (msg.what == SAVE_HEART_RATE_DATA) {
                // Uses the same prefix guard as the picture path; the average arrives in arg1.
                if (mTargetPictureFileNamePrefix == null || mTargetPictureFileNamePrefix.length() == 0) {
                    return;
                }
                mLoadingDialog.cancel();
                String heartRateDataFileName = (String) msg.obj;
                int averageHeartRate = msg.arg1;
                binFileIsReady(heartRateDataFileName, averageHeartRate);
            } else if (msg.what == SEND_END_CMD_TO_DEVICE_BEFORE_HOLTER) {
                // Second step of send24HoursCmdToDevice: stop streaming, then send the holter
                // command 400 ms later.
                sendEndCMDToDevice();
                this.sendEmptyMessageDelayed(SEND_HOLTER_CMD_TO_DEVICE, 400);
            } else if (msg.what == SEND_HOLTER_CMD_TO_DEVICE) {
                sendHolterCmdToDevice(mPersonInfoHolter);
            }
        }
    };

    /**
     * Runs on a worker thread. It converts the capture list of the current version into drawing
     * points, using 25.0 and the stored small grid width, fills the per-lead extremes, sets the
     * check time and average in the print info, then reports the bin file. Rendering starts only
     * when setPrintBeanInfoToGenerateLocalPicture posts NOTIFY_DATA_CHANGE.
     */
    private void generateHeartRatePicture() {
        //进行数据处理
        if (AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_1) {
            mEffectivePointFromCompletePackage = mBluetoothTools.convertCompletePackageDataToEffectivePointData(mRealTimeHeartRatePackageBehind, 25.0F, mSmallGridWidth, mHeartRateList, mTargetPictureFileNamePrefix);
            Card12MaxMinArrays = mBluetoothTools.getMaxMin12(mEffectivePointFromCompletePackage);
        } else if (AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_2) {
            mEffectivePointFromCompletePackage = mBluetoothTools.convertCompletePackageDataToEffectivePointData2(mRealTimeHeartRatePackage2Behind, 25.0F, mSmallGridWidth, mHeartRateList, mTargetPictureFileNamePrefix);
            Card12MaxMinArrays = mBluetoothTools.getMaxMin12(mEffectivePointFromCompletePackage);
        }
        // The prefix is read as milliseconds and formatted by transformDataFormation.
        mPrintBeanInfo.setCheckTime(transformDataFormation(Long.parseLong(mTargetPictureFileNamePrefix)));
        int heartRate = 0;
        for (int i = 0; i < mHeartRateList.size(); i++) {
            heartRate += mHeartRateList.get(i);
        }
        // A zero sum covers an empty list and avoids dividing by zero; for example, 70, 72 and 74
        // sum to 216 and average 72.
        if (heartRate == 0) {
            mPrintBeanInfo.setAverageHeartRate("" + heartRate);
        } else {
            heartRate /= mHeartRateList.size();
            mPrintBeanInfo.setAverageHeartRate("" + heartRate);
        }
        File file = new File(Environment.getExternalStorageDirectory() + "/doctor/" + mTargetPictureFileNamePrefix + ".bin");
        if (file.exists()) {
            binFileIsReadyBeforePictureStartSave(file.getAbsolutePath(), heartRate);
        } else {
            binFileIsReadyBeforePictureStartSave(null, 0);
        }
    }

    /**
     * Copies four fields into the print info that startDigestHeartRateData stored, then starts
     * rendering. mPrintBeanInfo must be non-null, so a picture capture has to be requested first.
     */
    public void setPrintBeanInfoToGenerateLocalPicture(PrintBeanInfo printBeanInfo) {
        mPrintBeanInfo.setSex(printBeanInfo.getSex());
        mPrintBeanInfo.setName(printBeanInfo.getName());
        mPrintBeanInfo.setAge(printBeanInfo.getAge());
        mPrintBeanInfo.setPhoneNumber(printBeanInfo.getPhoneNumber());
        mHandlerDrawView.sendEmptyMessage(NOTIFY_DATA_CHANGE);
    }

    private static int LEAD_COUNT = 8;//导联数，目前固定约定为8个

    /**
     * Arms a 15-second capture for the current version; with an unknown version no flag is set and
     * nothing is captured. The time sign becomes the file name prefix.
     */
    public void startDigestHeartRateData(long operationTimeSign, PrintBeanInfo printBeanInfo, boolean genLocalHeartRateImage) {
        mGenLocalHeartRateImageFlag = genLocalHeartRateImage;

        if (mGenLocalHeartRateImageFlag) {
            mPrintBeanInfo = printBeanInfo;
        }
        if (AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_1) {
            mDigestCatchDataBehind1 = true;
        } else if (AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_2) {
            mDigestCatchDataBehind2 = true;
        }
        mTargetPictureFileNamePrefix = operationTimeSign + "";
    }

    /**
     * Disarms both kinds of capture for both versions and drops their partial data; packages
     * already in the rings stay.
     */
    public void cancelCurrentCollectAction() {
        mDigestCatchDataBehind1 = false;
        if (mRealTimeHeartRatePackageBehind != null && mRealTimeHeartRatePackageBehind.size() != 0) {
            mRealTimeHeartRatePackageBehind.clear();
        }
        mDigestCatchDataBehind2 = false;
        mDigestDataBehindStartIndex = -1;
        if (mRealTimeHeartRatePackage2Behind != null && mRealTimeHeartRatePackage2Behind.size() != 0) {
            mRealTimeHeartRatePackage2Behind.clear();
        }
        mCatchExceptionFlag1 = false;
        mCatchExceptionPackageCount1 = 0;
        mPieceDataFileName = "";
        mCurrentPointerIndex1 = -1;
        if (mExceptionPackage1 != null && mExceptionPackage1.size() != 0) {
            mExceptionPackage1.clear();
        }
        mCatchExceptionFlag2 = false;
        mCatchExceptionPackageCount2 = 0;
        mPieceDataFileName = "";
        mCurrentPointerIndex2 = -1;
        if (mExceptionPackage2 != null && mExceptionPackage2.size() != 0) {
            mExceptionPackage2.clear();
        }
    }

    /**
     * Runs on a worker thread. It saves the capture list of the current version through
     * BluetoothTools and hands the returned name and mean heart rate to mHandlerDrawView, which
     * calls binFileIsReady. For an unknown version the name stays empty.
     */
    private String saveHeartRateBinData() {
        String fileHeartRateDataName = "";
        if (AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_1) {
            fileHeartRateDataName = mBluetoothTools.saveCompletePackageData(mRealTimeHeartRatePackageBehind, mTargetPictureFileNamePrefix, mHeartRateList);
        } else if (AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_2) {
            fileHeartRateDataName = mBluetoothTools.saveCompletePackageData2(mRealTimeHeartRatePackage2Behind, mTargetPictureFileNamePrefix, mHeartRateList);
        }

        Message msg = mHandlerDrawView.obtainMessage();
        msg.what = SAVE_HEART_RATE_DATA;
        msg.obj = fileHeartRateDataName;
        int heartRate = 0;
        for (int i = 0; i < mHeartRateList.size(); i++) {
            heartRate += mHeartRateList.get(i);
        }
        // Integer division: 70, 71 and 73 sum to 214 and give 71.
        if (heartRate == 0) {
            msg.arg1 = 0;
        } else {
            msg.arg1 = heartRate / mHeartRateList.size();
        }
        mHandlerDrawView.sendMessage(msg);
        return fileHeartRateDataName;
    }

    private Bitmap convertViewToBitmap(View view) {
        // Sized from the layout params rather than the measured size, so the preview's layout
        // width and height must be fixed positive pixel values; RGB_565 keeps no alpha.
        Bitmap bitmap = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.RGB_565);
        Log.i("blb", "-------convert view's height, :" + view.getLayoutParams().height + ", width: " + view.getLayoutParams().width + ", getHeight:" + view.getHeight());
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a full-quality PNG named picName.png under external storage /doctor/;
     * I/O errors are only printed, and the File is returned either way.
     */
    private File saveBitmap(Bitmap bm, String picName) {
        Log.e("lyj", "保存图片");
        File f = new File(Environment.getExternalStorageDirectory() + "/doctor/", picName + ".png");
        if (!f.exists()) {
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Log.i("lyj", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return f;
    }

    private String transformDataFormation(long deviceTime) {
        // Formats as year-month-day, two spaces, then 24-hour time, in the device's default time
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        String time = format.format(new Date(deviceTime));
        Log.i("blb", "---------time:" + time);
        return time;
    }

    //软件版本1.0
    private boolean mGenLocalHeartRateImageFlag;//标志是保存报告还是生成报告
    /**
     * Static list that stopAction and destroyAction clear; its size is logged on destroy.
     */
    private static List<Integer> mHeartRateListRealTime = new ArrayList<>();

    private void sendHolterCmdToDevice(PersonInfoFor24Hours personInfoForHolter) {
        // Needs real-time mode; the write result comes back through write24HoursCmdStatus.
        mReceiveDataFromDevice.send24HourCmdToDevice(personInfoForHolter);
        Log.i("blb", "---holter send holter cmd to deivce");
    }

    /**
     * Replaces the MAC list given to the constructor; needs real-time mode.
     */
    public void setTargetDeviceMacs(List<String> mac) {
        mReceiveDataFromDevice.setTargetMacs(mac);
    }

    /**
     * Decodes the hex text and scans for the three-byte marker AA 55 86. It returns true at the
     * first marker where ten more bytes exist and the byte nine places on, compared as a signed
     * byte, is at least 3; null input or no such marker gives false.
     */
    public static boolean judgeCurrentDeviceSupportHolter(String versionMsg) {
        if (versionMsg == null) {
            return false;
        }
        Log.i("blb", "version msg:" + versionMsg);
        byte[] versionBytes = CompletePackageData.hexStringToByte(versionMsg);
        // The bound of length - 3 keeps i + 2 in range for the marker test, and the i + 10 check
        // guards the two later reads.
        for (int i = 0; i < versionBytes.length - 3; i++) {
            if ((versionBytes[i] == (byte) 0xAA) && versionBytes[i + 1] == (byte) 0x55 && versionBytes[i + 2] == (byte) 0x86) {
                Log.i("blb", "---device version");
            } else {
                continue;
            }
            if (i + 10 < versionBytes.length && versionBytes[i + 9] >= 0x03 && versionBytes[i + 10] >= 0x00) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs real-time mode.
     */
    public String getRemoteDeviceMac() {
        return mReceiveDataFromDevice.getTargetMac();
    }

    private CompletePackageData2 generateCustomPackageData(byte frameSequence) {
        byte[] customPackage = new byte[266];
        customPackage[0] = (byte) 0xAA;
        customPackage[1] = (byte) 0x58;
        customPackage[2] = frameSequence;

        ByteBuffer rawDataBuffer = ByteBuffer.allocate(2);
        rawDataBuffer.putShort((short) (256 / 16));
        rawDataBuffer.order(ByteOrder.BIG_ENDIAN);
        byte[] byteBufferRaw = rawDataBuffer.array();
        customPackage[3] = byteBufferRaw[0];
        customPackage[4] = byteBufferRaw[1];
        customPackage[5] = (byte) (customPackage[2] ^ customPackage[3] ^ customPackage[4]);
        for (int i = 0; i < 16; i++) {
            int startIndex = 6 + i * 16;
            customPackage[startIndex] = (byte) 16;
            customPackage[startIndex + 1] = (byte) (i + 1);
            customPackage[startIndex + 2] = (byte) 32;
            customPackage[startIndex + 3] = (byte) (i + 1);
            customPackage[startIndex + 4] = (byte) 48;
            customPackage[startIndex + 5] = (byte) (i + 1);
            customPackage[startIndex + 6] = (byte) 64;
            customPackage[startIndex + 7] = (byte) (i + 1);
            customPackage[startIndex + 8] = (byte) 80;
            customPackage[startIndex + 9] = (byte) (i + 1);
            customPackage[startIndex + 10] = (byte) 96;
            customPackage[startIndex + 11] = (byte) (i + 1);
            customPackage[startIndex + 12] = (byte) 112;
            customPackage[startIndex + 13] = (byte) (i + 1);
            customPackage[startIndex + 14] = (byte) 128;
            customPackage[startIndex + 15] = (byte) (i + 1);
        }
        customPackage[262] = 0;
        customPackage[263] = 4;
        //校验位：从第6字节到第263字节的异或值
        customPackage[264] = customPackage[6];
        for (int i = 7; i < 264; i++) {
            customPackage[264] ^= customPackage[i];
        }
        customPackage[265] = (byte) 0xCB;
        return new CompletePackageData2(customPackage);
    }
}
