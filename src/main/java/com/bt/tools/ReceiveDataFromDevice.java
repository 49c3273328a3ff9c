/*
 * Connects to a Bluetooth recording device and turns its byte stream into package objects for the
 * app's screens. A discovery receiver picks a device by name, address prefix and an optional MAC
 * list, then opens a socket. judgeRemoteDeviceVersion probes the protocol version, and the reply
 * schedules sendStartCmdToDevice2 through a Handler. That step starts a reader thread that appends
 * to the ring buffer mDataReceiveTotal, plus timer tasks that write mFreeCmd1 or mFreeCmd2 on a
 * schedule, parse the ring every 16 ms for registered handlers and, for version 2, resend the
 * lost-sequence list. Indices, flags and streams are plain fields shared across these threads;
 * only the lost list is locked.
 */
package com.bt.tools;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.bean.CompletePackageData;
import com.bean.CompletePackageData2;
import com.bean.PersonInfoFor24Hours;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Subclasses supply write24HoursCmdStatus. The constructor stores each new instance in
 * AppBluetoothMsg.g_receiveDataFromDevice, so the most recently built instance is the one
 * reachable there.
 */
public abstract class ReceiveDataFromDevice {
    /**
     * Address of the device chosen during discovery; connectTargetDevice copies it into
     * mCurBTDevAddr before opening the socket.
     */
    private String mTargetMac;
    /**
     * Compared with the device name lowercased by contains(), so a model string with upper-case
     * letters can never match; "abc" matches a device named "ABC-12", but "ABC" does not.
     */
    private String mTargetModel;
    /**
     * Optional whitelist of addresses. When it is null or empty, the first device passing the name
     * and prefix tests is accepted.
     */
    private List<String> mTargetMacs = new ArrayList<String>();
    /**
     * Running count of bytes appended by dealReceiveData; it never wraps. The check tasks compare
     * it with mIndexTotalReadBytes to learn how many bytes are still unparsed.
     */
    private long mIndexTotalWriteBytes;
    private Context mContext;
    private CompletePackageData mCompletePackageData1;
    private CompletePackageData2 mCompletePackageData2;
    /**
     * Address that getRemoteDeviceSocket connects to; while it is null that method only reports
     * whether an earlier socket is still set.
     */
    private String mCurBTDevAddr = null;
    private Timer mWriteLostCmdTimer;
    private TimerTask mTimerTaskSendLostCmd;
    /**
     * Loop condition of BT24HoursReadThread; read24HoursResponse clears it after its first read,
     * so one reply ends the thread.
     */
    private boolean mRead24HoursFlag;
    private BT24HoursReadThread m24HoursResponseThread;
    /**
     * Armed by startBTSearch and cleared as soon as a device is accepted, so later ACTION_FOUND
     * broadcasts in the same search do not start a second connection.
     */
    private boolean mReceiveRemoteDeviceFlag;
    private float mCurrentVersionDetails; // 记录当前连接的设备的版本号
    private String Tag = "ReceiveDataFromDevice";
    /**
     * what-codes handled by mSendStartCmdHandler; 456 runs the start sequence, 457 is the delayed
     * re-write check posted by the version-2 start.
     */
    private static final int SEND_START_CMD_TO_DEVICE = 456;
    private static final int SEND_START_CMD_TO_DEVICE_AVOID_EMPTY_DATA = 457;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this object, and sendStartCmdToDevice2 runs on that thread rather than on
     * the version reader.
     */
    private Handler mSendStartCmdHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == SEND_START_CMD_TO_DEVICE) {
                sendStartCmdToDevice2();
            } else if (msg.what == SEND_START_CMD_TO_DEVICE_AVOID_EMPTY_DATA) {// 发送0字节，避免出现故障
                // mIndexTotal is reset to 0 by initRelevantProperty and grows only when
                // dealReceiveData stores bytes, so the re-write happens only if nothing has
                // arrived in the 800 ms since the version-2 start write.
                if (0 == mIndexTotal) {
                    try {
                        mBTOutputStream.write(new byte[] {});
                    } catch (IOException e) {
                        Log.i("", "------send start cmd twice exception");
                    }
                }
            }
        };
    };
    /**
     * Chooses which of mBuffer1 or mBuffer2 readData fills next; it flips only after a read that
     * returned at least one byte.
     */
    boolean mFlagWrite;
    private int mIndexTotal; // 假设只有写入一个数组，即在加上另外的异常处理的情形下可能只用小于MAX_EFFECTIVE_LENGTH +
                             // 800的数组
    private int mIndexTotalRead;
    /**
     * Counts successful idle writes for logging only; reset by initRelevantProperty.
     */
    private int mWriteFreeCmdCount = 0;
    /**
     * Gate read by the version-1 idle task on each tick; it is set only after the task has been
     * scheduled, and the first tick comes 1000 ms later.
     */
    private boolean mFreeSignal1;
    private Timer mTimerFree1;
    private TimerTask mTaskFree1;
    /**
     * Gate read by the version-1 check task; it is cleared by stall detection, by
     * releaseReadWriteRelevantProperty and by send24HourCmdToDevice.
     */
    private boolean mReadFlag1;
    private Timer mCheckResultTimer1;
    private TimerTask mCheckResultTimerTask1;
    private boolean mFreeSignal2;
    private Timer mTimerFree2;
    private TimerTask mTaskFree2;
    private boolean mReadFlag2;
    private Timer mCheckResultTimer2;
    private TimerTask mCheckResultTimerTask2;

    /**
     * Two-byte header that checkAndConstructObject2 scans for; the lost-sequence frame built in
     * sendStartCmdToDevice2 starts with the same two values.
     */
    private byte[] mHead2 = new byte[] { (byte)0xAA, 0x58 };
    private byte[] mDataToConstructObject1, mDataToConstructObject2;
    private int mLastCheckSequenceNum = -1;
    /**
     * Counts valid version-2 frames whose sequence byte is 0xFF since construction; it is only
     * logged.
     */
    private int mCountOf255 = 0;

    /**
     * Sequence bytes reported missing by notifyLostPackageStatusToDevice. That method and the
     * lost-command timer both lock on this list, because they run on different threads.
     */
    private List<LostPackage> mLostPackageArrays = new ArrayList<LostPackage>();
    /**
     * Checked by the lost-command timer task together with a non-empty list before anything is
     * written.
     */
    private boolean mWriteLostCmdFlag = true;

    /**
     * Stall detection: the last ring indices seen by each check task. When neither the read index
     * nor the write index moves between ticks, the block count rises.
     */
    private int mLastTotal1, mLastTotal2;
    /**
     * At 800 unchanged ticks of 16 ms, about 12.8 seconds without progress, the check task stops
     * its own timer.
     */
    private int mBlockMaxCount1 = 800, mBlockMaxCount2 = 800;
    private int mLastRead1, mLastRead2;
    private int mBlockCount1, mBlockCount2;
    private byte[] mHead1 = new byte[] {};
    /**
     * Incremented per failed idle write; reaching mFreeErrorMaxCount1 (30) also clears
     * mFreeSignal1. initRelevantProperty resets it when a new session starts.
     */
    private int mFreeErrorCount1;
    private int mFreeErrorMaxCount1 = 30;
    private byte[] mFreeCmd1 = new byte[] {};
    private int mFreeErrorCount2;
    private int mFreeErrorMaxCount2 = 30;
    private byte[] mFreeCmd2 = new byte[] {};
    private final static long TIME_STAMP_D_VALUE = 200;

    /**
     * mDeviceVersionFlag stays 0 until readVersionData recognises a reply. While it is 0,
     * sendStartCmdToDevice2, sendEndCmdToDevice, initRelevantProperty and
     * releaseReadWriteRelevantProperty skip all their version-specific work.
     */
    public static final int REMOTE_DEVICE_VERSION_1 = 1;
    public static final int REMOTE_DEVICE_VERSION_2 = 2;
    private int mDeviceVersionFlag = 0;
    private boolean mReadVersionFlag; // 初始化读版本号信息线程的标志位

    private BTVersionReadThread mReadVersionThread;
    /**
     * Sizes both read buffers. It is also the width of the zone past MAX_EFFECTIVE_LENGTH that
     * dealReceiveData may write into before wrapping its index.
     */
    int BUFFER_LENGTH = 800;
    /**
     * Each buffer receives at most BUFFER_LENGTH - 20 = 780 bytes per read, which bounds how far
     * one dealReceiveData call can run past the ring end.
     */
    byte[] mBuffer1 = new byte[BUFFER_LENGTH];
    int mBuffer1Pointer = 0;
    byte[] mBuffer2 = new byte[BUFFER_LENGTH];
    int mBuffer2Pointer = 0;

    /**
     * Wrap point for both ring indices. mDataReceiveTotal holds 156000 bytes, 2000 more than this,
     * so a write or a parse window that starts just before the wrap can run past it linearly.
     */
    private int MAX_EFFECTIVE_LENGTH = 154000;
    private long mIndexTotalReadBytes;
    /**
     * Version-1 frame step of 7 + 256 + 1 + 1 = 265 bytes; each check tick scans a window of twice
     * this, 530 bytes. The version-2 step is 267 bytes, giving a 534-byte window.
     */
    private int ATotalPackageLength = 7 + 256 + 1 + 1;
    private int ATotalPackageLength2 = 9 + 256 + 1 + 1;
    /**
     * Ring of received bytes written by the reader thread and read by the check timer thread;
     * bytes stored past MAX_EFFECTIVE_LENGTH are mirrored to the start.
     */
    private byte[] mDataReceiveTotal = new byte[156000];
    private BTReadThread mReadThread;
    /**
     * Static and public, so every instance and any other class share one socket slot;
     * releaseReadWriteRelevantProperty closes it and sets it to null.
     */
    public static BluetoothConnector.BluetoothSocketWrapper mBTSocket;
    private InputStream mBTInputStream;
    private OutputStream mBTOutputStream;
    /**
     * Loop condition of BTReadThread; send24HourCmdToDevice clears it so that only the 24-hour
     * reader consumes the reply.
     */
    private boolean mEnRead;
    public BluetoothAdapter mBTAdapter;
    /**
     * Registered in bluetoothInit for ACTION_FOUND only and unregistered in destroy.
     */
    public BroadcastReceiver mBTReceiver;

    /**
     * Uses the application context, so the receiver registered during init stays attached until
     * destroy unregisters it, whatever Activity created this object.
     */
    public ReceiveDataFromDevice(Context context) {
        mContext = context.getApplicationContext();
    	init();
    	AppBluetoothMsg.g_receiveDataFromDevice = this;
    }
    
    private void setTargetMac(String targetMac) {
        mTargetMac = targetMac;
    }

    public String getTargetMac() {
        return this.mTargetMac;
    }

    public void setTargetMacs(List<String> targetMacs) {
        mTargetMacs = targetMacs;
    }

    /**
     * Any exception from bluetoothInit is logged and swallowed, so construction completes even
     * when the adapter or the receiver registration could not be set up.
     */
    private void init() {
        try {
            bluetoothInit();
        } catch (Exception e) {
            Log.e("", e.toString());
        }
    }

    public void setModel(String model) {
        this.mTargetModel = model;
    }

    /**
     * Reports a missing adapter with a toast and only logs whether Bluetooth is on; it does not
     * enable it. The filter holds ACTION_FOUND alone, so the other action checks in onReceive do
     * not match broadcasts arriving through this registration.
     */
    private void bluetoothInit() {
        // 初始化蓝牙相关设置
        mBTAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBTAdapter == null) {
            Toast.makeText(mContext, " No devices supporting Bluetooth! ",
                    Toast.LENGTH_SHORT).show();
        }
        if (mBTAdapter != null && mBTAdapter.isEnabled()) {
            // Bluetooth is enabled.
            Log.i("", "-----------bluetooth is open");

        } else {
            Log.i("", "----------bluetooth is not in open status");

        }
        mBTReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                    BluetoothDevice device = intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    String str = device.getName();
                    Log.i("", "------------found device" + str);
                    // A device qualifies only while a search armed by startBTSearch is active, a
                    // model is set and the device has a name; with no model set, nothing is ever
                    // accepted.
                    if (mTargetModel != null && mReceiveRemoteDeviceFlag
                            && str != null
                            && str.toLowerCase().contains(mTargetModel)) {
                        String address = device.getAddress();
                        // Only addresses beginning with "00:" go on to the whitelist or connect
                        // step.
                        if (address.startsWith("00:")) {
                            Log.i("", "-------------name:"
                                    + device.getName() + ", address:"
                                    + device.getAddress());
                            // The first whitelist entry that matches the address, ignoring case,
                            // wins. The flag is cleared before connecting, and connectTargetDevice
                            // runs synchronously inside onReceive, on the main thread.
                            if (mTargetMacs != null && mTargetMacs.size() != 0) {
                                int i = 0;
                                for (i = 0; i < mTargetMacs.size(); i++) {
                                    if (mTargetMacs.get(i).equalsIgnoreCase(
                                            device.getAddress())) {
                                        mReceiveRemoteDeviceFlag = false;
                                        // 得到connect的时候需要的mac地址
                                        mTargetMac = mTargetMacs.get(i);
                                        connectTargetDevice(mTargetMac);
                                        break;
                                    }
                                }
                            } else {

                                // With an empty whitelist the first qualifying device is taken,
                                // and its address is stored exactly as the broadcast reported it.
                                mReceiveRemoteDeviceFlag = false;
                                mTargetMac = device.getAddress();
                                connectTargetDevice(mTargetMac);
                            }
                        }
                    }
                }
                if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                }

                if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {
                }

                if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {

                } else if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        mContext.registerReceiver(mBTReceiver, filter);
    }

    public boolean startBTSearch() {
        mReceiveRemoteDeviceFlag = true;
        // The flag is armed before discovery starts, so no ACTION_FOUND broadcast of this search
        // arrives while it is still false; the adapter's own result is returned.
        return mBTAdapter.startDiscovery();
    }

    public boolean cancelSearch() {
        return mBTAdapter.cancelDiscovery();
    }

    public boolean getRemoteDeviceSocket() {
        if (mCurBTDevAddr != null) {
            BluetoothDevice device = mBTAdapter
                    .getRemoteDevice(mCurBTDevAddr);
            // The connector is always asked for an insecure connection.
            boolean mIsInsecureConnection = true;
            BluetoothConnector connector = new BluetoothConnector(device,
                    mIsInsecureConnection, mBTAdapter, null);
            Log.i("", "-----connect before");
            try {
                mBTSocket = connector.connect();
                Log.i("", "------------connect");
            } catch (Exception e) {
                mBTSocket = null;
                Toast.makeText(mContext, "get socket failed", Toast.LENGTH_SHORT)
                        .show();
                Log.i("", "-------get failed");
            }
        }
        // Reports on the shared socket field rather than on this call alone. On failure it is set
        // to null, so false means no usable socket.
        return mBTSocket != null;
    }

    private boolean connectTargetDevice(String targetMac) {
        // Discovery is stopped before the connection attempt.
        if (mBTAdapter.isDiscovering()) { // 如果正在进行搜索，则停止
            mBTAdapter.cancelDiscovery();
        }
        try {
            mCurBTDevAddr = targetMac;
            Log.i("", "-------connect try");

            // Returns true only when a socket was obtained, and fetches the streams only in that
            // case. It does not probe the version; judgeRemoteDeviceVersion has to be called
            // afterwards.
            getRemoteDeviceSocket();
            if (mBTSocket != null) {
                getRemoteStream();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void read24HoursResponse(InputStream inputStream) {
        // 当发送24小时数据时，则读取24小时返回结果
        byte[] bytes = new byte[300];
        int read = 0;
        try {
            read = inputStream.read(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 置为false，表示读取到了一次返回结果
        mRead24HoursFlag = false;
        mRead24HoursFlag = false;
        // Drops the reference set in send24HourCmdToDevice; the flag cleared just above ends the
        // thread's loop once this method returns.
        m24HoursResponseThread = null;
        String str = bytesToHexString(bytes, read);
        Log.i("", "--------holter bytes string:" + str);
        // A read of 0 reports failure. A read of -1 (end of stream) skips the scan because the
        // loop bound is negative, then also reports failure at the end.
        if (read != 0) {
            int i = 0;
            for (i = 0; i < read - 2; i++) {

                // Success needs the two header bytes followed, five bytes from the header start,
                // by a zero status byte inside the bytes read. For example, a reply whose byte 5
                // is 0x00 after a header at 0 reports true.
                if (bytes[i] == (byte) 0xAA && bytes[i + 1] == (byte) 0x55) {
                    if (i + 5 < read && bytes[i + 5] == 0x00) {
                        // write24HoursCmdStatus runs on BT24HoursReadThread, not on the main
                        // thread, so implementations that touch views must post to it.
                        write24HoursCmdStatus(true);
                        return;
                    }
                }
            }
        } else {
            write24HoursCmdStatus(false);
        }
        write24HoursCmdStatus(false);
    }

    // 抽象方法，将向用户显示写入档案信息的状态，但由于这个类是需要在各个界面共享的，所以交给具体的界面去实现
    public abstract void write24HoursCmdStatus(boolean status);

    public void send24HourCmdToDevice(PersonInfoFor24Hours info) {
        // 停止版本读取线程，释放资源
        mReadVersionFlag = false;
        // Only clears the fields; a version reader that is still running stops at its next loop
        // check of mReadVersionFlag.
        mReadVersionThread = null;
        // 由于不区分版本，统一先初始化1.0版本的信息
        // 1.0版本
        mEnRead = false; // the data reader stops, so only the 24-hour reader reads the reply
        // Setting mReadThread to null does not stop the thread; the mEnRead = false above ends its
        // loop.
        mReadThread = null;
        mFreeSignal1 = false;
        try {
            // Timers may already be null here; the resulting exception is caught and logged, so
            // every cancel below is attempted and the fields are nulled whatever the timer state.
            mTimerFree1.cancel();
        } catch (Exception e) {
            Log.i("", "cancel timer exception");
        }
        mTaskFree1 = null;
        mTimerFree1 = null;
        // read timer
        mReadFlag1 = false;
        try {
            mCheckResultTimer1.cancel();
        } catch (Exception e) {
            Log.i(Tag, "cancel check result timer error");
        }
        mCheckResultTimerTask1 = null;
        mCheckResultTimer1 = null;

        // 2.0版本
        mReadThread = null;
        mFreeSignal2 = false;
        try {
            mTimerFree2.cancel();
        } catch (Exception e) {
            Log.i("", "cancel timer exception");
        }
        mTaskFree2 = null;
        mTimerFree2 = null;
        // read timer
        mReadFlag2 = false;
        try {
            mCheckResultTimer2.cancel();
        } catch (Exception e) {
            Log.i(Tag, "cancel check result timer error");
        }
        mCheckResultTimerTask2 = null;
        mCheckResultTimer2 = null;
        // 初始化24小时命令包--27字节
        // 包头：AA 55
        // 主命令：07
        // 子命令：14
        // 异或校验字节：13
        // 姓名：10字节
        // 数据内容
        // 结束标志：CB

        // 主命令：07
        // 子命令：14
        // 异或校验字节：13
        byte[] data = new byte[27];
        // Layout as built below: bytes 0-1 header, 2-3 command bytes, 4 the XOR of bytes 2 and 3,
        // 5-14 the name, 15-24 ten single-byte fields from info, 25 the XOR of bytes 5 to 24, 26
        // the end byte.
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[2] = 0x07;
        data[3] = 0x14;
        data[4] = (byte) (data[2] ^ data[3]);
        byte[] bs = null;
        try {
            // GBK gives two bytes per Chinese character, so a 6-character name takes 12 bytes and
            // only its first 10 are copied, which can cut a character in half.
            bs = info.getName().getBytes("GBK");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        if (null != bs) {
            System.arraycopy(bs, 0, data, 5, Math.min(bs.length, 10));
            // Zero-fills the name field after a shorter name, for example bytes 8-14 for a 3-byte
            // name. Longer names skip the loop because bs.length is already at least 10.
            for (int i = bs.length; i < 10; i++) {
                data[5 + i] = 0;
            }
        } else {
            for (int i = 0; i < 10; i++) {
                data[5 + i] = 0;
            }
        }
        data[15] = info.getBirthYear();
        data[16] = info.getBirthMonth();
        data[17] = info.getBirthDay();
        data[18] = info.getSex();
        data[19] = info.getYear();
        data[20] = info.getMonth();
        data[21] = info.getDay();
        data[22] = info.getHour();
        data[23] = info.getMinute();
        data[24] = info.getSecond();

        // The checksum starts from byte 5 and XORs bytes 6 to 24 into it. For example, if only
        // byte 5 = 0x41 and byte 15 = 0x01 are non-zero, byte 25 becomes 0x40.
        data[25] = data[5];
        for (int i = 6; i < 25; i++) {
            data[25] ^= data[i];
        }

        data[26] = (byte) 0xCB;
        try {
            // the frames the recorder streamed up to now are dropped, so the reply is what is read first
            mBTInputStream.skip(mBTInputStream.available());
            // The input was drained just before this write, so the reply to this frame is the
            // first thing the new reader sees.
            mBTOutputStream.write(data);
            // 初始化24小时回复结果接收线程
            m24HoursResponseThread = new BT24HoursReadThread(30);
            // The flag must be true before start(), or run() would leave its loop at the first
            // check.
            mRead24HoursFlag = true;
            m24HoursResponseThread.start();
            Log.i("", "holter start to write holter cmd");
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("", "----write user info bytes error");
        }
    }

    /**
     * Does nothing until a version has been detected or after the stream is gone; both version
     * branches write the same bytes.
     */
    public void sendEndCmdToDevice() {
        if (mDeviceVersionFlag == REMOTE_DEVICE_VERSION_1) {
            try {
                if (null != mBTOutputStream) {
                    mBTOutputStream.write(new byte[] {});
                }
            } catch (Exception e) {
                Log.i("", "write end cmd to device error");
                e.printStackTrace();
            }
        } else if (mDeviceVersionFlag == REMOTE_DEVICE_VERSION_2) {
            try {
                if (null != mBTOutputStream) {
                    mBTOutputStream.write(new byte[] {});
                }
            } catch (IOException e) {
                Log.i("", "write end cmd to device error");
                e.printStackTrace();
            }
        }

    }

    public void getRemoteStream() {
        try {
            // Needs mBTSocket to be non-null. Failures are only logged, and the stream fields keep
            // whatever they held before.
            mBTInputStream = mBTSocket.getInputStream();
            mBTOutputStream = mBTSocket.getOutputStream();
            Log.i("", "----get socket successful:");

        } catch (Exception e) {
            e.printStackTrace();
            Log.i("", "" + e.toString());
        }

    }

    public void releaseReadWriteRelevantProperty() {
        // 1. 停止读取线程并释放线程资源
        if (mDeviceVersionFlag == REMOTE_DEVICE_VERSION_1) {
            // Teardown happens only for a known version; with mDeviceVersionFlag still 0 the
            // socket stays open and no timer is cancelled.
            mReadThread = null;
            if (null != mBTSocket) {
                try {
                    mBTSocket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBTSocket = null;
            }
            mBTInputStream = null;
            mBTOutputStream = null;
            // 2. 停止定时写空闲命令例程并释放定时器相关资源--释放资源前需要将和定时器相关的操作给终止
            // free timer
            mFreeSignal1 = false;
            // Clearing the gate first means a tick that fires before cancel() takes effect writes
            // nothing.
            try {
                mTimerFree1.cancel();
            } catch (Exception e) {
                Log.i("", "cancel timer exception");
            }
            mTaskFree1 = null;
            mTimerFree1 = null;
            // read timer
            mReadFlag1 = false;
            try {
                mCheckResultTimer1.cancel();
            } catch (Exception e) {
                Log.i(Tag, "cancel check result timer error");
            }
            mCheckResultTimerTask1 = null;
            mCheckResultTimer1 = null;
        } else if (mDeviceVersionFlag == REMOTE_DEVICE_VERSION_2) {
            mReadThread = null;
            if (null != mBTSocket) {
                try {
                    mBTSocket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBTSocket = null;
            }
            mBTInputStream = null;
            mBTOutputStream = null;
            // 2. 停止定时写空闲命令例程并释放定时器相关资源--释放资源前需要将和定时器相关的操作给终止
            // free timer
            mFreeSignal2 = false;
            try {
                mTimerFree2.cancel();
            } catch (Exception e) {
                Log.i("", "cancel timer exception");
            }
            mTaskFree2 = null;
            mTimerFree2 = null;
            // read timer
            mReadFlag2 = false;
            try {
                mCheckResultTimer2.cancel();
            } catch (Exception e) {
                Log.i(Tag, "cancel check result timer error");
            }
            mCheckResultTimerTask2 = null;
            mCheckResultTimer2 = null;
            // 2.0版本特有，定时写lost包状态给盒子例程
            try {
                // The clearing in finally runs even when a timer is already null and cancel
                // throws, so the lost list is empty after every version-2 release.
                mWriteLostCmdTimer.cancel();
                mTimerTaskSendLostCmd.cancel();
            } catch (Exception e) {

            } finally {
                // Cleared without holding the list lock that notifyLostPackageStatusToDevice and
                // the lost-command task use.
                mLostPackageArrays.clear();
                mWriteLostCmdTimer = null;
                mTimerTaskSendLostCmd = null;
            }
        }
    }

    private void initRelevantProperty() {
        // 读写相关的变量，因为是初始化的情况，所以全部置为0
        // 写入标志
        if (mDeviceVersionFlag == REMOTE_DEVICE_VERSION_1) {
            // Resets the ring indices, not the ring contents; parsing depends only on the indices,
            // so stale bytes past mIndexTotal are never reached before they are overwritten. Must
            // run before the reader thread starts appending.
            mFlagWrite = false;
            // bytes 位置指示器
            mBuffer1Pointer = 0;
            mBuffer2Pointer = 0;
            // indexTotal
            mIndexTotal = 0;
            mIndexTotalRead = 0;
            mFreeErrorCount1 = 0;
        } else if (mDeviceVersionFlag == REMOTE_DEVICE_VERSION_2) {
            mFlagWrite = false;
            // bytes 位置指示器
            mBuffer1Pointer = 0;
            mBuffer2Pointer = 0;
            // indexTotal
            mIndexTotal = 0;
            mIndexTotalRead = 0;
            mFreeErrorCount2 = 0;
            mLastCheckSequenceNum = -1;
        }
        // Both byte counters restart at 0, so the "enough unparsed data" test in the check tasks
        // starts fresh for each session.
        mIndexTotalReadBytes = 0;
        mIndexTotalWriteBytes = 0;
        mWriteFreeCmdCount = 0;
    }

    public void judgeRemoteDeviceVersion() {
        Log.i("", "----judge version cmd");
        // 分别写连接1.0版本模块和2.0模块的询问命令
        if (mReadVersionThread == null) {
            // The guard keeps a second call from starting another probe while a version reader is
            // still running; readVersionData sets this field back to null after its first read.
            mReadVersionThread = new BTVersionReadThread(50);
            mReadVersionFlag = true;
            // The reader is started before the first probe is written, so a fast reply is already
            // being polled for.
            mReadVersionThread.start();
            try {
                mBTOutputStream.write(new byte[] {});
                Log.i("", "----write 2.0 cmd");
            } catch (Exception e) {
                Log.i("", "----write 2.0 version cmd error");
            }
            // The second probe goes out 200 ms later from a one-shot Timer thread. Whichever reply
            // readVersionData reads first decides the version.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        mBTOutputStream.write(new byte[] {});
                        Log.i("", "---write 1.0 version cmd");
                    } catch (Exception e) {
                        Log.i("", "----write 1.0 version cmd error");
                    }
                }
            }, 200);
        }
    }

    /**
     * Runs on the Handler's thread, 400 ms after readVersionData has set mDeviceVersionFlag;
     * nothing happens while the flag is still 0.
     */
    private void sendStartCmdToDevice2() {
        if (mDeviceVersionFlag == REMOTE_DEVICE_VERSION_1) {
            // 版本1
            try {
                // A fresh Thread is never alive before start(), so this check always lets it
                // start.
                mReadThread = new BTReadThread(50);
                // 初始化各个成员变量
                initRelevantProperty();
                if (!mReadThread.isAlive()) {
                    mReadThread.start();
                }
                mEnRead = true;
                // The idle timer is created only when neither field is set, so a restart reuses a
                // running one. Version 1 fires every 1000 ms after a 1000 ms delay, version 2
                // every 4000 ms.
                if (null == mTimerFree1 && null == mTaskFree1) {
                    mTimerFree1 = new Timer();
                    mTaskFree1 = new TimerTask() {
                        @Override
                        public void run() {
                            if (mFreeSignal1) {
                                if (mBTOutputStream != null) {
                                    try {
                                        mBTOutputStream.write(mFreeCmd1, 0,
                                                mFreeCmd1.length);
                                        mWriteFreeCmdCount++;
                                        Log.i("", "-----------result write cmd blb receive" + mWriteFreeCmdCount);
                                    } catch (IOException e) {
                                        // On a write failure the task cancels its own timer and
                                        // nulls both fields, so the next sendStartCmdToDevice2
                                        // builds a new idle timer.
                                        mFreeErrorCount1++;
                                        Log.i("", "-----------result free error blb receive");
                                        e.printStackTrace();
                                        if (mFreeErrorCount1 >= mFreeErrorMaxCount1) {
                                            mFreeSignal1 = false;
                                        }
                                        try {
                                            mTimerFree1.cancel();
                                        } catch (Exception e1) {
                                            Log.i("",
                                                    "----cancel timer free 1 exception");
                                        } finally {
                                            mTimerFree1 = null;
                                            mTaskFree1 = null;
                                        }
                                    }
                                }
                            }
                        }
                    };
                    // 定时发送空闲报文
                    mTimerFree1.schedule(mTaskFree1, 1000, 1000);
                }
                mFreeSignal1 = true;

                // A new check timer is created on every call. It runs at a fixed 16 ms rate after
                // 1 s and parses at most one 530-byte window per tick.
                mCheckResultTimer1 = new Timer();
                mCheckResultTimerTask1 = new TimerTask() {
                    @Override
                    public void run() {
                        if (mReadFlag1) {
                            // Parses only when more than two frame steps of unparsed bytes exist.
                            // For example, with 1000 bytes written and 0 read, 0 < 1000 - 530
                            // holds, so the window [read, read + 530) is scanned.
                            if (mIndexTotalReadBytes < mIndexTotalWriteBytes
                                    - ATotalPackageLength * 2) {
                                int nextCycleStart = checkAndConstructObject1(
                                        mDataReceiveTotal, mIndexTotalRead,
                                        mIndexTotalRead + ATotalPackageLength
                                                * 2);
                                // The read byte count grows by the distance the parser moved, for
                                // example 265 when a frame was found at the window start.
                                mIndexTotalReadBytes = mIndexTotalReadBytes
                                        + nextCycleStart - mIndexTotalRead;

                                // Wraps the read index. For example, a frame found at 153950 gives
                                // 154215, which becomes 215; dealReceiveData mirrored those bytes
                                // to the ring start, so parsing continues over the same data.
                                if (nextCycleStart >= MAX_EFFECTIVE_LENGTH) {
                                    mIndexTotalRead = nextCycleStart
                                            % MAX_EFFECTIVE_LENGTH;
                                } else {
                                    mIndexTotalRead = nextCycleStart;
                                }
                                Log.i("", "------------mIndexTotalRead1:"
                                        + mIndexTotalRead + ", indextotal:"
                                        + mIndexTotal);
                            }
                            // Counts ticks on which neither index moved; any progress on either
                            // side resets the count.
                            if (mLastRead1 == mIndexTotalRead
                                    && mLastTotal1 == mIndexTotal) {
                                mBlockCount1++;
                            } else {
                                mBlockCount1 = 0;
                            }
                            mLastRead1 = mIndexTotalRead;
                            mLastTotal1 = mIndexTotal;
                            Log.i("", "blockCount1:" + mBlockCount1);
                            if (mBlockCount1 >= mBlockMaxCount1) {
                                Log.i("",
                                        "arrange block max, stop check data from bluetooth device");
                                mReadFlag1 = false;
                                try {
                                    mCheckResultTimer1.cancel();
                                } catch (Exception e) {
                                    Log.i("",
                                            "--cancel check timer exception");
                                } finally {
                                    mCheckResultTimer1 = null;
                                    mCheckResultTimerTask1 = null;
                                }
                            } else {
                                Log.i("", "------------------read and total's index:"
                                        + mIndexTotalRead + ", "
                                        + mIndexTotal + ", blockCount:"
                                        + mBlockCount1);
                            }
                        }
                    }
                };
                // The gate is set before scheduling, so the first tick at 1000 ms already parses.
                mReadFlag1 = true;
                mCheckResultTimer1.scheduleAtFixedRate(mCheckResultTimerTask1,
                        1000, 16);
                // The start write is sent only after both timers are armed. An exception anywhere
                // in this block is only logged.
                mBTOutputStream.write(new byte[] {});
            } catch (Exception e) {
                Log.i("", "write start cmd to device error");

            }
        } else if (mDeviceVersionFlag == REMOTE_DEVICE_VERSION_2) {

            // 2.0 版本
            try {
                mReadThread = new BTReadThread(50);
                // 初始化各个成员变量
                initRelevantProperty();
                // In this branch mEnRead is set before the reader starts, so run() enters its
                // loop.
                mEnRead = true;
                if (!mReadThread.isAlive()) {
                    mReadThread.start();
                }
                if (null == mTimerFree2 && null == mTaskFree2) {
                    mTimerFree2 = new Timer();
                    mTaskFree2 = new TimerTask() {
                        @Override
                        public void run() {
                            if (mFreeSignal2) {
                                if (mBTOutputStream != null) {
                                    try {
                                        mBTOutputStream.write(mFreeCmd2,
                                                0, mFreeCmd2.length);
                                        mWriteFreeCmdCount++;
                                        Log.i("", "-----------result write cmd blb receive" + mWriteFreeCmdCount);
                                    } catch (IOException e) {
                                        mFreeErrorCount2++;
                                        Log.i("", "-----------result free error blb receive");
                                        e.printStackTrace();
                                        if (mFreeErrorCount2 >= mFreeErrorMaxCount2) {
                                            mFreeSignal2 = false;
                                        }
                                        try {
                                            mTimerFree2.cancel();
                                        } catch (Exception e1) {
                                            Log.i("",
                                                    "cancel free timer 2 exception");
                                        } finally {
                                            mTimerFree2 = null;
                                            mTaskFree2 = null;
                                        }
                                    }
                                }
                            }
                        }
                    };
                    // 定时发送空闲报文
                    mTimerFree2.schedule(mTaskFree2, 1000, 4000);
                }
                mFreeSignal2 = true;

                mCheckResultTimer2 = new Timer();
                mCheckResultTimerTask2 = new TimerTask() {
                    @Override
                    public void run() {

                        if (mReadFlag2) {

                            // Same windowing as version 1 but with the 267-byte step, so a tick
                            // needs more than 534 unparsed bytes.
                            if (mIndexTotalReadBytes < mIndexTotalWriteBytes
                                    - ATotalPackageLength2 * 2) {
                                int nextCycleStart = checkAndConstructObject2(
                                        mDataReceiveTotal, mIndexTotalRead,
                                        mIndexTotalRead + ATotalPackageLength2
                                                * 2);
                                mIndexTotalReadBytes = mIndexTotalReadBytes
                                        + nextCycleStart - mIndexTotalRead;

                                if (nextCycleStart >= MAX_EFFECTIVE_LENGTH) {
                                    mIndexTotalRead = nextCycleStart
                                            % MAX_EFFECTIVE_LENGTH;
                                } else {
                                    mIndexTotalRead = nextCycleStart;
                                }
                                Log.i("", "------------mIndexTotalRead1:"
                                        + mIndexTotalRead + ", indextotal:"
                                        + mIndexTotal);
                            }
                            if (mLastRead2 == mIndexTotalRead
                                    && mLastTotal2 == mIndexTotal) {
                                mBlockCount2++;
                            } else {
                                mBlockCount2 = 0;
                            }
                            mLastRead2 = mIndexTotalRead;
                            mLastTotal2 = mIndexTotal;
                            Log.i("", "blockCount2:" + mBlockCount2);
                            if (mBlockCount2 >= mBlockMaxCount2) {
                                Log.i(Tag,
                                        "arrange block max, stop check data from bluetooth device");
                                mReadFlag2 = false;
                                try {
                                    mCheckResultTimer2.cancel();
                                } catch (Exception e) {
                                    Log.i("",
                                            "----cancel check timer 2 exception");
                                } finally {
                                    mCheckResultTimer2 = null;
                                    mCheckResultTimerTask2 = null;
                                }
                            } else {
                                Log.i("", "------------------read and total's index:"
                                        + mIndexTotalRead + ", "
                                        + mIndexTotal + ", blockCount:"
                                        + mBlockCount2);
                            }
                        }
                    }
                };
                mReadFlag2 = true;
                mCheckResultTimer2.scheduleAtFixedRate(mCheckResultTimerTask2,
                        1000, 16);
                mBTOutputStream.write(new byte[] {});
                // Lets the Handler repeat the start write if no byte has arrived 800 ms later.
                mSendStartCmdHandler.sendEmptyMessageDelayed(
                        SEND_START_CMD_TO_DEVICE_AVOID_EMPTY_DATA, 800);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 定时写lost包状态给盒子例程
            mWriteLostCmdTimer = new Timer();
            // Resends the whole lost list every 200 ms after 500 ms until entries are removed
            // through notifyLostPackageStatusToDevice; the list lock keeps it from changing while
            // the frame is built.
            mTimerTaskSendLostCmd = new TimerTask() {

                @Override
                public void run() {
                    synchronized (mLostPackageArrays) {
                        if (mLostPackageArrays.size() != 0
                                && mWriteLostCmdFlag) {
                                // A frame has n + 7 bytes for n lost sequences: header (2), type,
                                // count, XOR of type and count, the n sequences, a checksum and
                                // the end byte.
                                byte[] data = new byte[mLostPackageArrays
                                        .size() + 7];
                                data[0] = (byte) 0xaa;
                                data[1] = (byte) 0x58;
                                data[2] = (byte) 0x01;
                                // Only the low 8 bits of the list size fit in this byte.
                                data[3] = (byte) mLostPackageArrays.size(); // length
                                data[4] = (byte) (data[2] ^ data[3]);

                                if (mLostPackageArrays.size() == 1) {
                                    data[5] = mLostPackageArrays.get(0)
                                            .getSequenceIndex();
                                    // With one entry the checksum is 0xFF minus the sequence; for
                                    // example, 0x10 gives 0xEF in an 8-byte frame ending at index
                                    // 7.
                                    data[6] = (byte) (0xFF - (data[5] & 0xFF));
                                } else {
                                    // With several entries the checksum byte at length - 2 is the
                                    // XOR of all sequences; for example, 0x10 and 0x11 give 0x01
                                    // at index 7 of a 9-byte frame.
                                    int i = 0;
                                    for (i = 0; i < mLostPackageArrays.size(); i++) {
                                        data[5 + i] = mLostPackageArrays.get(i)
                                                .getSequenceIndex();
                                        if (i == 0) {
                                            data[data.length - 2] = data[5 + i];
                                        } else {
                                            data[data.length - 2] ^= data[5 + i];
                                        }
                                    }
                                }

                                data[data.length - 1] = (byte) 0xcb;
                                try {
                                    // A failed write is only logged; the entries stay listed and
                                    // go out again on the next tick.
                                    mBTOutputStream.write(data);
                                    Log.i("", "lost information: write cmd:" + bytesToHexString(data, data.length));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Log.i("","lost information: write lost cmd to device error");
                                }
                        }
                    }
                }
            };
            mWriteLostCmdTimer.schedule(mTimerTaskSendLostCmd, 500, 200);
        }
    }

    /**
     * Scans the window for the two-byte header and treats each hit as a fixed 266-byte frame. It
     * returns right after the first frame whose checksum passes.
     */
    private int checkAndConstructObject2(byte[] data, int indexBegin,
            int indexEnd) {
        byte checkBit = 0;
        int getLength = 0;

        int i = 0;
        // The bound keeps i + 267 below indexEnd, so every byte the frame test reads lies inside
        // the window.
        for (i = indexBegin; i < indexEnd - ATotalPackageLength2; i++) {
            if (data[i] != mHead2[0]
                    || data[i + 1] != mHead2[1]) {
                continue;
            }

            getLength = 264;
            // Starts from the byte at i + 264 and XORs bytes i + 6 through i + 263 into it. The
            // frame passes when the result is 0, that is, when byte 264 equals the XOR of bytes 6
            // to 263.
            checkBit = data[i + getLength]; // 包括异或校验码
            for (int j = i + 6; j < i + getLength; j++) {
                checkBit = (byte) (checkBit ^ data[j]);
            }
            // Byte 2 after the header is read as an unsigned sequence number, 0 to 255.
            int currentNum = data[i + 2] & 0xFF;
            Log.i(Tag, "---------checkBit:" + checkBit
                    + ", sequence num:" + currentNum);
            // A header hit with a bad checksum is treated as a false match, and the scan moves on
            // by one byte.
            if (checkBit != 0) {
                Log.i(Tag,
                        "jdoe test check data inappropriate data, index = " + i);
                continue;
            } else {
            	if (currentNum == 0xFF) {
            		mCountOf255++;
            	}
                // Copies bytes i to i + 265 into a new array, so the parsed object does not depend
                // on the ring being overwritten later.
                mDataToConstructObject2 = new byte[getLength + 2];
                System.arraycopy(data, i, mDataToConstructObject2, 0,
                        mDataToConstructObject2.length);

                String str = CompletePackageData
                        .bytesToHexString(mDataToConstructObject2);

                mCompletePackageData2 = new CompletePackageData2(mDataToConstructObject2);
                Log.i("",
                        "----------total package data in hex form:" + str
                                + ", sequenceNum:"
                                + mCompletePackageData2.getFrameSequence() + ", mCount255:" + mCountOf255);

                // Each registered handler receives a message holding the same CompletePackageData2
                // instance; handlers that are null are skipped.
                if (InteractPreViewData.mHandlerPreView != null) {
                    Message msg = InteractPreViewData.mHandlerPreView
                            .obtainMessage();
                    msg.what = InteractPreViewData.DEAL_PACKAGE_DATA2;
                    msg.obj = mCompletePackageData2;
                    msg.arg1 = 0;
                    InteractPreViewData.mHandlerPreView.sendMessage(msg);
                }
                if (InteractMonitorData.mHandlerDigestRealTime != null) {
                    Message msg = InteractMonitorData.mHandlerDigestRealTime
                            .obtainMessage();
                    msg.what = InteractMonitorData.DEAL_PACKAGE_DATA2; // version2.0
                    msg.obj = mCompletePackageData2;
                    InteractMonitorData.mHandlerDigestRealTime
                            .sendMessage(msg);
                }
            }
            // The next window starts 267 bytes after the frame start, for example 1277 for a frame
            // found at 1010.
            return i + ATotalPackageLength2;
        }

        // With no valid frame the scanned span is logged, and the window start moves forward by
        // one frame step.
        byte[] arrayBytes = new byte[indexEnd - ATotalPackageLength2
                - indexBegin];
        System.arraycopy(data, indexBegin, arrayBytes, 0, indexEnd
                - ATotalPackageLength2 - indexBegin);
        Log.i(Tag, "jdoe test check data no head in this length from "
                + indexBegin + "" + (indexEnd - ATotalPackageLength2)
                + ", source:" + bytesToHexString(arrayBytes, arrayBytes.length));
        // For a window starting at 1000 (end 1534) this returns 1267, so the last 267 bytes are
        // scanned again on the next tick in case a frame straddled the window end.
        return indexEnd - ATotalPackageLength2;
    }

    /**
     * Called from other threads; false adds a sequence unless already listed, true removes it. The
     * list lock coordinates with the lost-command timer task.
     */
    public synchronized void notifyLostPackageStatusToDevice(
            byte sequenceIndex, boolean addOrRemove) {
        synchronized (mLostPackageArrays) {
            // false: 加入lost包列表，true: 从列表中移除
            if (!addOrRemove) {
                // Returns on the first match, so reaching the size check below means no entry had
                // this sequence and j equals the list size.
                int i = 0;
                int j = 0;
                for (i = 0; i < mLostPackageArrays.size(); i++) {
                    if (mLostPackageArrays.get(i).getSequenceIndex() == sequenceIndex) {
                        Log.i("", "lost information: lost package is in list, index" + i + ", size:" + mLostPackageArrays.size() + ", sequence index:" + sequenceIndex);
                        return;
                    } else {
                        j++;
                    }
                }
                if (j == mLostPackageArrays.size()) {
                    LostPackage lostPackage = new LostPackage(sequenceIndex);
                    mLostPackageArrays.add(lostPackage);
                    Log.i("", "lost information: lost package not in list, add to list, sequence:" + sequenceIndex+", size:" + mLostPackageArrays.size());
                }
            } else {
                // Adds are deduplicated, so at most one entry can match and removing inside the
                // forward loop skips nothing that matters.
                int i = 0;
                for (i = 0; i < mLostPackageArrays.size(); i++) {
                    if (mLostPackageArrays.get(i).getSequenceIndex() == sequenceIndex) {
                        LostPackage remove = mLostPackageArrays.remove(i);
                        Log.i("", "lost information: remove from lost package list, sequence:" + sequenceIndex + ", size:" + mLostPackageArrays.size() + ", time differ value:");
                    }
                }
            }
        }
    }

    /**
     * Matches a three-byte header against mHead1, reads a length field and checks an XOR over the
     * frame; it returns right after the first frame that passes.
     */
    private int checkAndConstructObject1(byte[] data, int indexBegin,
            int indexEnd) {
        byte checkBit = 0;
        int getLength = 0;
        int i = 0;
        for (i = indexBegin; i < indexEnd - ATotalPackageLength; i++) {
            if (data[i] == mHead1[0] && data[i + 1] == mHead1[1]
                    && data[i + 2] == mHead1[2]) {
                // Length from byte i + 4 (high) and byte i + 5 (low); for example 0x01, 0x00 gives
                // 256, a 263-byte frame.
                getLength = data[i + 4] << 8;
                getLength += data[i + 5];
                Log.i(Tag, "-------getLength:" + getLength + "length 0:"
                        + (int) (data[i + 4]) + ", length 1:"
                        + (int) (data[i + 5]));
                // Rejects negative lengths and lengths whose frame would run past the array end.
                if (getLength < 0 || getLength > data.length - i - 7) {
                    Log.i(Tag,
                            "jdoe test check data inappropriate length, index = "
                                    + i);
                    continue;
                }
                // Starts from the byte at i + length + 6 and XORs bytes i through i + length + 5
                // into it. A result of 0 means the frame's last byte equals the XOR of all bytes
                // before it.
                checkBit = data[i + 5 + getLength + 2 - 1]; // 包括异或校验码
                for (int j = i; j < i + 8 - 2 + getLength; j++) {
                    checkBit = (byte) (checkBit ^ data[j]);
                }
                Log.i(Tag, "---------checkBit:" + checkBit);
                if (checkBit != 0) {
                    Log.i(Tag,
                            "jdoe test check data inappropriate data, index = "
                                    + i);
                    continue;
                }

                // Frame size is length + 7, running from the header through the checksum byte.
                mDataToConstructObject1 = new byte[getLength + 7];
                int index1 = i, index2 = 0;
                for (; index2 < mDataToConstructObject1.length; index1++, index2++) {
                    mDataToConstructObject1[index2] = data[index1];
                }
                String str = CompletePackageData
                        .bytesToHexString(mDataToConstructObject1);

                Log.i("",
                        "----------total package data in hex form:" + str);
                // Both registered handlers receive the same CompletePackageData instance with arg1
                // set to 0.
                mCompletePackageData1 = new CompletePackageData(
                        mDataToConstructObject1);
                if (InteractPreViewData.mHandlerPreView != null) {
                    Message msg = InteractPreViewData.mHandlerPreView
                            .obtainMessage();
                    msg.what = InteractPreViewData.DEAL_PACKAGE_DATA;
                    msg.obj = mCompletePackageData1;
                    msg.arg1 = 0;
                    InteractPreViewData.mHandlerPreView.sendMessage(msg);
                }
                if (InteractMonitorData.mHandlerDigestRealTime != null) {
                    Message msg = InteractMonitorData.mHandlerDigestRealTime
                            .obtainMessage();
                    msg.what = InteractMonitorData.DEAL_PACKAGE_DATA; // version1.0
                    msg.obj = mCompletePackageData1;
                    msg.arg1 = 0;
                    InteractMonitorData.mHandlerDigestRealTime
                            .sendMessage(msg);
                }
                // The next window starts 265 bytes after the frame start, whatever the length
                // field said.
                return i + ATotalPackageLength;
            }
        }
        Log.i(Tag, "jdoe test check data no head in this length from "
                + indexBegin + "" + (indexEnd - ATotalPackageLength));
        // No valid frame: the window start moves forward by 265 bytes, so the second half of this
        // window is scanned again on the next tick.
        return indexEnd - ATotalPackageLength;
    }

    public void destroy() {
        // Version-specific release; with no detected version it closes nothing.
        releaseReadWriteRelevantProperty();
        // Pending start and re-write messages are dropped, so a delayed sendStartCmdToDevice2 or
        // stream write cannot run after teardown.
        mSendStartCmdHandler.removeMessages(SEND_START_CMD_TO_DEVICE);
        if ((null != mSendStartCmdHandler)
                && mSendStartCmdHandler
                        .hasMessages(SEND_START_CMD_TO_DEVICE_AVOID_EMPTY_DATA)) {
            mSendStartCmdHandler
                    .removeMessages(SEND_START_CMD_TO_DEVICE_AVOID_EMPTY_DATA);
        }
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example on a second destroy; that case is logged and ignored.
        try {
            mContext.unregisterReceiver(mBTReceiver);
        } catch (Exception e) {
            Log.i("", "unregister receiver of bluetooth error, just ignore this exception");
        }
    }

    /**
     * Polls the input stream every 10 ms and hands available bytes to readData until mEnRead is
     * cleared or a stream call throws.
     */
    class BTReadThread extends Thread {
        private int wait = 50;

        public BTReadThread(int time) {
            wait = time;
        }

        public void run() {
            Log.w("loop", "enter capture thread");
            // Works on the stream captured at start, so later changes to mBTInputStream do not
            // affect this thread; with no stream it exits at once.
            InputStream mStreamIn = mBTInputStream;
            if (mStreamIn == null) {
                return;
            }
            while (mEnRead) {
                try {
                    if (mStreamIn.available() > 0) {
                        readData(mStreamIn);
                    } else {
                        sleep(10);
                    }
                } catch (Exception e) {
                    Log.e("", "-----exception read:" + e.getMessage());
                    e.printStackTrace();
                    // Any exception, including a read on a closed socket, ends the thread; a new
                    // one is created only by the next sendStartCmdToDevice2.
                    break;
                }

            }
        }

    } // end class capture thread

    // 读取版本信息的线程
    class BTVersionReadThread extends Thread {
        private int wait = 50;

        public BTVersionReadThread(int time) {
            wait = time;
        }

        public void run() {
            Log.w("loop", "enter capture thread");
            // Same polling as BTReadThread, but bound to mReadVersionFlag, which readVersionData
            // clears after its first read.
            InputStream mStreamIn = mBTInputStream;
            if (mStreamIn == null) {
                return;
            }
            while (mReadVersionFlag) {
                try {
                    if (mStreamIn.available() > 0) {
                        readVersionData(mStreamIn);
                    } else {
                        sleep(10);
                    }
                } catch (Exception e) {
                    Log.e("", "-----exception read:" + e.getMessage());
                    e.printStackTrace();
                    break;
                }

            }
        }

    } // end class capture thread

    // 读取24小时返回结果
    class BT24HoursReadThread extends Thread {
        private int wait = 50;

        public BT24HoursReadThread(int time) {
            wait = time;
        }

        public void run() {
            Log.w("loop", "enter capture thread");
            InputStream mStreamIn = mBTInputStream;
            if (mStreamIn == null) {
                return;
            }
            // Stops after the first read24HoursResponse call, which clears this flag.
            while (mRead24HoursFlag) {
                try {
                    if (mStreamIn.available() > 0) {
                        read24HoursResponse(mStreamIn);
                    } else {
                        sleep(10);
                    }
                } catch (Exception e) {
                    Log.e("", "-----exception read:" + e.getMessage());
                    e.printStackTrace();
                    break;
                }

            }
        }

    } // end class capture thread

    // 读取版本线程读取相关数据（1.0版本和2.0版本的）
    private void readVersionData(InputStream inputStream) {
        // 1.0 aa 55 aa
        // 2.0 aa 55 86
        Log.i("", "----read versionData:");
        // Handles a single read of up to 300 bytes: it records the raw hex globally, looks for one
        // of the two three-byte reply patterns and, if one is found, schedules the start sequence.
        String str = null;
        byte[] bytes = new byte[300];
        int read = 0;
        try {
            // A read of -1 makes the scan loop skip and yields an empty hex string; the version
            // flag then keeps its previous value.
            read = inputStream.read(bytes);
            str = bytesToHexString(bytes, read);
            Log.i("", "----version msg:" + str);
            // The raw reply in hex is stored in AppBluetoothMsg, whether or not it is recognised.
            AppBluetoothMsg.g_remoteDeviceVersionSourceString = str;

            int i = 0;
            // The scan stops at the first matching pattern, so a reply that contains both is
            // decided by whichever comes first.
            for (i = 0; i < read - 3; i++) {
                if ((bytes[i] == (byte) 0xAA) && (bytes[i + 1] == 0x55)
                        && bytes[i + 2] == (byte) 0x86) {
                    // 2.0
                    Log.i("", "---2.0 remote device is connected");
                    mDeviceVersionFlag = REMOTE_DEVICE_VERSION_2;
                    // 转换成相应的版本信息便于比较
                    int berforePoint = bytes[i + 9];
                    // The two bytes after the pattern are joined as text and parsed; 2 and 5 give
                    // 2.5f, while 1 and 10 give "1.10", which parses to the same 1.1f as 1 and 1.
                    int afterPoint = bytes[i + 10];
                    mCurrentVersionDetails = Float
                            .parseFloat(berforePoint + "." + afterPoint);
                    break;
                } else if ((bytes[i] == (byte) 0xAA)
                        && (bytes[i + 1] == 0x55)
                        && bytes[i + 2] == (byte) 0xAA) {
                    Log.i("", "---1.0 remote device is connected");
                    // 1.0
                    mDeviceVersionFlag = REMOTE_DEVICE_VERSION_1;
                    // Version 1 replies carry no number, so the details are fixed at 1.0.
                    mCurrentVersionDetails = 1.0f;
                    break;
                }
            }
            // 置为false表示读取到了一次返回结果，读取时据此结束读取线程
            mReadVersionFlag = false;
            // The reader stops after this one read even if nothing matched;
            // judgeRemoteDeviceVersion can then be called again because the thread field is null.
            mReadVersionThread = null;

            // 开始发送真正开始的命令
            if (mDeviceVersionFlag == REMOTE_DEVICE_VERSION_1
                    || mDeviceVersionFlag == REMOTE_DEVICE_VERSION_2) {
                // The start is scheduled only for a recognised version, 400 ms later on the
                // Handler's thread.
                AppBluetoothMsg.g_remoteDeviceVersion = mDeviceVersionFlag;
                mSendStartCmdHandler.sendEmptyMessageDelayed(
                        SEND_START_CMD_TO_DEVICE, 400);
            }
        } catch (Exception e) {
            Log.i("", "----read version msg error");
        }
    }

    /**
     * Returns 0.0 until readVersionData has parsed a reply.
     */
    public float getRemoteConnectedDeviceVersion() {
        return mCurrentVersionDetails;
    }

    /**
     * Reads into the buffer chosen by mFlagWrite and passes it at once to dealReceiveData, on the
     * reader thread.
     */
    private void readData(InputStream inputStream0) {
        // 普通读，两个缓冲区交替使用
        Log.i("", "------read data from device");
        if (!mFlagWrite) {
            Log.i("", "-----read one");
            // At most 780 bytes per read. On an IOException the pointer keeps its value, which was
            // reset to 0 after the previous use, so nothing is appended.
            try {
                // 读取时保留末尾20字节
                mBuffer1Pointer = inputStream0.read(mBuffer1, 0,
                        mBuffer1.length - 20);
                Log.i("", "-----read one" + mBuffer1Pointer);
            } catch (IOException e) {
                Log.i("exception:", e.toString());
                e.printStackTrace();
            }
            // A read of -1 or 0 appends nothing and does not switch buffers.
            if (mBuffer1Pointer > 0) {
                mFlagWrite = !mFlagWrite;
                this.dealReceiveData(mBuffer1, mBuffer1Pointer);
                Log.i("", "------------result1:"
                        + bytesToHexString(mBuffer1, mBuffer1Pointer)
                        + ", realLen:" + mBuffer1Pointer);
                mBuffer1Pointer = 0;
            }
        } else {
            Log.i("", "-----read two");
            try {
                // 读取时保留末尾20字节
                mBuffer2Pointer = inputStream0.read(mBuffer2, 0,
                        mBuffer2.length - 20);
                Log.i("", "-----read two:" + mBuffer2Pointer);
            } catch (IOException e) {
                Log.i("", e.toString());
                e.printStackTrace();
            }
            if (mBuffer2Pointer > 0) {
                mFlagWrite = !mFlagWrite;
                this.dealReceiveData(mBuffer2, mBuffer2Pointer);
                Log.i("", "------------result2:"
                        + bytesToHexString(mBuffer2, mBuffer2Pointer)
                        + ", realLen:" + mBuffer2Pointer);
                mBuffer2Pointer = 0;
            }
        }
    }

    /**
     * Copies a chunk into the ring at mIndexTotal and bumps the running byte count. Bytes landing
     * at or past MAX_EFFECTIVE_LENGTH are also mirrored to the ring start, so readers see the same
     * data whether or not they wrap.
     */
    public void dealReceiveData(byte[] buf, int length) {
        String result;
        result = bytesToHexString(buf, length);
        Log.i("", "-----write index:" + mIndexTotal + ", write string:"
                + result);

        // Below the wrap point the index only grows here, up to 153999 + 780 = 154779. For
        // example, index 153900 with 780 bytes writes to 153900..154679, mirrors the 680 bytes
        // past 154000 to 0..679, and leaves the index at 154680.
        if (mIndexTotal < MAX_EFFECTIVE_LENGTH) {
            for (int i = 0; i < length; i++) {
                mDataReceiveTotal[mIndexTotal + i] = buf[i];
                if (mIndexTotal + i >= MAX_EFFECTIVE_LENGTH) {
                    mDataReceiveTotal[mIndexTotal + i - MAX_EFFECTIVE_LENGTH] = buf[i];
                }
            }
            mIndexTotal += length;
        } else if (mIndexTotal < MAX_EFFECTIVE_LENGTH + BUFFER_LENGTH) {
            // In the overflow zone every byte is written twice, at its place and 154000 lower.
            for (int i = 0; i < length; i++) {
                mDataReceiveTotal[mIndexTotal + i] = buf[i];
                mDataReceiveTotal[mIndexTotal + i - MAX_EFFECTIVE_LENGTH] = buf[i];
            }
            // The index wraps once it would reach 154800; for example, 154680 + 780 = 155460
            // becomes 1460.
            if (mIndexTotal + length < MAX_EFFECTIVE_LENGTH + BUFFER_LENGTH) {
                mIndexTotal += length;
            } else {
                mIndexTotal = (mIndexTotal + length) % MAX_EFFECTIVE_LENGTH;
            }
        } else {
            // The index sits at or past 154800 only when the earlier branches did not wrap it;
            // this branch always wraps.
            for (int i = 0; i < length; i++) {
                mDataReceiveTotal[mIndexTotal + i] = buf[i];
                mDataReceiveTotal[mIndexTotal + i - MAX_EFFECTIVE_LENGTH] = buf[i];
            }
            mIndexTotal = (mIndexTotal + length) % MAX_EFFECTIVE_LENGTH;
            Log.i("", "write data length >= MAX_EFFECTIVE_LENGTH + "
                    + BUFFER_LENGTH);
        }
        // Counts every appended byte without wrapping, which the check tasks compare with
        // mIndexTotalReadBytes.
        mIndexTotalWriteBytes += length;
    }

    /**
     * Table-free, byte-by-byte CRC-16 with polynomial 0x1021 and initial value 0 over input[offSet
     * .. offSet + len). A zero length returns 0.
     */
    private static int calCrc16Tool(byte[] input, int offSet, int len) {
        int result = 0;
        for (int i = offSet; i < len + offSet; i++) {
            // Swaps the two bytes of the running value, then XORs in the next input byte; the
            // shifts below fold the polynomial in, and each is masked back to 16 bits.
            int index = (((result >> 8) | (result << 8)) & 0xFFFF)
                    ^ (input[i] & 0xFF);
            index &= 0xFFFF;
            index ^= (index & 0xFFFF & 0xFF) >> 4;
            index &= 0xFFFF;
            index ^= (index & 0xFFFF) << 12;
            index &= 0xFFFF;
            index ^= ((index & 0xFFFF & 0xFF) << 5) & 0xFFFF;
            result = index & 0xFFFF;
        }
        return result;
    }

    /**
     * Two lower-case hex digits per byte with no separator; for example {0x0A, 0xFF} gives "0aff".
     * A null or empty array returns null, and a negative len returns "".
     */
    public static String bytesToHexString(byte[] src, int len) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        // len is not checked against src.length, so a len larger than the array throws.
        for (int i = 0; i < len; i++) {
            String hv = Integer.toHexString(src[i] & 0xFF);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();

    }

    /**
     * Writes every byte as "index:hh." using its array index; for example, byte 0x0A at index 3
     * gives "3:0a.".
     */
    public static String bytesToHexString(byte[] src, int offset, int length) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = offset; i < offset + length; i++) {
            String hv = Integer.toHexString(src[i] & 0xFF);
            stringBuilder.append(i + ":");
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
            stringBuilder.append(".");
        }
        return stringBuilder.toString();
    }

    /**
     * One entry of the lost list, identified by its sequence byte, which is the only value the
     * lost-command frame reads from it.
     */
    private class LostPackage {
        private long mLostPackageTimeStamp;
        private byte mSequenceIndex;
        private boolean mReceiveLostPackageStatus;
        /**
         * getTimeValue returns this list itself, so callers change the stored history directly.
         */
        private List<Long> timeValue = new ArrayList<Long>();
        private boolean mWriteCmdToDeviceFlag;

        public LostPackage(byte sensorIndex) {
            mSequenceIndex = sensorIndex;
        }

        public byte getSequenceIndex() {
            return mSequenceIndex;
        }

        public void setLostPackageTimeStamp(long lostPackageTimeStamp) {
            this.mLostPackageTimeStamp = lostPackageTimeStamp;
        }

        public long getLostPackageTimeStamp() {
            return this.mLostPackageTimeStamp;
        }

        public void setReceiveLostPackageStatus(boolean status) {
            this.mReceiveLostPackageStatus = status;
        }

        public boolean getReceiveLostPackageStatus() {
            return mReceiveLostPackageStatus;
        }

        public void setWriteCmdToDeviceFlag(boolean flag) {
            this.mWriteCmdToDeviceFlag = flag;
        }

        public boolean getWriteCmdToDeviceFlag() {
            return this.mWriteCmdToDeviceFlag;
        }

        public String toString() {
            return "sequence:" + mSequenceIndex + ", timeStamp:"
                    + mLostPackageTimeStamp + ", receive status:"
                    + mReceiveLostPackageStatus + ", writeCmdFlag:"
                    + mWriteCmdToDeviceFlag;
        }

        public void addTimeHistory(long time) {
            timeValue.add(time);
        }

        public List<Long> getTimeValue() {
            return timeValue;
        }

    }
}
