package com.selredor.lib.both3;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bean.DeviceParam;
import com.bean.ECGEquipmentBean;
import com.bean.MeasurParaBean;
import com.bean.PersonInfoFor24Hours;
import com.bean.PrintBeanInfo;
import com.bean.WrPersonInfo;
import com.bt.tools.AppBluetoothMsg;
import com.bt.tools.InteractMonitorData;
import com.bt.tools.ReceiveDataFromDevice;
import com.melmenix.BodySituationDialog;
import com.melmenix.SelfDialogs;
import com.exception.tools.WrValidPersonInfoException;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import tools.GetAgeFromBirthday;
import tools.GetLocationTools;
import tools.ValidateSourceInfo;

public class DigestMainActivity extends Activity{
    /**
     * sdk version string
     */
    private static final String SDK_VERSION = "1.2.0";
    /**
     * Action of the broadcast sent from connectedRemoteDevice, which carries the connected device
     * MAC under ecg_connected_mac and the sending time in milliseconds, as text, under
     * ecg_send_broadcast_time.
     */
    public static final String ECG_REMOTE_CONNECTED_MAC = "ecg.knx.remote.connected.macAddress";
    /**
     * web url path
     */
    private static final String mWebServer = System.getProperty("yunhu.server", "http://127.0.0.1:18089") + "/api/sdk/1_2_1/";
    /**
     * Built from the same system property, default and path suffix as mWebServer, so the two
     * addresses are equal unless one of the expressions is changed. mEcgMode 0 selects this one,
     * and it is also the starting value of mTargetUrlPath.
     */
    private static final String mTestWebServer1 = System.getProperty("yunhu.server", "http://127.0.0.1:18089") + "/api/sdk/1_2_1/";
    /**
     * upload picture res signal
     */
    private static final int UPLOAD_BIN_FILE_SUCCESS = 0x79;
    private static final int UPLOAD_BIN_FILE_FAILED = 0x7A;
    private static final int FINISH_SIGNAL = 0x7B;
    private static final int GET_SERVER_COUNT_SUCCESS = 0x7C;
    private static final int GET_SERVER_COUNT_FAILED = 0x7D;
    private static final int UPLOAD_EXCEPTION_FILE_RESULT = 0x7E;
    /**
     * Each code from here through 0x140 is handled only by mHandlerRefreshView, and the six codes
     * from 0x79 to 0x7E above are handled only by mHandlerNotifyResult; a code sent to the other
     * Handler matches no branch and does nothing. Both Handlers test msg.what with plain if
     * chains, so the values only need to stay distinct within each Handler.
     */
    private static final int NOTIFY_EXCEPTION_BT_ENABLE = 0x134;
    private static final int NOTIFY_LOADING_DIALOG_SHOWN = 0x135;
    private static final int NOTIFY_LOADING_DIALOG_HIDE = 0x136;
    private static final int NOTIFY_TIME_TEXT_REFRESH = 0x137;
    private static final int NOTIFY_EXCEPTION_FILE_UPLOAD_SHOW = 0x138;
    private static final int NOTIFY_HEART_RATE_FILE_DIGEST_FINISH = 0x139;
    private static final int NOTIFY_HEART_RATE_FILE_UPLOAD_FINISH = 0x13A;
    private static final int NOTIFY_RECOVERY_TO_NORMAL_MODE = 0x13B;
    private static final int NOTIFY_COUNT_DOWN_TIMER_TEXT = 0x13C;
    private static final int NOTIFY_HEART_RATE_FILE_DIGESTING = 0x13D;
    private static final int NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER = 0x13E;
    private static final int NOTIFY_UPLOAD_EXCEPTION_FILE_DIALOG_COUNT_DOWN_TIMER = 0x13F;
    /**
     * Sent after a family member is picked while the collection-finished dialog is open: the
     * Handler writes the three-second title back into that dialog and restarts the one-second
     * upload countdown from 3.
     */
    private static final int NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER_RESET = 0x140;
    /**
     * result intent returned to the caller
     */
    private Intent mResultIntent;
    private static final int BIND_DEVICE_ACTIVITY_RESULT = 0x29F;
    /**
     * properties from intent object
     */
    private int mUploadEcgData;
    private String mBodySituation;
    /**
     * Replaced in getPropertyFromIntent by the ecg_device_mac_list extra and then handed to the
     * InteractMonitorData constructor; when that extra is absent, getStringArrayListExtra gives
     * null, so the field holds null rather than this empty list.
     */
    private List<String> mEcgRemoteDeviceMacs = new ArrayList<>();
    /**
     * upload ecg data needed properties, from intent object
     */
    private String mAppId;
    private String mAppSecret;
    /**
     * 0 chooses mTestWebServer1; in both request methods any other value chooses mWebServer.
     * binFileIsAlreadySave and the automatic-mode upload act only on 0 and 1, so any other value
     * sends no upload.
     */
    private int mEcgMode;
    /**
     * 1 makes initialProperties build mPrintBeanInfo and makes the upload dialog hand that print
     * data to the monitor instead of requesting the server directly; offline mode forces it to 1.
     */
    private int mGenLocalImageFlag;
    private String mEcgCardNo;
    private String mEcgCardKey;
    private String mAppEcgId;
    private String mEcgLatitude;
    private String mEcgLongitude;
    /**
     * call web service's result properties
     */
    private String mEcgRemoteDeviceMac;
    /**
     * Filled only from the data object of the sdk.start answer in requestServerGetServerCount and
     * sent as member_id by both uploadFile variants, so an upload must follow a successful
     * sdk.start call in the same session.
     */
    private String mMemberId;
    private String mEcgServiceId;
    private String mEcgServiceKey;
    /**
     * Average rate from the latest binFileIsReady or binFileIsReadyBeforePictureStartSave
     * callback; the automatic-mode upload writes it into measure_para as avgHeartRate.
     */
    private int mAverageHeartRate;
    /**
     * Pacemaker indicator of the selected user, taken from the first list entry in onCreate and
     * replaced when a family member is picked; it is sent as pacemaker_ind text, and the
     * placeholder user gets -1.
     */
    private int mPaceMaker;
    private int mDeviceBinding;
    private int mChangeEcgInfo;
    /**
     * user info properties
     */
    private String mUserName;
    /**
     * Sex code of the selected user. refreshDialogSelectedInfo and the holter command treat "1" as
     * male and any other code as female, while the member list rows show "2" as female and leave
     * any other code blank.
     */
    private String mSex;
    private String mBirthday;// format:yyyy-MM-dd eg:1990-01-02
    private String mPhoneNumber;
    /**
     * App user id of the selected user, sent as app_user_id in sdk.start; the placeholder user
     * made in onCreate gets the same seven clock digits as its name.
     */
    private String mUserId;
    private String mUserIdCard;
    /**
     * Members offered in the selection list. When the ecg_user_list extra is missing,
     * getPropertyFromIntent leaves this field null, and onCreate then creates a new list holding
     * one placeholder user.
     */
    private List<WrPersonInfo> mUserInfoList = new ArrayList<>();
    /**
     * digest ecg data info, from web server
     */
    private String mServerStopDate;
    /**
     * Counts arrive as text from the server's JSON; the GET_SERVER_COUNT_SUCCESS branch applies
     * Integer.parseInt to total and used, so both must hold plain integer text by then.
     */
    private String mServerTotalNum;
    private String mServerUsedNum;
    private String mServerStartDate;
    private String mVerifyTotalNum;
    private String mVerifyUsedNum;
    private int mEcgDigestMode = 0;
    /**
     * Set from the show_log extra; it gates most debug logging, including the raw server answers
     * and the request body lines that list the selected user's details.
     */
    private boolean mLogFlag;
    /**
     * generate local picture need parameters
     */
    private PrintBeanInfo mPrintBeanInfo;
    /**
     * upload params
     */
    private String mTargetUrlPath = mTestWebServer1;
    /**
     * properties for catch exception action
     */
    private String mTargetExceptionBinFileName = "";
    /**
     * Milliseconds at the moment a capture starts. The automatic-mode upload looks for the file
     * named this number plus .bin in the doctor folder of external storage, and manual mode passes
     * the number as text to catchExceptionAction.
     */
    private long mBinFileNamePreFix;
    /**
     * Start of the elapsed-time display in capture mode; RefreshTimerThread subtracts it from the
     * current time on each one-second tick, so resetting it restarts the display from zero.
     */
    private long mStartCatchExceptionTime;
    private int mUploadExceptionSuccessFileResult;
    private int mUploadExceptionFailFileResult;
    private int mTotalUploadFileCount = 0;
    /**
     * properties for real time refresh ecg
     */
    private int mRealTimePowerStatus;
    private int mSaveEcgData;
    private int mHolder_StaticModeFlag = 0;//0:正常采集 , 1:holter采集
    private boolean mNotifyTimerStartFlag;
    /**
     * False while an automatic-mode collection runs, so totalPackageIndex starts no new countdown
     * during it; the capture button's cancel and the upload dialog's cancel set it back to true.
     */
    private boolean mCountDownTimerStartThreadFlag = true;
    private List<ECGEquipmentBean> mBindDeviceList;

    /**
     * member variant
     */
    private Dialog membersDialog;

    private TextView mBlueToothStatus;
    private TextView mLeadFallStatus;
    private TextView mPowerStatus;
    private TextView mHeartRateData;
    private TextView mStopCatchException;
    private TextView mExceptionFileCount;
    private TextView mBottomNotifyMsgTv;

    /**
     * Its text is the countdown state itself: CountDownTimerThread reads it each second to work
     * out the next value, and "--" marks an idle countdown.
     */
    private TextView mAutomaticRemainingTime;
    private TextView mCatchExceptionTimer;
    private TextView mDigestPicture;
    private TextView mExitView;

    private Timer mRefreshCostTimer;
    private TimerTask mRefreshTimerCostTask;
    private Dialog mLoadingDialog;

    private ViewGroup mSelectDigestModeVG;//选择采集模式
    private ViewGroup mBottomSwitchModeVG;
    private ViewGroup mBottomNotifyMsgVG;

    private ImageView mSwitchModeRestingHolter;
    private TextView mRestingMode;
    private TextView mHolterMode;

    private TextView mSwitchDigestMode;
    private ViewGroup mSwitchDigestModeVG;
    private ViewGroup mBottomNormalModeLayout;
    private ViewGroup mBottomCatchExceptionModeLayout;

    private SelfDialogs mExitDialog;
    private SelfDialogs mPowerIsNotEnoughDialog;
    private SelfDialogs mCatchExceptionDialog;

    private SelfDialogs mServiceNoticeDialog;
    private SelfDialogs mDataDigestFinish;
    private SelfDialogs mDeviceDisconnectedDialog;
    private SelfDialogs mSkipToBindDeviceDialog;
    private SelfDialogs mStartDigestHolterDialog; //HOLTER采集弹框
    private SelfDialogs mDeviceIsNotSupportHolterDialog; //设备不支持弹框
    private Dialog mHolterNoticeDialog;//holter 提示信息

    private BluetoothAdapter mBluetoothAdapter;
    private InteractMonitorData mInteractMonitorData;

    /**
     * 1 while the checkbox in mCatchExceptionDialog is ticked; binFileIsAlreadySave then starts
     * the upload of a saved capture at once instead of showing that dialog.
     */
    private int mAutomaticUploadExceptionBinFlag = 0;
    private int mDigestHeartRateModeFlag = 0;// 0 auto digest, 1 manual digest
    private int mECGHeartRateCancel_DigestFlag = 0;//  0 not click, other clicked.
    /**
     * Title of mCatchExceptionDialog; the capture-success branch rebuilds it each time, with no
     * digit in it.
     */
    private SpannableString mUploadExceptionFileDialogTitle;
    /**
     * Title of the upload-mode collection-finished dialog, with the digit 3 at index 5; the RESET
     * branch writes it back so the countdown starts again from 3.
     */
    private SpannableString mUploadFileDialogTitle;
    private BodySituationDialog mBodySituationDialog;

    /**
     * True when the last lead report showed no detached lead; totalPackageIndex starts the
     * automatic countdown only while it is true.
     */
    private boolean mLeadFallStatusFlag;
    /**
     * Built while the activity object is constructed, so with no Looper argument it binds to the
     * main thread's Looper and every branch below may touch views; other threads post messages
     * here instead of setting views themselves.
     */
    private Handler mHandlerRefreshView = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Saved capture files changed: the label shows the list size in brackets, so two saved
            // files give "(2)" and the list cleared by a cancel gives "(0)", and the capture
            // button becomes clickable again.
            if(msg.what == NOTIFY_EXCEPTION_BT_ENABLE){
                String absPath = (String) msg.obj;
                mExceptionFileCount.setText("(" + mExceptionFileAbsPath.size() + ")");
                mDigestPicture.setClickable(true);
            }else if(msg.what == NOTIFY_LOADING_DIALOG_SHOWN){
                mLoadingDialog.show();
            }else if(msg.what == NOTIFY_LOADING_DIALOG_HIDE){
                mLoadingDialog.cancel();
            }else if(msg.what == NOTIFY_TIME_TEXT_REFRESH){
                //refresh time string
                if(mCatchExceptionTimer == null){
                    return;
                }
                // Ticks from an interrupted or replaced timer thread are dropped: a tick is shown
                // only while a thread is current and its hashCode matches the value saved when
                // that thread was started.
                if(mRefreshTimerThread == null){
                    return;
                }
                if(mRefreshTimerThreadHasCode != mRefreshTimerThread.hashCode()){
                    return;
                }
                String timeString = (String) msg.obj;
                mCatchExceptionTimer.setText("监测时长：" + timeString);
            }else if(msg.what == NOTIFY_EXCEPTION_FILE_UPLOAD_SHOW){
                //此时应啊弹出弹框，弹框包含上传或TiaoGuo
                mUploadExceptionFileDialogTitle = new SpannableString("捕捉异常成功");
                // The title is also written straight into the dialog's wr_message view when the
                // dialog is already up, so a repeated success shows the fresh title.
                mCatchExceptionDialog.setMessage(mUploadExceptionFileDialogTitle);
                if(mCatchExceptionDialog.isShowing()){
                    TextView mDialogMsg = (TextView) mCatchExceptionDialog.findViewById(getResources().getIdentifier("wr_message", "id", getPackageName()));
                    mDialogMsg.setText(mUploadExceptionFileDialogTitle);
                }
                // refreshDialogSelectedInfo only fills the user line of a dialog that is showing,
                // so it has to run after show.
                mCatchExceptionDialog.show();
                refreshDialogSelectedInfo();
            }else if (msg.what == NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER_RESET) {
                // When the dialog is showing, its message view gets the three-second title again;
                // the countdown message posted below then steps it down from 3.
                if (mDataDigestFinish != null && mDataDigestFinish.isShowing()) {
                    TextView mDialogMsg = (TextView) mDataDigestFinish.findViewById(getResources().getIdentifier("wr_message", "id", getPackageName()));
                    mDialogMsg.setText(mUploadFileDialogTitle);
                }
                mDataDigestFinish.show();
                refreshDialogSelectedInfo();
                mHandlerRefreshView.sendEmptyMessageDelayed(NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER, 1000);
            }else if(msg.what == NOTIFY_HEART_RATE_FILE_DIGEST_FINISH){
                // Collection finished: the bottom bar shows the notice and hides the mode switch
                // bar. While that bar is hidden the automatic countdown cannot press the capture
                // button, because the "0" step requires it to be visible.
                mBottomNotifyMsgTv.setText("心电数据采集完毕");
                mBottomNotifyMsgVG.setVisibility(View.VISIBLE);
                mBottomSwitchModeVG.setVisibility(View.GONE);
            }else if(msg.what == NOTIFY_HEART_RATE_FILE_UPLOAD_FINISH) {
                // arg1 carries the upload outcome, 0 for success and 1 for failure; any other
                // value keeps the previous text. Either way the normal bar comes back 200 ms later
                // through NOTIFY_RECOVERY_TO_NORMAL_MODE.
                int uploadResult = msg.arg1;
                if(uploadResult == 0){
                    mBottomNotifyMsgTv.setText("心电数据上传评估成功");
                }else if(uploadResult == 1){
                    mBottomNotifyMsgTv.setText("心电数据上传评估失败");
                }
                mBottomNotifyMsgVG.setVisibility(View.VISIBLE);
                mBottomSwitchModeVG.setVisibility(View.GONE);

                //delay 200ms, transfer to recovery mode
                mHandlerRefreshView.sendEmptyMessageDelayed(NOTIFY_RECOVERY_TO_NORMAL_MODE, 200);
            }else if(msg.what == NOTIFY_RECOVERY_TO_NORMAL_MODE){
                // Clears the notice and shows the mode switch bar again, which lets
                // totalPackageIndex start a countdown and lets that countdown fire.
                mBottomNotifyMsgTv.setText("");
                mBottomNotifyMsgVG.setVisibility(View.GONE);
                mBottomSwitchModeVG.setVisibility(View.VISIBLE);
            }else if(msg.what == NOTIFY_COUNT_DOWN_TIMER_TEXT){
                // Same stale-thread check as the elapsed timer, using the hashCode of the
                // CountDownTimerThread saved when it started.
                if(mCountDownTimerThread == null){
                    return;
                }
                if(mCountDownTimerThreadIntFlag != mCountDownTimerThread.hashCode()){
                    return;
                }
                String leftTimeTxt = (String) msg.obj;
                mAutomaticRemainingTime.setText(leftTimeTxt);
                // At "0" the countdown presses the capture button, but only while the mode switch
                // bar is visible; a tick arriving while a notice shows does nothing. Trace: the
                // thread shows 5 after one second and 0 after six, so automatic capture starts
                // about six seconds after the countdown begins.
                if(leftTimeTxt.equalsIgnoreCase("0")){
                    if(mBottomSwitchModeVG.getVisibility() == View.VISIBLE){
                        mDigestPicture.performClick();
                    }
                }
            }else if(msg.what == NOTIFY_HEART_RATE_FILE_DIGESTING){
                mBottomNotifyMsgTv.setText("心电数据采集中");
                mBottomNotifyMsgVG.setVisibility(View.VISIBLE);
                mBottomSwitchModeVG.setVisibility(View.GONE);
            }else if(msg.what == NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER){
                // Counts the upload dialog down once per second by reading its own text; the check
                // order 3, 2, 1 matters because each new text holds only the next digit. Shown at
                // second 0 with 3, it reads 2 at second 1, 1 at second 2, and at second 3 it reads
                // 0 and presses confirm. A closed dialog ends the chain here.
                if(mDataDigestFinish == null || !mDataDigestFinish.isShowing()){
                    return;
                }
                TextView mDialogMsg = (TextView) mDataDigestFinish.findViewById(getResources().getIdentifier("wr_message", "id", getPackageName()));
                CharSequence originalStr = mDialogMsg.getText();
                String showStr = originalStr.toString().trim();
                if (showStr.contains("3")) {
                    String newShowMsg = "采集完毕，2 S后自动上传";
                    SpannableString spanText = new SpannableString(newShowMsg);
                    // Index 5 is the digit, after the five characters of the collection-finished
                    // prefix, so only that one character is enlarged 1.5 times and coloured.
                    spanText.setSpan(new RelativeSizeSpan(1.5f), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F50")), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mDialogMsg.setText(spanText);
                    mHandlerRefreshView.sendEmptyMessageDelayed(NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER, 1000);
                }else if(showStr.contains("2")){
                    String newShowMsg = "采集完毕，1 S后自动上传";
                    SpannableString spanText = new SpannableString(newShowMsg);
                    spanText.setSpan(new RelativeSizeSpan(1.5f), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F50")), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mDialogMsg.setText(spanText);
                    mHandlerRefreshView.sendEmptyMessageDelayed(NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER, 1000);
                }else if (showStr.contains("1")) {
                    String newShowMsg = "采集完毕，0 S后自动上传";
                    SpannableString spanText = new SpannableString(newShowMsg);
                    spanText.setSpan(new RelativeSizeSpan(1.5f), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F50")), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mDialogMsg.setText(spanText);
                    // Pressing the confirm button runs the same onYesClick as a user tap, which
                    // starts the upload; no further message is posted, so the countdown ends here.
                    Button mConfirmTv = (Button) mDataDigestFinish.findViewById(getResources().getIdentifier("wr_btn_commit", "id", getPackageName()));
                    mConfirmTv.performClick();
                }
            }else if(msg.what == NOTIFY_UPLOAD_EXCEPTION_FILE_DIALOG_COUNT_DOWN_TIMER){
                // Same countdown for the capture dialog, with the digit at index 7 after its
                // seven-character prefix; a step happens only when the shown text contains a 3, 2
                // or 1.
                if(mCatchExceptionDialog == null || !mCatchExceptionDialog.isShowing()){
                    return;
                }
                TextView mDialogMsg = (TextView) mCatchExceptionDialog.findViewById(getResources().getIdentifier("wr_message", "id", getPackageName()));
                CharSequence originalStr = mDialogMsg.getText();
                String showStr = originalStr.toString().trim();
                if (showStr.contains("3")) {
                    String newShowMsg = "捕捉异常成功，2 S后自动上传";
                    SpannableString spanText = new SpannableString(newShowMsg);
                    spanText.setSpan(new RelativeSizeSpan(1.5f), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F50")), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mDialogMsg.setText(spanText);
                    mHandlerRefreshView.sendEmptyMessageDelayed(NOTIFY_UPLOAD_EXCEPTION_FILE_DIALOG_COUNT_DOWN_TIMER, 1000);
                }else if(showStr.contains("2")){
                    String newShowMsg = "捕捉异常成功，1 S后自动上传";
                    SpannableString spanText = new SpannableString(newShowMsg);
                    spanText.setSpan(new RelativeSizeSpan(1.5f), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F50")), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mDialogMsg.setText(spanText);
                    mHandlerRefreshView.sendEmptyMessageDelayed(NOTIFY_UPLOAD_EXCEPTION_FILE_DIALOG_COUNT_DOWN_TIMER, 1000);
                }else if (showStr.contains("1")) {
                    String newShowMsg = "捕捉异常成功，0 S后自动上传";
                    SpannableString spanText = new SpannableString(newShowMsg);
                    spanText.setSpan(new RelativeSizeSpan(1.5f), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F50")), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mDialogMsg.setText(spanText);
                    Button mConfirmTv = (Button) mCatchExceptionDialog.findViewById(getResources().getIdentifier("wr_btn_commit", "id", getPackageName()));
                    mConfirmTv.performClick();
                }
            }
        }
    };

    /**
     * Current elapsed-time thread, null when none runs; together with mRefreshTimerThreadHasCode
     * it lets the Handler ignore ticks from older threads.
     */
    private RefreshTimerThread mRefreshTimerThread;
    private int mRefreshTimerThreadHasCode;
    private boolean mSendConnectedBroadcastFlag = false;

    /**
     * Also bound to the main thread. This Handler owns the outcome: it writes result extras, calls
     * setResult with 101 as every result in this class does, and finishes the activity through
     * FINISH_SIGNAL.
     */
    private Handler mHandlerNotifyResult = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Success and failure both queue FINISH_SIGNAL 300 ms ahead before filling the result;
            // the Handler runs one message at a time, so setResult below always happens before
            // that finish. obj holds the server's raw answer or, for a failed call, the exception
            // message.
            if(msg.what == UPLOAD_BIN_FILE_SUCCESS){
                mLoadingDialog.cancel();
                mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                //notify upload file
                String responseResult = (String) msg.obj;
                mResultIntent.putExtra("notify_msg", 11500);
                mResultIntent.putExtra("upload_result", responseResult);
                setResult(101, mResultIntent);
            }else if(msg.what == UPLOAD_BIN_FILE_FAILED){
                mLoadingDialog.cancel();
                mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                //notify upload file
                String responseResult = (String) msg.obj;
                mResultIntent.putExtra("notify_msg", 11401);
                mResultIntent.putExtra("upload_result", responseResult);
                setResult(101, mResultIntent);
            }else if(msg.what == FINISH_SIGNAL){
                //app will finish
                finish();
            }else if(msg.what == GET_SERVER_COUNT_FAILED){
                mServiceNoticeDialog.setMessage("获取服务次数失败");
                mServiceNoticeDialog.setYesOnclickListener("我知道了", new SelfDialogs.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        mServiceNoticeDialog.dismiss();
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                    }
                });
                mServiceNoticeDialog.show();
            }else if(msg.what == GET_SERVER_COUNT_SUCCESS){

                // The counts go into the result before any check, so the caller gets them even
                // when the session ends here. Checks run in order: used up, then stop date, then a
                // low-count warning. Trace: total "10" used "10" ends with 11302; total "10" used
                // "7" with a later stop date lists the counts, since 3 remain; total "20" used "5"
                // shows the plain device prompt.
                mResultIntent.putExtra("service_stop_date", mServerStopDate);
                mResultIntent.putExtra("service_total_num", mServerTotalNum);
                mResultIntent.putExtra("service_used_num", mServerUsedNum);
                Log.i("blb", "----total num:" + mServerTotalNum + ", used num :" + mServerUsedNum);

                //judge if have serve
                if(Integer.parseInt(mServerTotalNum) <= Integer.parseInt(mServerUsedNum)){
                    //serve is used over
                    mServiceNoticeDialog.setMessage("心电采集次数已经用完");
                    mServiceNoticeDialog.setYesOnclickListener("我知道了", new SelfDialogs.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            mServiceNoticeDialog.dismiss();
                            //set notify msg to jump out diagnose activity
                            mResultIntent.putExtra("notify_msg", 11302);
                            setResultIntent_Exit();
                        }
                    });
                    mServiceNoticeDialog.show();
                    return;
                }else if(!checkStopDate(mServerStopDate)){
                    //serve is over
                    mServiceNoticeDialog.setMessage("心电服务已到期");
                    mServiceNoticeDialog.setYesOnclickListener("我知道了", new SelfDialogs.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            mServiceNoticeDialog.dismiss();
                            mResultIntent.putExtra("notify_msg", 11303);
                            setResultIntent_Exit();
                        }
                    });
                    mServiceNoticeDialog.show();
                    return;
                }else if(Integer.parseInt(mServerTotalNum) - Integer.parseInt(mServerUsedNum) <= 5){
                    mServiceNoticeDialog.setMessage("总次数" + mServerTotalNum + ", 已用" + mServerUsedNum + "次, 到期时间：" + mServerStopDate);
                }else {
                    mServiceNoticeDialog.setMessage("请确认心电采集设备打开");
                }
                // Both prompts share this button; the Bluetooth search starts only when it is
                // pressed.
                mServiceNoticeDialog.setYesOnclickListener("开始采集", new SelfDialogs.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        mServiceNoticeDialog.dismiss();
                        mInteractMonitorData.startSearch();
                    }
                });
                mServiceNoticeDialog.show();
            }else if(msg.what == UPLOAD_EXCEPTION_FILE_RESULT){
                //upload file callback
                mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                // Capture upload summary: arg1 holds successes and arg2 failures, so 3 and 1
                // report an exception_file_count of 4.
                mResultIntent.putExtra("notify_msg", 11500);
                mResultIntent.putExtra("upload_success_count", msg.arg1);
                mResultIntent.putExtra("upload_fail_count", msg.arg2);
                mResultIntent.putExtra("exception_file_count", msg.arg1 + msg.arg2);
                setResult(101, mResultIntent);
            }
        }
    };
    /**
     * Current countdown thread, null when idle; totalPackageIndex starts a new one only while this
     * is null, and each place that interrupts it also sets it to null.
     */
    private CountDownTimerThread mCountDownTimerThread;
    private int mCountDownTimerThreadIntFlag = 0;
    /**
     * Absolute paths of captures saved in manual mode; cancelling the capture dialog clears it,
     * and its size is what the wr_exceptionFileCount label shows.
     */
    private List<String> mExceptionFileAbsPath = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, as the platform requires; the
        // layout, like every view and dialog resource here, is looked up by name through
        // getIdentifier.
        super.onCreate(savedInstanceState);
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Log.i("blb", "-------get package name:" + getPackageName());
        setContentView(getResources().getIdentifier("digest_activity_main", "layout", getPackageName()));
        // 请求权限
        requestPermission();
        // Created before getPropertyFromIntent because that method writes its failure codes into
        // this Intent.
        mResultIntent = new Intent();
        boolean getNecessaryParamResult = getPropertyFromIntent(getIntent());
        // Both steps run even when the first one fails, so Bluetooth is still switched on; on
        // either failure the activity returns its result and finishes 500 ms later without
        // building any views.
        boolean openBTSuccess = openBluetooth();

        if(!getNecessaryParamResult || !openBTSuccess){
            setResultIntent_Exit();
            return;
        }else{
            // 初始化userInfoList
            if (mUserInfoList == null) {
                // getPropertyFromIntent leaves the list null when the ecg_user_list extra is
                // absent.
                mUserInfoList = new ArrayList<>();
            }
            if(mUserInfoList.size() <= 0){
                // With no members given, one placeholder user is made from the clock. A
                // 13-character millisecond string gives substring(5, 12), the seven digits at
                // indexes 5 to 11, used as both name and user id.
                String name = System.currentTimeMillis() + "";
                WrPersonInfo userInfo = new WrPersonInfo();
                try {
                    userInfo.setName(name.substring(name.length() / 2 - 1, name.length() - 1));
                    userInfo.setUserId(name.substring(name.length() / 2 - 1, name.length() - 1));
                    userInfo.setPhoneNumber("13000000000");
                    userInfo.setSex("1");
                    userInfo.setBirthday("1990-1-1");
                    userInfo.setIdCard("");
                    userInfo.setPacemaker_ind(-1);
                } catch (WrValidPersonInfoException e) {
                    e.printStackTrace();
                }
                mUserInfoList.add(userInfo);
            }
            // The first member is the initial selection; these fields feed sdk.start, the upload
            // log and the dialogs until another member is picked.
            mUserId = mUserInfoList.get(0).getUserId();
            mUserName = mUserInfoList.get(0).getName();
            mPhoneNumber = mUserInfoList.get(0).getPhoneNumber();
            mSex = mUserInfoList.get(0).getSex(); // 1 male, other female
            mBirthday = mUserInfoList.get(0).getBirthday();
            mUserIdCard = mUserInfoList.get(0).getIdCard();
            mPaceMaker = mUserInfoList.get(0).getPacemaker_ind();

            // Views, dialogs and the InteractMonitorData instance are created here, and
            // startBusinessOfHeartRateDigest uses them, so this order must stay.
            initialProperties();
            if(mLogFlag){
                try {
                    Log.i("blb", "--------getPackage:" + getPackageName() 
                            + ", manifest package:" + getPackageManager().getPackageInfo(getPackageName(), 0).packageName
                            + ", context:" + getApplicationContext().getPackageName());
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            startBusinessOfHeartRateDigest();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the device link and stops the elapsed timer; the exit button and the back key
        // run the same teardown before the activity finishes.
        if(mInteractMonitorData != null){
            mInteractMonitorData.destroyAction();
        }
        if(mRefreshTimerThread != null){
            mRefreshTimerThread.interrupt();
            mRefreshTimerThread = null;
        }
    }

    /**
     * Returns the result as it stands and finishes 500 ms later through mHandlerNotifyResult;
     * callers put their notify_msg code into mResultIntent first.
     */
    private void setResultIntent_Exit(){
        setResult(101, mResultIntent);
        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 500);
    }
    
    /**
     * Upload mode first asks the server for the remaining count, and the GET_SERVER_COUNT_SUCCESS
     * branch then shows the start prompt; offline mode shows its ready prompt directly. Either way
     * the device search waits for the user's button.
     */
    private void startBusinessOfHeartRateDigest(){
        if(mUploadEcgData == 1){
            requestServerGetServerCountWithoutUserParams();
        }else if(mUploadEcgData == 0){
            mServiceNoticeDialog.setMessage("心电采集离线模式准备就绪");
            mServiceNoticeDialog.setYesOnclickListener("开始采集", new SelfDialogs.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    mServiceNoticeDialog.dismiss();
                    mInteractMonitorData.startSearch();
                }
            });
            mServiceNoticeDialog.show();
            // Runs after initialProperties has attached the mode switch listener, which makes the
            // view clickable, so disabling it here keeps an offline session in automatic mode.
            mSwitchDigestModeVG.setClickable(false);
        }
    }

    /**
     * Builds everything the session needs once: the print data, the view references, every dialog
     * and its buttons, the InteractMonitorData subclass with its callbacks, and the capture button
     * listener. The dialogs built at the end depend on mUploadEcgData.
     */
    private void initialProperties(){
        if(mGenLocalImageFlag == 1){
            mPrintBeanInfo = new PrintBeanInfo();
            mPrintBeanInfo.setPrintTitle("心电图报告");
            mPrintBeanInfo.setVersionData("爱心电 V" + "1.2.0");
            mPrintBeanInfo.setSex(mSex);
            try {
                // Age from the birthday text; if parsing or the age helper throws, the age stays
                // unset and the remaining print fields are still filled.
                mPrintBeanInfo.setAge(GetAgeFromBirthday.getAge(GetAgeFromBirthday.parse(mBirthday)) + "");
            }catch (Exception e){
                e.printStackTrace();
            }
            mPrintBeanInfo.setName(mUserName + "");
            mPrintBeanInfo.setPhoneNumber(mUserId + "");
            mPrintBeanInfo.setStatusBeforeTest(mBodySituation + "");
        }

        // View ids are resolved by name at run time through getIdentifier, so the layout names
        // used here must exist in the package.
        mHeartRateData = (TextView) findViewById(getResources().getIdentifier("heartRate", "id", getPackageName()));
        mBlueToothStatus = (TextView) findViewById(getResources().getIdentifier("bluetoothStatus", "id", getPackageName()));
        mLeadFallStatus = (TextView) findViewById(getResources().getIdentifier("leadFallStatus", "id", getPackageName()));
        mPowerStatus = (TextView) findViewById(getResources().getIdentifier("powerStatus", "id", getPackageName()));
        mDigestPicture = (TextView) findViewById(getResources().getIdentifier("wr_digestPicture", "id", getPackageName()));
        mExitView = (TextView) findViewById(getResources().getIdentifier("wr_exit", "id", getPackageName()));
        mStopCatchException = (TextView) findViewById(getResources().getIdentifier("wr_stopCatchException", "id", getPackageName()));
        mExceptionFileCount = (TextView) findViewById(getResources().getIdentifier("wr_exceptionFileCount", "id", getPackageName()));
        mCatchExceptionTimer = (TextView) findViewById(getResources().getIdentifier("wr_monitor_time", "id", getPackageName()));
        mAutomaticRemainingTime = (TextView) findViewById(getResources().getIdentifier("wr_automaticRemainingTime", "id", getPackageName()));

        mSwitchDigestMode = (TextView) findViewById(getResources().getIdentifier("wr_switchDigestMode", "id", getPackageName()));
        mSwitchDigestModeVG = (ViewGroup) findViewById(getResources().getIdentifier("wr_switchDigestModeVG", "id", getPackageName()));
        mBottomNormalModeLayout = (ViewGroup) findViewById(getResources().getIdentifier("wr_automaticMode", "id", getPackageName()));
        mBottomCatchExceptionModeLayout = (ViewGroup) findViewById(getResources().getIdentifier("wr_catchExceptionMode", "id", getPackageName()));
        mBottomSwitchModeVG = (ViewGroup) findViewById(getResources().getIdentifier("wr_bottomSwitchModeVG", "id", getPackageName()));

        mBottomNotifyMsgVG = (ViewGroup) findViewById(getResources().getIdentifier("wr_bottomNotifyMsgVG", "id", getPackageName()));
        mBottomNotifyMsgTv = (TextView) findViewById(getResources().getIdentifier("wr_bottomNotifyMsg", "id", getPackageName()));

        //重新添加holter 采集模式
        mSwitchModeRestingHolter = (ImageView) findViewById(getResources().getIdentifier("wr_switchHolter_Resting", "id", getPackageName()));
        mRestingMode = (TextView) findViewById(getResources().getIdentifier("wr_restingMode", "id", getPackageName()));
        mHolterMode = (TextView) findViewById(getResources().getIdentifier("wr_holterMode", "id", getPackageName()));
        mSelectDigestModeVG = (ViewGroup) findViewById(getResources().getIdentifier("wr_switchHolter_RestingVG", "id", getPackageName()));

        //设备不支持采集动态心电弹框
        mDeviceIsNotSupportHolterDialog = new SelfDialogs(this, false);
        mDeviceIsNotSupportHolterDialog.setMessage("设备不支持采集动态心电");
        mDeviceIsNotSupportHolterDialog.setChildViewVisibility(false, null, false, null, true, "请更换设备，或联系客服（400-000-0000）购买新的设备。");
        mDeviceIsNotSupportHolterDialog.setYesOnclickListener("我知道了", new SelfDialogs.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mDeviceIsNotSupportHolterDialog.cancel();
            }
        });

        /** 开始采集动态心电弹框*/
        mStartDigestHolterDialog = new SelfDialogs(this, false);
        mStartDigestHolterDialog.setMessage("采集动态心电");
        mStartDigestHolterDialog.setChildViewVisibility(false, null, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelect(mUserInfoList);
            }
        }, false, null);
        // Builds the 24-hour command data from the selected user and the phone clock and hands it
        // to send24HoursCmdToDevice; the outcome comes back in sendHolterCmdResult.
        mStartDigestHolterDialog.setYesOnclickListener("开始采集", new SelfDialogs.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mStartDigestHolterDialog.cancel();
                // 24小时采集代码实现
                PersonInfoFor24Hours personInfoFor24Hours = new PersonInfoFor24Hours();
                personInfoFor24Hours.setName(mUserName);
                // Sex "1" becomes 1, and every other code becomes 0.
                personInfoFor24Hours.setSex((byte) (mSex.equalsIgnoreCase("1") ? 1 : 0));
                //解析birthday年，月，日
                String[] birthdayArray = mBirthday.split("-");
                // The birthday text must be year-month-day separated by "-"; with fewer than three
                // parts the birth fields are not set. The year is stored as an offset from 1900,
                // so "1990-1-1" gives 90, 1 and 1; the byte cast keeps the low eight bits, so
                // offsets over 127 turn negative, and non-numeric parts throw
                // NumberFormatException.
                if(birthdayArray != null && birthdayArray.length >= 3){
                    personInfoFor24Hours.setBirthYear((byte) (Integer.valueOf(birthdayArray[0]) - 1900));
                    personInfoFor24Hours.setBirthMonth(Byte.valueOf(birthdayArray[1]));
                    personInfoFor24Hours.setBirthDay(Byte.valueOf(birthdayArray[2]));
                }
                //获取系统的日期
                //年
                Calendar calendar = Calendar.getInstance();
                // The current year is stored as an offset from 1980, and the month gets +1 because
                // Calendar.MONTH counts from 0.
                byte year = (byte) (calendar.get(Calendar.YEAR) - 1980);
                personInfoFor24Hours.setYear(year);
                //月
                byte month = (byte) (calendar.get(Calendar.MONTH) + 1);
                personInfoFor24Hours.setMonth(month);
                //日
                byte day = (byte) calendar.get(Calendar.DAY_OF_MONTH);
                personInfoFor24Hours.setDay(day);
                //获取系统时间
                //小时
                byte hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                personInfoFor24Hours.setHour(hour);
                //分钟
                byte minute = (byte) calendar.get(Calendar.MINUTE);
                personInfoFor24Hours.setMinute(minute);
                //秒
                byte second = (byte) calendar.get(Calendar.SECOND);
                personInfoFor24Hours.setSecond(second);

                //发送信息
                mInteractMonitorData.send24HoursCmdToDevice(personInfoFor24Hours);
                // The command string is rebuilt here only to be logged.
                String getCmdString = getCmdString(personInfoFor24Hours);
                Log.i("blb", "generate result info:" + getCmdString);
            }
        });

        // Plain Dialog with its own layout for the holter notice; its text is set once here, and
        // each place that shows it widens its window to full width after show.
        mHolterNoticeDialog = new Dialog(DigestMainActivity.this, getResources().getIdentifier("wr_common_dialog",
                "style", DigestMainActivity.this.getPackageName()));
        mHolterNoticeDialog.setContentView(getResources().getIdentifier("wr_holter_notice", "layout", getPackageName()));
        //获取dialog视图中的相应控件
        TextView mHolterNoticeMsgTitle = (TextView) mHolterNoticeDialog.findViewById(getResources().getIdentifier("wr_message_title", "id", getPackageName()));
        TextView mHolterNoticeContent = (TextView) mHolterNoticeDialog.findViewById(getResources().getIdentifier("wr_notice_center_content", "id", getPackageName()));
        Button mHolterNoticeConfirmBtn = (Button) mHolterNoticeDialog.findViewById(getResources().getIdentifier("wr_btn_confirm", "id", getPackageName()));
        mHolterNoticeMsgTitle.setText("动态心电记录仪使用注意事项");
        mHolterNoticeContent.setText(getResources().getString(R.string.wr_holter_notice_detail));
        mHolterNoticeConfirmBtn.setText("我知道了");
        // Confirming the notice opens the start dialog and then fills its user line, which
        // refreshDialogSelectedInfo only does for a dialog that is showing.
        mHolterNoticeConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHolterNoticeDialog.cancel();
                mStartDigestHolterDialog.show();
                refreshDialogSelectedInfo();
            }
        });

        //电池不足弹框
        mPowerIsNotEnoughDialog = new SelfDialogs(this, true);
        // Shown when the battery is below full; its yes button ends the holter attempt, while its
        // no button continues and opens the holter notice anyway.
        mPowerIsNotEnoughDialog.setMessage("电池电量不足");
        mPowerIsNotEnoughDialog.setChildViewVisibility(false, null,false, null,
                true, getResources().getString(R.string.wr_power_not_enough));
        mPowerIsNotEnoughDialog.setYesOnclickListener("取消采集", new SelfDialogs.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mPowerIsNotEnoughDialog.cancel();
            }
        });
        mPowerIsNotEnoughDialog.setNoOnclickListener("继续采集", new SelfDialogs.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mPowerIsNotEnoughDialog.cancel();
                mHolterNoticeDialog.show();
                Window mHolterNoticeDialogWindow = mHolterNoticeDialog.getWindow();
                mHolterNoticeDialogWindow.getDecorView().setPadding(10, 0, 10, 0);
                WindowManager.LayoutParams layoutParams = mHolterNoticeDialogWindow.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mHolterNoticeDialogWindow.setAttributes(layoutParams);
            }
        });

        /**设置显示采集模式选择layout*/
        mSwitchModeRestingHolter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the mode picker between visible and gone; a view that is INVISIBLE
                // matches neither branch and is left alone.
                if (mSelectDigestModeVG.getVisibility() == View.VISIBLE) {
                    mSelectDigestModeVG.setVisibility(View.GONE);
                } else if (mSelectDigestModeVG.getVisibility() == View.GONE) {
                    mSelectDigestModeVG.setVisibility(View.VISIBLE);
                }
            }
        });

        /** 设置采集模式选择RESTING*/
        mRestingMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resting mode is chosen only while the picker is open: the normal bottom bar
                // returns, and if capture mode is on a fresh elapsed timer starts from zero.
                if (mSelectDigestModeVG.getVisibility() == View.VISIBLE) {
                    mSelectDigestModeVG.setVisibility(View.GONE);
                    mBottomNotifyMsgVG.setVisibility(View.GONE);
                    mBottomNotifyMsgTv.setText("");
                    mBottomSwitchModeVG.setVisibility(View.VISIBLE);
                    //设置监测时长开始
                    if (mBottomCatchExceptionModeLayout.getVisibility() == View.VISIBLE) {
                        mStartCatchExceptionTime = System.currentTimeMillis();
                        mRefreshTimerThread = new RefreshTimerThread();
                        mRefreshTimerThreadHasCode = mRefreshTimerThread.hashCode();
                        mRefreshTimerThread.start();
                    }
                    mHolder_StaticModeFlag = 0;
                }
            }
        });

        mHolterMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // support is only logged here; the check that decides anything runs when the
                // capture button is pressed in holter mode.
                boolean support = InteractMonitorData.judgeCurrentDeviceSupportHolter(AppBluetoothMsg.g_remoteDeviceVersionSourceString);
                Log.i("blb", "----version msg:" + support);
                // Choosing holter hides the mode bar and stops whichever timer the current layout
                // runs, resetting its text, so no automatic capture fires while holter is chosen.
                if (mSelectDigestModeVG.getVisibility() == View.VISIBLE) {
                    mSelectDigestModeVG.setVisibility(View.GONE);
                    mBottomNotifyMsgVG.setVisibility(View.VISIBLE);
                    mBottomNotifyMsgTv.setText("心电holter模式");
                    mBottomSwitchModeVG.setVisibility(View.GONE);
                    if (mBottomNormalModeLayout.getVisibility() == View.VISIBLE) {
                        if(mCountDownTimerThread != null){
                            mCountDownTimerThread.interrupt();
                            mCountDownTimerThread = null;
                        }
                        mAutomaticRemainingTime.setText("--");
                    }
                    if (mBottomCatchExceptionModeLayout.getVisibility() == View.VISIBLE) {
                        if (mRefreshTimerThread != null) {
                            mRefreshTimerThread.interrupt();
                            mRefreshTimerThread = null;
                        }
                        mCatchExceptionTimer.setText("监测时长：00:00:00");
                    }
                    // With this flag at 1 the capture button runs the holter checks instead of
                    // collecting.
                    mHolder_StaticModeFlag = 1;
                }
            }
        });

        // 设置采集模式切换显示layout
        mSwitchDigestModeVG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between automatic (0) and manual capture (1). Going to manual stops the
                // countdown and starts the elapsed timer; going back interrupts that timer and
                // resets its text, and totalPackageIndex later starts a new countdown.
                if (mDigestHeartRateModeFlag == 0) {
                    mDigestHeartRateModeFlag = 1;
                    mBottomNormalModeLayout.setVisibility(View.GONE);
                    if(mCountDownTimerThread != null){
                        mCountDownTimerThread.interrupt();
                        mCountDownTimerThread = null;
                    }
                    mAutomaticRemainingTime.setText("--");
                    mBottomCatchExceptionModeLayout.setVisibility(View.VISIBLE);
                    mDigestPicture.setText("捕捉");
                    //设置监测时长开始
                    mStartCatchExceptionTime = System.currentTimeMillis();
                    // Its hashCode is saved so the Handler can reject ticks from earlier timer
                    // threads.
                    mRefreshTimerThread = new RefreshTimerThread();
                    mRefreshTimerThreadHasCode = mRefreshTimerThread.hashCode();
                    mRefreshTimerThread.start();
                    //切换采集模式为手动模式
                    mSwitchDigestMode.setText("手动模式");
                } else if (mDigestHeartRateModeFlag == 1) {
                    mDigestHeartRateModeFlag = 0;
                    mBottomCatchExceptionModeLayout.setVisibility(View.GONE);
                    mBottomNormalModeLayout.setVisibility(View.VISIBLE);
                    mDigestPicture.setText("采集");
                    //关闭监测时长
                    mRefreshTimerThread.interrupt();
                    mCatchExceptionTimer.setText("监测时长：00:00:00");
                    //切换采集模式为自动模式
                    mSwitchDigestMode.setText("自动模式");
                }
            }
        });

        // 初始化加载框 loading layout
        View loadingView = LayoutInflater.from(DigestMainActivity.this).inflate(getResources().getIdentifier("wr_loading_layout", "layout", getPackageName()), null);
        // Loading dialog that swallows the back key and ignores outside touches, so the screen
        // cannot be left while a request runs; it is cancelled when the upload answer arrives.
        mLoadingDialog = new Dialog(DigestMainActivity.this, getResources().getIdentifier("wr_common_dialog",
            "style", DigestMainActivity.this.getPackageName())){
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.i("blb", "-----key event back");
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
        };
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(loadingView);
        Window mLoadingDialogWindow = mLoadingDialog.getWindow();
        mLoadingDialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = mLoadingDialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        mLoadingDialogWindow.setAttributes(lp);

        //初始化退出采集弹框
        mExitDialog = new SelfDialogs(this,false);
        mExitDialog.setChildViewVisibility(false, null, false, null,
                false, null);
        // Shown by discoveryFinish when the search found no device; its button closes the dialog
        // and finishes the activity.
        mExitDialog.setMessage("没有搜索到心电设备!");
        mExitDialog.setYesOnclickListener("我知道了", new SelfDialogs.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mExitDialog.dismiss();
                finish();
            }
        });

        // Its message and button are set by whichever step shows it: the count checks, the count
        // failure and the offline ready prompt.
        mServiceNoticeDialog = new SelfDialogs(this, false);
        mServiceNoticeDialog.setChildViewVisibility(false, null, false, null,
                false, null);
        // Shown by disconnectedRemoteDevice; its button finishes the activity, so a lost device
        // ends the session.
        mDeviceDisconnectedDialog = new SelfDialogs(this, false);
        mDeviceDisconnectedDialog.setChildViewVisibility(false, null, false, null,
                false, null);
        mDeviceDisconnectedDialog.setMessage("心电设备已经断开");
        mDeviceDisconnectedDialog.setYesOnclickListener("我知道了", new SelfDialogs.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mDeviceDisconnectedDialog.dismiss();
                finish();
            }
        });
        // Exit tears down the device link and both timers, finishes 300 ms later, and removes
        // countdown ticks already queued so none presses the capture button after exit.
        mExitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mInteractMonitorData != null){
                    mInteractMonitorData.destroyAction();
                    mInteractMonitorData = null;
                }
                if(mRefreshTimerThread != null){
                    mRefreshTimerThread.interrupt();
                    mRefreshTimerThread = null;
                }
                mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);

                if(mCountDownTimerThread != null){
                    mCountDownTimerThread.interrupt();
                    mCountDownTimerThread = null;
                }
                mHandlerRefreshView.removeMessages(NOTIFY_COUNT_DOWN_TIMER_TEXT);
            }
        });

        // The anonymous subclass below receives the device events; the view ids are looked up by
        // name and the remaining constructor values are passed as given.
        mInteractMonitorData = new InteractMonitorData(DigestMainActivity.this,
                getResources().getIdentifier("digestMainView", "id", getPackageName()), true,
                getResources().getIdentifier("wr_rootView", "id", getPackageName()), 2, "cc1612", mEcgRemoteDeviceMacs) {
            @Override
            public void binFileIsAlreadySave(boolean sdcardStatus, String saveBinFileName, String saveBinFileAbsPath) {
                // Manual capture saved a file: the button returns to its idle text, the path is
                // recorded, and then either the capture dialog opens or, with automatic upload
                // ticked, sdk.start runs at once and the capture upload follows it.
                resetDigestButtonToInitialStatus();

                mExceptionFileAbsPath.add(saveBinFileAbsPath);
                mTargetExceptionBinFileName = saveBinFileName;
                //save bin file path and start to refresh value
                Log.i("blb", "file name:" + saveBinFileName + ", absPath:" + saveBinFileAbsPath);
                Message msg = mHandlerRefreshView.obtainMessage();
                msg.what = NOTIFY_EXCEPTION_BT_ENABLE;
                msg.obj = saveBinFileAbsPath;
                mHandlerRefreshView.sendMessage(msg);
                //update bottom normal message to initial mode
                mHandlerRefreshView.sendEmptyMessage(NOTIFY_HEART_RATE_FILE_DIGEST_FINISH);

                // mTargetUrlPath is the address the capture upload posts to; an mEcgMode other
                // than 0 or 1 keeps the previous address.
                if(mEcgMode == 0){
                    mTargetUrlPath = mTestWebServer1;
                }else if(mEcgMode == 1){
                    mTargetUrlPath = mWebServer;
                }
                if(mAutomaticUploadExceptionBinFlag == 0){
                    //show notice
                    mHandlerRefreshView.sendEmptyMessage(NOTIFY_EXCEPTION_FILE_UPLOAD_SHOW);
                }else if(mAutomaticUploadExceptionBinFlag == 1){
                    //upload file immediately
                    requestServerGetServerCount();
                }
            }

            @Override
            public void refreshExtraLeftTime(int leftTimeSecond) {
                // when exception catch mode, auto digest time to refresh view
                if(leftTimeSecond < 0){
                    return;
                }
                // Countdown text shown during a collection. The digits start at index 11, after
                // the eleven-character prefix; values of 10 or more enlarge two characters, so 12
                // highlights "12" and 7 highlights "7".
                if(mBottomNotifyMsgTv != null){
                    String newShowMsg = "正在采集心电数据，还剩" + leftTimeSecond + " S结束";
                    SpannableString spanText = new SpannableString(newShowMsg);
                    if(leftTimeSecond >= 10){
                        spanText.setSpan(new RelativeSizeSpan(1.5f), 11, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F50")), 11, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }else{
                        spanText.setSpan(new RelativeSizeSpan(1.5f), 11, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F50")), 11, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    mBottomNotifyMsgTv.setText(spanText);
                }
            }

            @Override
            public void totalPackageIndex(int index) {
                // Starts the automatic five-second countdown once the packet index reaches 110,
                // and only when no collection runs, the automatic layout and the mode bar are
                // visible, no countdown exists and all leads are attached; each failed check waits
                // for a later packet.
                if(index < 110){
                    return;
                }
                //if timer is not working, then start timer, handler time refresh
                if(!mCountDownTimerStartThreadFlag){
                    // catch exception is working
                    return;
                }
                if(mBottomNormalModeLayout.getVisibility() != View.VISIBLE){
                    return;
                }
                if(mBottomSwitchModeVG.getVisibility() != View.VISIBLE){
                    return;
                }
                if(mCountDownTimerThread != null){
                    return;
                }
                if(!mLeadFallStatusFlag){
                    return;
                }
                // hashCode saved so the Handler drops ticks from earlier countdown threads.
                mCountDownTimerThread = new CountDownTimerThread();
                mCountDownTimerThreadIntFlag = mCountDownTimerThread.hashCode();
                mCountDownTimerThread.start();
            }

            @Override
            public void pictureIsReady(String picName, int averageHeartRate) {
                // Local picture ready. Upload mode runs the count request on a new thread, and a
                // successful answer leads to the upload; offline mode reports 11501 with the
                // picture name and finishes after 300 ms.
                mResultIntent.putExtra("initial_ecg_url", picName);
                if(mUploadEcgData == 1){
                    //start upload picture
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            requestServerGetServerCount();
                        }
                    }.start();
                }else if(mUploadEcgData == 0){
                    //local mode, unpack success
                    mResultIntent.putExtra("notify_msg", 11501);
                    setResult(101, mResultIntent);
                    mDataDigestFinish.dismiss();
                    mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                }
                Log.i("blb", "----------picture is ready");
            }

            @Override
            public void binFileIsReadyBeforePictureStartSave(String binFileName, int averageHeartRate) {
                // begin to generate picture
                mResultIntent.putExtra("average_heart_rate", averageHeartRate);
                // Kept for the automatic-mode upload's measure_para.
                mAverageHeartRate = averageHeartRate;
                Log.i("blb", "----------picture is ready");
                //update bottom normal message to initial mode
                mHandlerRefreshView.sendEmptyMessage(NOTIFY_HEART_RATE_FILE_DIGEST_FINISH);

                // Dialog and button work moves onto the main thread here, while the upload
                // countdown message goes straight to the main-thread Handler below.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDataDigestFinish.show();
                        refreshDialogSelectedInfo();
                        resetDigestButtonToInitialStatus();
                    }
                });

                // Only upload mode counts down to an automatic upload; offline mode waits for a
                // button press.
                if(mUploadEcgData == 1){
                    mHandlerRefreshView.sendEmptyMessageDelayed(NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER, 1000);
                }
            }

            @Override
            public void binFileIsReady(String binFileName, int averageHeartRate) {
                // initial_ecg_url is emptied because this path produces no picture.
                mResultIntent.putExtra("average_heart_rate", averageHeartRate);
                mAverageHeartRate = averageHeartRate;
                mResultIntent.putExtra("initial_ecg_url", "");

                Log.i("blb", "-----------bin file is ready");
                //update bottom normal message to initial mode
                mHandlerRefreshView.sendEmptyMessage(NOTIFY_HEART_RATE_FILE_DIGEST_FINISH);
                //pop up dialog, inform result
                mDataDigestFinish.show();
                // Filled after show, since refreshDialogSelectedInfo skips dialogs that are not
                // showing.
                refreshDialogSelectedInfo();
                resetDigestButtonToInitialStatus();

                //start to countDown timer to upload file
                if(mUploadEcgData == 1){
                    mHandlerRefreshView.sendEmptyMessageDelayed(NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER, 1000);
                }
            }

            @Override
            public void heartRateChangeCallBack(int heartRate) {
                //receive new heart rate from ecg
                mHeartRateData.setText(heartRate + "bpm");
            }

            @Override
            public void refreshPower_LeadFall(int device_power, int[] leadsState) {
                // Levels 0 to 4 map to labels; any other value leaves the previous label in place.
                mRealTimePowerStatus = device_power;
                if (device_power == 0) {
                    mPowerStatus.setText("没电");
                } else if (device_power == 1) {
                    mPowerStatus.setText("低电量");
                } else if (device_power == 2) {
                    mPowerStatus.setText("中电量");
                } else if (device_power == 3) {
                    mPowerStatus.setText("高电量");
                } else if (device_power == 4) {
                    mPowerStatus.setText("满电量");
                }
                // Collects detached leads (state 1) by index: 0 and 1 are leads 1 and 2, 2 to 7
                // are V1 to V6, and indexes above 7 add nothing. Trace: states {0,1,0,0,0,0,0,1}
                // give "2,V6,", so the label reads lead off.
                String unConnectedLeads = new String("");
                for (int i = 0; i < leadsState.length; i ++) {
                    int leadState = leadsState[i];
                    if (leadState == 1) {
                        String leadString = "";
                        switch (i) {
                            case 0:
                                leadString = "1,";
                                break;
                            case 1:
                                leadString = "2,";
                                break;
                            case 2:
                                leadString = "V1,";
                                break;
                            case 3:
                                leadString = "V2,";
                                break;
                            case 4:
                                leadString = "V3,";
                                break;
                            case 5:
                                leadString = "V4,";
                                break;
                            case 6:
                                leadString = "V5,";
                                break;
                            case 7:
                                leadString = "V6,";
                                break;
                            default:
                                break;
                        }
                        unConnectedLeads += leadString;
                    }
                }
                String leadStateString = "";
                // Any detached lead clears mLeadFallStatusFlag, which keeps totalPackageIndex from
                // starting the automatic countdown; the label shows only the overall state, not
                // the lead names.
                if (unConnectedLeads != null & unConnectedLeads.length() != 0) {
                    unConnectedLeads.substring(0, unConnectedLeads.length() - 1);
                    leadStateString = "导联脱落";
                    mLeadFallStatusFlag = false;
                } else {
                    leadStateString = "导联正常";
                    mLeadFallStatusFlag = true;
                }
                mLeadFallStatus.setText(leadStateString);
            }

            @Override
            public void connectedRemoteDevice() {
                // The connected MAC is kept for the ecg_remote_mac field of uploads and broadcast
                // together with the send time.
                mEcgRemoteDeviceMac = getRemoteDeviceMac();
                mBlueToothStatus.setText("已连接");
                // send broadcast, notify that the device is connected
                sendBroadcast(new Intent(ECG_REMOTE_CONNECTED_MAC)
                        .putExtra("ecg_connected_mac", mEcgRemoteDeviceMac)
                        .putExtra("ecg_send_broadcast_time", System.currentTimeMillis() + ""));
            }

            @Override
            public void disconnectedRemoteDevice() {
                mBlueToothStatus.setText("已断开");
                mLeadFallStatus.setText("---");
                mPowerStatus.setText("---");
                // Waits one second on the calling thread before showing the disconnect dialog,
                // whose button finishes the activity.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mDeviceDisconnectedDialog.show();
            }

            @Override
            public void bluetoothOffing() {
                mBlueToothStatus.setText("蓝牙关闭");
            }

            @Override
            public void bluetoothOning() {
                mBlueToothStatus.setText("蓝牙打开");
            }

            @Override
            public void discoveryFinish(int canIgnoreTooOffSwitch) {
                // Only the value 1 shows the no-device dialog; any other value leaves the screen
                // as it is.
                if(canIgnoreTooOffSwitch == 1){
                    mExitDialog.show();
                }
            }

            @Override
            public void bluetoothOn() {

            }

            @Override
            public void bluetoothOff() {

            }

            @Override
            public void sendHolterCmdResult(final boolean success) {
                // On success the bar says holter is running and leaving, and the exit button is
                // pressed 500 ms later to tear down and finish; on failure the bar shows the
                // failure and returns to the holter mode text 500 ms later. The first texts change
                // only while the notice bar is visible.
                if(success){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if((mBottomNotifyMsgVG != null) && (mBottomNotifyMsgVG.getVisibility() == View.VISIBLE)){
                                mBottomNotifyMsgTv.setText("holter 采集中，正在退出");
                            }
                        }
                    });
                    mHandlerNotifyResult.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mExitView.performClick();
                        }
                    }, 500);
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if((mBottomNotifyMsgVG != null) && (mBottomNotifyMsgVG.getVisibility() == View.VISIBLE)){
                                mBottomNotifyMsgTv.setText("holter 采集失败");
                            }
                        }
                    });
                    mHandlerNotifyResult.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBottomNotifyMsgTv.setText("心电holter模式");
                        }
                    }, 500);

                }
                Log.i("blb", "holter send holter cmd to device result:" + success);
            }
        };

        // Capture button, handled by mode: the holter flag first, then automatic or manual, each
        // toggling between start and cancel through mECGHeartRateCancel_DigestFlag.
        mDigestPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* 对三种模式进行处理*/
                if(mHolder_StaticModeFlag == 0) {
                    // 正常采集
                    if (mDigestHeartRateModeFlag == 0) {
                        // auto digest layout, click to digest
                        if (mECGHeartRateCancel_DigestFlag == 0) {
                            //click to digest heart rate, handler business result
                            mECGHeartRateCancel_DigestFlag = 1;
                            mDigestPicture.setText("取消");

                            // The timestamp names the recording; the automatic upload later looks
                            // for this number plus .bin, so it must be set before collection
                            // starts.
                            mBinFileNamePreFix = System.currentTimeMillis();
                            // The third argument asks for a local picture when mGenLocalImageFlag
                            // is 1.
                            mInteractMonitorData.startDigestHeartRateData(mBinFileNamePreFix, mPrintBeanInfo,
                                    (mGenLocalImageFlag == 1));
                            //update bottom normal message to initial mode
                            mHandlerRefreshView.sendEmptyMessage(NOTIFY_HEART_RATE_FILE_DIGESTING);

                            //stop the count down timer
                            mCountDownTimerStartThreadFlag = false;
                            // A running collection blocks any new countdown and stops the current
                            // one; the mode picker stays disabled until the collection ends or is
                            // cancelled.
                            if (mCountDownTimerThread != null) {
                                mCountDownTimerThread.interrupt();
                                mCountDownTimerThread = null;
                            }
                            mAutomaticRemainingTime.setText("--");
                            mSwitchModeRestingHolter.setEnabled(false);
                        } else if (mECGHeartRateCancel_DigestFlag == 1) {
                            //click button to cancel digest state
                            mECGHeartRateCancel_DigestFlag = 0;
                            mDigestPicture.setText("采集");
                            // Cancel asks the monitor to drop the collection and restores the idle
                            // state, including permission for a new countdown, which a later
                            // packet past index 110 then starts.
                            mInteractMonitorData.cancelCurrentCollectAction();

                            mAutomaticRemainingTime.setText("--");
                            //update bottom normal message to initial mode
                            mHandlerRefreshView.sendEmptyMessage(NOTIFY_RECOVERY_TO_NORMAL_MODE);

                            // allow the count down timer to start again
                            mCountDownTimerStartThreadFlag = true;
                            mCountDownTimerThread = null;
                            mSwitchModeRestingHolter.setEnabled(true);
                        }
                    } else if (mDigestHeartRateModeFlag == 1) { //手动模式采集
                        if (mECGHeartRateCancel_DigestFlag == 0) {
                            mBinFileNamePreFix = System.currentTimeMillis();
                            mECGHeartRateCancel_DigestFlag = 1;
                            mDigestPicture.setText("取消");
                            mBinFileNamePreFix = System.currentTimeMillis();
                            // Manual capture passes the timestamp as text and the value 15 as
                            // given.
                            mInteractMonitorData.catchExceptionAction(mBinFileNamePreFix + "", 15);
                            Log.i("blb", "------click catch Exception");
                            //update bottom normal message to initial mode
                            mHandlerRefreshView.sendEmptyMessage(NOTIFY_HEART_RATE_FILE_DIGESTING);

                            mSwitchModeRestingHolter.setEnabled(false);
                        } else if (mECGHeartRateCancel_DigestFlag == 1) {
                            mECGHeartRateCancel_DigestFlag = 0;
                            mInteractMonitorData.cancelCurrentCollectAction();
                            mDigestPicture.setText("捕捉");
                            //update bottom normal message to initial mode
                            mHandlerRefreshView.sendEmptyMessage(NOTIFY_RECOVERY_TO_NORMAL_MODE);
                            mSwitchModeRestingHolter.setEnabled(true);
                        }
                    }
                }else if(mHolder_StaticModeFlag == 1) {
                    // holter 采集
                    boolean holterSupport = InteractMonitorData.judgeCurrentDeviceSupportHolter(AppBluetoothMsg.g_remoteDeviceVersionSourceString);
                    // Holter needs a device reporting support and a full battery (level 4); a
                    // lower level opens the low-battery dialog first, and an unsupported device
                    // only gets a notice.
                    if(holterSupport){
                        if(mRealTimePowerStatus != 4){
                            mPowerIsNotEnoughDialog.show();
                        }else {
                            mHolterNoticeDialog.show();
                            Window mHolterNoticeDialogWindow = mHolterNoticeDialog.getWindow();
                            mHolterNoticeDialogWindow.getDecorView().setPadding(10, 0, 10, 0);
                            WindowManager.LayoutParams layoutParams = mHolterNoticeDialogWindow.getAttributes();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            mHolterNoticeDialogWindow.setAttributes(layoutParams);
                        }
                    }else{
                        mDeviceIsNotSupportHolterDialog.show();
                    }
                }
            }
        });

        //init upload file dialog
        if (mUploadEcgData == 1) {
            // Upload-mode dialogs. The collection-finished dialog counts down from 3 and then
            // presses its own upload button; opening the member list removes the queued countdown
            // message, and a pick restarts it through the RESET message.
            mDataDigestFinish = new SelfDialogs(this, true);
            mDataDigestFinish.setChildViewVisibility(false, null, true,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i("blb", "click to select info");
                            // Without this removal the upload would fire while the user is still
                            // choosing a member.
                            mHandlerRefreshView.removeMessages(NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER);
                            showSelect(mUserInfoList);
                        }
                    }, false, null);
            // The digit 3 sits at index 5, and this is the text that
            // NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER counts down.
            mUploadFileDialogTitle = new SpannableString("采集完毕，3 S后自动上传");
            mUploadFileDialogTitle.setSpan(new RelativeSizeSpan(1.5f), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mUploadFileDialogTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F50")), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mDataDigestFinish.setMessage(mUploadFileDialogTitle);
            mDataDigestFinish.setYesOnclickListener("上传评估", new SelfDialogs.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // With a local picture wanted, this only hands the print data to the monitor,
                    // and in upload mode the request starts from pictureIsReady; otherwise the
                    // count request runs now and uploads when it succeeds.
                    mDataDigestFinish.dismiss();
                    // 上传图片
                    if(mGenLocalImageFlag == 1){
                        mInteractMonitorData.setPrintBeanInfoToGenerateLocalPicture(mPrintBeanInfo);
                    }else{
                        requestServerGetServerCount();
                    }
                }
            });
            mDataDigestFinish.setNoOnclickListener("取消", new SelfDialogs.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    // Cancel restores the idle automatic state, the same steps as cancelling from
                    // the capture button.
                    mECGHeartRateCancel_DigestFlag = 0;
                    mDigestPicture.setText("采集");
                    mInteractMonitorData.cancelCurrentCollectAction();

                    mAutomaticRemainingTime.setText("--");
                    //update bottom normal message to initial mode
                    mHandlerRefreshView.sendEmptyMessage(NOTIFY_RECOVERY_TO_NORMAL_MODE);

                    // allow the count down timer to start again
                    mCountDownTimerStartThreadFlag = true;
                    mCountDownTimerThread = null;
                    mSwitchModeRestingHolter.setEnabled(true);
                    mDataDigestFinish.cancel();
                }
            });
            mDataDigestFinish.setYesTextColor(Color.GREEN);

            //init exception upload file dialog
            mCatchExceptionDialog = new SelfDialogs(this, true);
            // The capture dialog's checkbox sets whether later captures upload without asking, and
            // its user line opens the member list.
            mUploadExceptionFileDialogTitle = new SpannableString("捕捉异常成功");
            mCatchExceptionDialog.setMessage(mUploadExceptionFileDialogTitle);
            mCatchExceptionDialog.setChildViewVisibility(true, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        mAutomaticUploadExceptionBinFlag = 1;
                    } else {
                        mAutomaticUploadExceptionBinFlag = 0;
                    }
                }
            }, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("blb", "click to select info");
                    //pop up user list
                    showSelect(mUserInfoList);
                }
            }, false, "");
            // Upload runs sdk.start first; its manual-mode branch then posts the latest capture
            // file.
            mCatchExceptionDialog.setYesOnclickListener("上传评估", new SelfDialogs.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    //set dialog dismissed
                    mCatchExceptionDialog.cancel();
                    // 上传图片
                    requestServerGetServerCount();
                }
            });
            mCatchExceptionDialog.setNoOnclickListener("取消", new SelfDialogs.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    // Cancel drops every saved capture path, so the counter shows "(0)", and the
                    // normal bar returns 100 ms later.
                    mInteractMonitorData.cancelCurrentCollectAction();
                    mExceptionFileAbsPath.clear();

                    mHandlerRefreshView.sendEmptyMessage(NOTIFY_EXCEPTION_BT_ENABLE);
                    mCatchExceptionDialog.cancel();
                    mHandlerRefreshView.sendEmptyMessageDelayed(NOTIFY_RECOVERY_TO_NORMAL_MODE, 100);
                }
            });
        }else if(mUploadEcgData == 0){
            //init local upload image operate
            mDataDigestFinish = new SelfDialogs(this, true);
            // Offline dialog: ending hands the print data to the monitor for the local report, and
            // pictureIsReady in offline mode reports 11501 and finishes; continuing re-enables the
            // button for another collection.
            mDataDigestFinish.setMessage("采集完毕，心电报告已经生成");
            mDataDigestFinish.setYesOnclickListener("结束采集", new SelfDialogs.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    //结束心电检测过程，生成本地图片
                    mInteractMonitorData.setPrintBeanInfoToGenerateLocalPicture(mPrintBeanInfo);
                    mDataDigestFinish.dismiss();
                }
            });
            mDataDigestFinish.setNoOnclickListener("继续采集", new SelfDialogs.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    //结束本次采集，并准备下次采集
                    mDataDigestFinish.dismiss();
                    //enable digest button
                    mDigestPicture.setClickable(true);
                    //update bottom normal message to initial mode
                    mHandlerRefreshView.sendEmptyMessage(NOTIFY_RECOVERY_TO_NORMAL_MODE);
                }
            });
        }
    }

    /**
     * Reads and checks the launch extras in order and stops at the first failure, writing that
     * extra's own notify_msg code and scheduling the finish. Offline mode checks only
     * upload_ecg_data and phys_sign; upload mode also checks the app and card credentials,
     * ecg_mode, gen_local_ecg_report and app_ecg_id. Returns true when every needed extra passed.
     */
    private boolean getPropertyFromIntent(Intent intent) {
        //get data first parameter
        String appId;
        String appSecret;
        String appEcgId;
        String ecgCardNo;
        String ecgCardKey;

        int ecgMode;
        int gen_local_image_flag;

        //upload_ecg_data
        mUploadEcgData = intent.getIntExtra("upload_ecg_data", 0);
        if(!ValidateSourceInfo.isValidUploadEcgDataParam(mUploadEcgData + "")){
            mResultIntent.putExtra("notify_msg", 11200);
            setResultIntent_Exit();
            return false;
        }
        //phys_sign
        mBodySituation = intent.getStringExtra("phys_sign");
        if(!ValidateSourceInfo.isValidPhysicSign(mBodySituation)){
            mResultIntent.putExtra("notify_msg", 11206);
            setResultIntent_Exit();
            return false;
        }
        //ecg_device_mac_list
        mEcgRemoteDeviceMacs = intent.getStringArrayListExtra("ecg_device_mac_list");
        //list of ecg user info
        try{
            // The unchecked cast accepts any serialized List; a missing extra makes size() throw,
            // which is caught and leaves the field null for onCreate to replace.
            mUserInfoList = (List<WrPersonInfo>) intent.getSerializableExtra("ecg_user_list");
            Log.i("blb", "user info size:" + mUserInfoList.size());
        }catch (Exception e){
            Log.i("blb", "------cast user info error");
        }
        // Only upload mode needs these extras, because they authenticate the server requests and
        // pick the server address.
        if(mUploadEcgData == 1){
            //get ecg's property from intent
            //app_id
            appId = intent.getStringExtra("app_id");
            if(!ValidateSourceInfo.isValidAppId(appId)){
                mResultIntent.putExtra("notify_msg", 11207);
                setResultIntent_Exit();
                return false;
            }
            mAppId = appId;
            //app_secret
            appSecret = intent.getStringExtra("app_secret");
            if(!ValidateSourceInfo.isValidAppSecret(appSecret)){
                mResultIntent.putExtra("notify_msg", 11208);
                setResultIntent_Exit();
                return false;
            }
            mAppSecret = appSecret;

            //ecg_mode
            ecgMode = intent.getIntExtra("ecg_mode", 0);
            if(!ValidateSourceInfo.isValidEcgMode(ecgMode + "")){
                mResultIntent.putExtra("notify_msg", 11211);
                setResultIntent_Exit();
                return false;
            }
            mEcgMode = ecgMode;
            //gen_local_image
            gen_local_image_flag = intent.getIntExtra("gen_local_ecg_report", 0);
            if(!ValidateSourceInfo.isValidGenLocalEcgReport(gen_local_image_flag + "")){
                mResultIntent.putExtra("notify_msg", 11212);
                setResultIntent_Exit();
                return false;
            }
            mGenLocalImageFlag = gen_local_image_flag;
            //ecg_card_no
            ecgCardNo = intent.getStringExtra("ecg_card_no");
            if(!ValidateSourceInfo.isValidEcgCardNo(ecgCardNo)){
                mResultIntent.putExtra("notify_msg", 11213);
                setResultIntent_Exit();
                return false;
            }
            mEcgCardNo = ecgCardNo;
            ecgCardKey = intent.getStringExtra("ecg_card_key");
            if(!ValidateSourceInfo.isValidEcgCardKey(ecgCardKey)){
                mResultIntent.putExtra("notify_msg", 11214);
                setResultIntent_Exit();
                return false;
            }
            mEcgCardKey = ecgCardKey;
            appEcgId = intent.getStringExtra("app_ecg_id");
            if(!ValidateSourceInfo.isValidAppEcgId(appEcgId)){
                mResultIntent.putExtra("notify_msg", 11215);
                setResultIntent_Exit();
                return false;
            }
            mAppEcgId = appEcgId;
            // An absent app_ecg_id that passes validation becomes empty text, and both uploads
            // then leave out the app_ecg_id part.
            if(mAppEcgId == null){
                mAppEcgId = "";
            }

            mEcgLatitude = intent.getStringExtra("ecg_latitude");
            mEcgLongitude = intent.getStringExtra("ecg_longitude");
            // The phone's own location replaces the intent's latitude and longitude: the text is
            // split at the comma, longitude first and latitude second.
            GetLocationTools locationTools = new GetLocationTools();
            String locationInfo = locationTools.getLngAndLat(this);
            String[] locationString = locationInfo.split(",");
            if(locationString != null && locationString.length != 0){
                mEcgLongitude = locationString[0];
                mEcgLatitude = locationString[1];
            }else {
                mEcgLongitude = "";
                mEcgLatitude = "";
            }
        }else if(mUploadEcgData == 0){
            // Offline sessions always make a local report, since nothing is sent to a server.
            mGenLocalImageFlag = 1;
        }

        // show_log defaults to false, so logging stays off unless the caller asks for it.
        mLogFlag = intent.getBooleanExtra("show_log", false);
        return true;
    }

    /**
     * get server's information
     */
    private void requestServerGetServerCountWithoutUserParams(){
        // Posts sdk.ecg_use_status with only the app and card credentials. OkHttp runs the
        // callbacks on its own thread, so they store fields and message mHandlerNotifyResult
        // rather than touching views; a network failure, a non-zero code or unparsable JSON all
        // end in 11301 and the GET_SERVER_COUNT_FAILED dialog.
        String urlPath = "";
        if (mEcgMode == 0) {
            urlPath = mTestWebServer1;
        } else {
            urlPath = mWebServer;
        }
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("app_id", mAppId)
                .addFormDataPart("app_secret", mAppSecret)
                .addFormDataPart("method", "sdk.ecg_use_status")
                .addFormDataPart("ecg_card_no", mEcgCardNo)
                .addFormDataPart("ecg_card_key", mEcgCardKey)
                .build();
        Request request = new Request.Builder().url(urlPath)
                .post(body)
                .build();
        // A new client per request, with 10 s to connect and 15 s to write; the read timeout stays
        // at OkHttp's default.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(mLogFlag){
                    Log.i("blb", "---------request server count's response failed:" + e.getMessage());
                }
                // 发送服务次数获取失败消息
                mResultIntent.putExtra("notify_msg", 11301);
                setResult(101, mResultIntent);
                mHandlerNotifyResult.sendEmptyMessage(GET_SERVER_COUNT_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body once; the body cannot be read a second time.
                String responseStr = response.body().string();
                if(mLogFlag){
                    Log.i("blb", "-------request server count's response string:" + responseStr);
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    if(mLogFlag){
                        Log.i("blb", "--------response object result:" + jsonObject.toString());
                    }
                    // Only a code of 0 counts as success; optInt also yields 0 when code is
                    // absent.
                    if (jsonObject.optInt("code") == 0) {
                        // request server's count success, have server time
                        if(mLogFlag){
                            Log.i("blb", "----------response successful");
                        }
                        JSONObject jsonData = jsonObject.optJSONObject("data");
                        mServerTotalNum = jsonData.optString("diag_total_num");
                        mServerUsedNum = jsonData.optString("diag_used_num");
                        mServerStopDate = jsonData.optString("stop_date");
                        mServerStartDate = jsonData.optString("start_date");

                        mVerifyTotalNum = jsonData.optString("verify_total_num");
                        mVerifyUsedNum = jsonData.optString("verify_used_num");
                        //调用接口成功,发送获取成功消息
                        Message msg = mHandlerNotifyResult.obtainMessage();
                        // The message carries no data; the Handler reads the fields stored just
                        // above.
                        msg.what = GET_SERVER_COUNT_SUCCESS;
                        mHandlerNotifyResult.sendMessage(msg);
                    }else {
                        //request failed, jump out main activity
                        if(mLogFlag){
                            Log.i("blb", "--------request server count's response successful, but analysis failed");
                        }
                        // 发送服务次数获取失败消息
                        mResultIntent.putExtra("notify_msg", 11301);
                        setResult(101, mResultIntent);
                        mHandlerNotifyResult.sendEmptyMessage(GET_SERVER_COUNT_FAILED);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(mLogFlag){
                        Log.i("blb", "-------request server count's response exception:" + e.getMessage());
                    }
                    // 发送服务次数获取失败消息
                    mResultIntent.putExtra("notify_msg", 11301);
                    setResult(101, mResultIntent);
                    mHandlerNotifyResult.sendEmptyMessage(GET_SERVER_COUNT_FAILED);
                }
            }
        });
    }

    /**
     * Posts sdk.start with the credentials, the selected user's fields and phone details, showing
     * the loading dialog first. A code 0 answer stores the service ids and member_id and then
     * uploads; any failure before the upload goes through notifyUploadFailed. It may be called
     * from any thread, since its view work is posted to the main thread.
     */
    private void requestServerGetServerCount(){
        String urlPath = "";
        if (mEcgMode == 0) {
            urlPath = mTestWebServer1;
        } else {
            urlPath = mWebServer;
        }
        Log.i("blb", "---app user id:" + mUserId);
        // Shown through the Handler and only when not already showing, so repeated calls do not
        // stack dialogs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mLoadingDialog != null && !mLoadingDialog.isShowing()){
                    mHandlerRefreshView.sendEmptyMessage(NOTIFY_LOADING_DIALOG_SHOWN);
                }
            }
        });

        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("app_id", mAppId)
                .addFormDataPart("app_secret", mAppSecret)
                .addFormDataPart("method", "sdk.start")
                .addFormDataPart("ecg_card_no", mEcgCardNo)
                .addFormDataPart("ecg_card_key", mEcgCardKey)
                .addFormDataPart("user_name", mUserName)
                .addFormDataPart("sex", mSex)
                .addFormDataPart("birthday", mBirthday)
                .addFormDataPart("phone_number", mPhoneNumber)
                .addFormDataPart("app_user_id", mUserId)
                .addFormDataPart("id_card", mUserIdCard)
                .addFormDataPart("sdk_version", SDK_VERSION)
                .addFormDataPart("sdk_platform", "0")
                .addFormDataPart("phone_brand", Build.BRAND + "")
                .addFormDataPart("phone_mode", Build.MODEL + "")
                .build();
        Request request = new Request.Builder().url(urlPath)
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // The bar text changes only while the notice bar is visible.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if((mBottomNotifyMsgVG != null) && (mBottomNotifyMsgVG.getVisibility() == View.VISIBLE)){
                    mBottomNotifyMsgTv.setText("心电文件上传中");
                }
            }
        });
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(mLogFlag){
                    Log.i("blb", "---------request server count's response failed:" + e.getMessage());
                }
                notifyUploadFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                if(mLogFlag){
                    Log.i("blb", "-------request server count's response string:" + responseStr);
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    if(mLogFlag){
                        Log.i("blb", "--------response object result:" + jsonObject.toString());
                    }
                    if (jsonObject.optInt("code") == 0) {
                        // request server's count success, have server time
                        if(mLogFlag){
                            Log.i("blb", "----------response successful");
                        }
                        JSONObject jsonData = jsonObject.optJSONObject("data");
                        mServerTotalNum = jsonData.optString("diag_total_num");
                        mServerUsedNum = jsonData.optString("diag_used_num");
                        mServerStopDate = jsonData.optString("stop_date");
                        mServerStartDate = jsonData.optString("start_date");

                        mVerifyTotalNum = jsonData.optString("verify_total_num");
                        mVerifyUsedNum = jsonData.optString("verify_used_num");
                        mEcgServiceId = jsonData.optString("ecg_service_id");
                        mEcgServiceKey = jsonData.optString("ecg_service_key");
                        mMemberId = jsonData.optString("member_id");

                        // The mode picks the file: automatic uploads mBinFileNamePreFix plus .bin
                        // from the doctor folder of external storage with the average rate, and
                        // manual uploads mTargetExceptionBinFileName from the last
                        // binFileIsAlreadySave.
                        if(mDigestHeartRateModeFlag == 0){
                            if(mEcgMode == 0){
                                uploadFile(mTestWebServer1, Environment.getExternalStorageDirectory() + "/doctor/",
                                        mBinFileNamePreFix + ".bin", mAverageHeartRate);
                            }else if(mEcgMode == 1){
                                uploadFile(mWebServer, Environment.getExternalStorageDirectory() + "/doctor/",
                                        mBinFileNamePreFix + ".bin", mAverageHeartRate);
                            }
                        }else if(mDigestHeartRateModeFlag == 1){
                            //start upload bin file
                            uploadExceptionBinFile(mTargetUrlPath, mTargetExceptionBinFileName, new UploadBinFileResult() {
                                @Override
                                public void uploadResult(boolean uploadSuccess) {
                                    Log.i("blb", "---upload exception bin file result:" + uploadSuccess);
                                    // The capture upload cancels the loading dialog itself, since
                                    // it bypasses mHandlerNotifyResult, and its outcome only
                                    // changes the bottom bar, so the activity stays open for more
                                    // captures.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(mLoadingDialog != null && mLoadingDialog.isShowing()){
                                                mLoadingDialog.cancel();
                                            }
                                        }
                                    });
                                    if(uploadSuccess){
                                        //upload success
                                        refreshBottomViewAccordingUploadResult(0);
                                    }else{
                                        //upload failed
                                        refreshBottomViewAccordingUploadResult(1);
                                    }
                                }
                            });
                        }
                    }else {
                        if(mLogFlag){
                            Log.i("blb", "--------request server count's response successful, but analysis failed");
                        }
                        notifyUploadFailed(responseStr);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(mLogFlag){
                        Log.i("blb", "-------request server count's response exception:" + e.getMessage());
                    }
                    notifyUploadFailed(responseStr);
                }
            }
        });
    }

    /**
     * Uploads a capture file from the doctor folder of external storage to the given address and
     * reports only success or failure to the callback.
     */
    private void uploadExceptionBinFile(final String urlPath, String fileName, final UploadBinFileResult uploadResult){
        String filePath = Environment.getExternalStorageDirectory() + "/doctor/";
        String nameStr = fileName;

        uploadFile(urlPath, filePath, nameStr, uploadResult);
    }

    /**
     * Capture upload with every measure in measure_para empty. The callback gets true only for a
     * parsed answer with code 0; a network error, a non-zero code or unparsable JSON give false,
     * and it runs on OkHttp's thread.
     */
    private void uploadFile(final String urlPath, String filePath, String fileName, final UploadBinFileResult uploadResult){
        File file = new File(filePath, fileName);
        // The file's presence is only logged; the request is built either way.
        if(file.exists()){
            if(mLogFlag){
                Log.i("blb", "file exist");
            }
        }else{
            if(mLogFlag){
                Log.i("blb", "----file not exist");
            }
        }
        if(mLogFlag){
            Log.i("blb", "--------filePath:" + filePath + ", name:" + fileName);
        }

        MeasurParaBean measurParaBean = new MeasurParaBean();
        measurParaBean.setPRInt("");
        measurParaBean.setQRSInt("");
        measurParaBean.setPRTAxis("");
        measurParaBean.setQTInt("");
        measurParaBean.setQTCInt("");
        measurParaBean.setAvgHeartRate("");
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("app_id", mAppId)
                .addFormDataPart("app_secret", mAppSecret)
                .addFormDataPart("method", "sdk.upload")
                .addFormDataPart("member_id", mMemberId)
                .addFormDataPart("pacemaker_ind", mPaceMaker + "")
                .addFormDataPart("phys_sign", mBodySituation == null ? "" : mBodySituation)
                .addFormDataPart("ecg_card_no", mEcgCardNo)
                .addFormDataPart("ecg_card_key", mEcgCardKey)
                .addFormDataPart("measure_para", new Gson().toJson(measurParaBean))
                .addFormDataPart("sdk_version", SDK_VERSION)
                .addFormDataPart("sdk_platform", "0")
                .addFormDataPart("ecg_location_latitude", mEcgLatitude)
                .addFormDataPart("ecg_location_longitude", mEcgLongitude)
                .addFormDataPart("ecg_remote_mac", mEcgRemoteDeviceMac)
                .addFormDataPart("device_para", getDeviceParams())
                .addFormDataPart("ecg", fileName, fileBody);
        // app_ecg_id is added only when it holds text.
        if(mAppEcgId != null && mAppEcgId.length() != 0){
            requestBodyBuilder.addFormDataPart("app_ecg_id", mAppEcgId);
        }
        MultipartBody body = requestBodyBuilder.build();
        if(mLogFlag){
            Log.i("blb", "----request body content: user_id," +
                    "" + mUserId +
                    ", user_name, " + mUserName +
                    ", sex, " + mSex +
                    ", birthday, " + mBirthday +
                    ", phone, " + mPhoneNumber +
                    ", measure_para, " + new Gson().toJson(measurParaBean) +
                    ", pacemaker_ind, " + mPaceMaker +
                    ", phys_sign, " + mBodySituation +
                    ", ecg_mode, " + mEcgMode +
                    ", id_card, " + mUserIdCard +
                    ", app_id, " + mAppId +
                    ", file_name:" + fileName +
                    ", longitude:" + mEcgLongitude +
                    ", latitude:" + mEcgLatitude);
        }
        Request request = new Request.Builder().url(urlPath)
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                uploadResult.uploadResult(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                if(mLogFlag){
                    Log.i("blb", "-------upload file's response string:" + responseStr);
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    if(jsonObject.optInt("code") == 0){
                        //suc
                        uploadResult.uploadResult(true);
                    }else{
                        uploadResult.uploadResult(false);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    if(mLogFlag){
                        Log.i("blb", "-------upload file's response exception:" + e.getMessage());
                    }
                    // upload failed
                    uploadResult.uploadResult(false);
                }
            }
        });
    }

    /**
     * Automatic-mode upload of one recording with its average rate. Code 0 stores the two file
     * paths and reports success through UPLOAD_BIN_FILE_SUCCESS; each listed error code is copied
     * unchanged into notify_msg and the activity finishes after 300 ms; any other code, a network
     * error or unparsable JSON goes through notifyUploadFailed.
     */
    private void uploadFile(final String urlPath, String filePath, String fileName, int averageHeartRate) {
        File file = new File(filePath, fileName);
        if(file.exists()){
            if(mLogFlag){
                Log.i("blb", "file exist");
            }
        }else{
            if(mLogFlag){
                Log.i("blb", "----file not exist");
            }
        }
        if(mLogFlag){
            Log.i("blb", "--------filePath:" + filePath + ", name:" + fileName);
        }

        MeasurParaBean measurParaBean = new MeasurParaBean();
        measurParaBean.setPRInt("");
        measurParaBean.setQRSInt("");
        measurParaBean.setPRTAxis("");
        measurParaBean.setQTInt("");
        measurParaBean.setQTCInt("");
        // The average rate goes in as text; the other measures stay empty.
        measurParaBean.setAvgHeartRate(averageHeartRate + "");
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("app_id", mAppId)
                .addFormDataPart("app_secret", mAppSecret)
                .addFormDataPart("method", "sdk.upload")
                .addFormDataPart("member_id", mMemberId)
                .addFormDataPart("pacemaker_ind", mPaceMaker + "")
                .addFormDataPart("phys_sign", mBodySituation == null ? "" : mBodySituation)
                .addFormDataPart("ecg_card_no", mEcgCardNo)
                .addFormDataPart("ecg_card_key", mEcgCardKey)
                .addFormDataPart("measure_para", new Gson().toJson(measurParaBean))
                .addFormDataPart("sdk_version", SDK_VERSION)
                .addFormDataPart("sdk_platform", "0")
                .addFormDataPart("ecg_location_latitude", mEcgLatitude)
                .addFormDataPart("ecg_location_longitude", mEcgLongitude)
                .addFormDataPart("ecg_remote_mac", mEcgRemoteDeviceMac)
                .addFormDataPart("device_para", getDeviceParams())
                .addFormDataPart("ecg", fileName, fileBody);
        if(mAppEcgId != null && mAppEcgId.length() != 0){
            requestBodyBuilder.addFormDataPart("app_ecg_id", mAppEcgId);
        }
        MultipartBody body = requestBodyBuilder.build();
        if(mLogFlag){
            Log.i("blb", "----request body content: user_id," +
                    "" + mUserId +
                    ", user_name, " + mUserName +
                    ", sex, " + mSex +
                    ", birthday, " + mBirthday +
                    ", phone, " + mPhoneNumber +
                    ", measure_para, " + new Gson().toJson(measurParaBean) +
                    ", pacemaker_ind, " + mPaceMaker +
                    ", phys_sign, " + mBodySituation +
                    ", ecg_mode, " + mEcgMode +
                    ", id_card, " + mUserIdCard +
                    ", app_id, " + mAppId +
                    ", file_name:" + fileName +
                    ", device_param:" + getDeviceParams());
        }

        Request request = new Request.Builder().url(urlPath)
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(mLogFlag){
                    Log.i("blb", "---------upload file's response failed:" + e.getMessage());
                }
                notifyUploadFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                if(mLogFlag){
                    Log.i("blb", "-------upload file's response string:" + responseStr);
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    if(jsonObject.optInt("code") == 0){
                        if(mLogFlag){
                            Log.i("blb", "----------upload file successful");
                        }
                        // getJSONObject throws when data is absent, which lands in the catch below
                        // and reports a failure even though the code was 0.
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        // img_path and ecg_path are appended to a fixed host prefix; a missing key
                        // leaves only the prefix.
                        mResultIntent.putExtra("net_image_path", "https://files.ecg-service.example//" + jsonData.optString("img_path", ""));
                        mResultIntent.putExtra("net_ecg_path", "https://files.ecg-service.example//" + jsonData.optString("ecg_path", ""));
                        // upload file success, notify user
                        Message msg = mHandlerNotifyResult.obtainMessage();
                        msg.what = UPLOAD_BIN_FILE_SUCCESS;
                        msg.obj = responseStr;
                        mHandlerNotifyResult.sendMessage(msg);
                        refreshBottomViewAccordingUploadResult(0);
                    }else if(jsonObject.optInt("code") == 11001){
                        // These codes skip the result message, so the loading dialog stays until
                        // the activity finishes 300 ms later.
                        mResultIntent.putExtra("notify_msg", 11001);
                        setResult(101, mResultIntent);
                        refreshBottomViewAccordingUploadResult(1);
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);

                    }else if(jsonObject.optInt("code") == 11002){
                        mResultIntent.putExtra("notify_msg", 11002);
                        setResult(101, mResultIntent);
                        refreshBottomViewAccordingUploadResult(1);
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                    }else if(jsonObject.optInt("code") == 11003){
                        mResultIntent.putExtra("notify_msg", 11003);
                        setResult(101, mResultIntent);
                        refreshBottomViewAccordingUploadResult(1);
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                    }else if(jsonObject.optInt("code") == 11004){
                        mResultIntent.putExtra("notify_msg", 11004);
                        setResult(101, mResultIntent);
                        refreshBottomViewAccordingUploadResult(1);
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                    }else if(jsonObject.optInt("code") == 11005){
                        mResultIntent.putExtra("notify_msg", 11005);
                        setResult(101, mResultIntent);
                        refreshBottomViewAccordingUploadResult(1);
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                    }else if(jsonObject.optInt("code") == 11006){
                        mResultIntent.putExtra("notify_msg", 11006);
                        setResult(101, mResultIntent);
                        refreshBottomViewAccordingUploadResult(1);
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                    }else if(jsonObject.optInt("code") == 11011){
                        // 11011 alone does not redraw the bottom bar before the finish.
                        mResultIntent.putExtra("notify_msg", 11011);
                        setResult(101, mResultIntent);
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                    }else if(jsonObject.optInt("code") == 11012){
                        mResultIntent.putExtra("notify_msg", 11012);
                        setResult(101, mResultIntent);
                        refreshBottomViewAccordingUploadResult(1);
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                    }else if(jsonObject.optInt("code") == 11013){
                        mResultIntent.putExtra("notify_msg", 11013);
                        setResult(101, mResultIntent);
                        refreshBottomViewAccordingUploadResult(1);
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                    }else if(jsonObject.optInt("code") == 11014){
                        mResultIntent.putExtra("notify_msg", 11014);
                        setResult(101, mResultIntent);
                        refreshBottomViewAccordingUploadResult(1);
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                    }else if(jsonObject.optInt("code") == 11020){
                        mResultIntent.putExtra("notify_msg", 11020);
                        setResult(101, mResultIntent);
                        refreshBottomViewAccordingUploadResult(1);
                        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);
                    }else {
                        if(mLogFlag){
                            Log.i("blb", "--------upload file failed");
                        }
                        // Unlisted codes report the raw answer as code 11401.
                        notifyUploadFailed(responseStr);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(mLogFlag){
                        Log.i("blb", "-------upload file's response exception:" + e.getMessage());
                    }
                    notifyUploadFailed(responseStr);
                }
            }
        });
    }

    /**
     * Writes "name, sex, age" into the user line of whichever dialog is showing, checking the
     * collection-finished dialog, then the capture dialog, then the holter dialog, and only when
     * that line is visible. Sex "1" shows as male and any other code as female; if the age cannot
     * be computed it is left off. Runs on the main thread from any caller.
     */
    private void refreshDialogSelectedInfo(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //if dialog is showing, then refresh the dialog content describe info
                if(mDataDigestFinish != null && mDataDigestFinish.isShowing()){
                    //判断是否可选，如果可以那么设置上传用户信息，否则不设置
                    ViewGroup selectedInfoVG = (ViewGroup) mDataDigestFinish.findViewById(getResources().getIdentifier("wr_selectUserBasicInfo", "id", getPackageName()));
                    int visible = selectedInfoVG.getVisibility();
                    if(visible == View.VISIBLE){
                        TextView selectedInfoText = (TextView) mDataDigestFinish.findViewById(getResources().getIdentifier("wr_selectedUserInfoText", "id", getPackageName()));
                        try {
                            String textInfo = mUserName + ", " + (mSex.equalsIgnoreCase("1") ? "男" : "女") + ", " + getAge(getDate(mBirthday));
                            selectedInfoText.setText(textInfo);
                        }catch (Exception e){
                            e.printStackTrace();
                            String textInfo = mUserName + ", " + (mSex.equalsIgnoreCase("1") ? "男" : "女");
                            selectedInfoText.setText(textInfo);
                        }
                    }
                }else if(mCatchExceptionDialog != null && mCatchExceptionDialog.isShowing()){
                    ViewGroup selectedInfoVG = (ViewGroup) mCatchExceptionDialog.findViewById(getResources().getIdentifier("wr_selectUserBasicInfo", "id", getPackageName()));
                    int visible = selectedInfoVG.getVisibility();
                    if(visible == View.VISIBLE){
                        TextView selectedInfoText = (TextView) mCatchExceptionDialog.findViewById(getResources().getIdentifier("wr_selectedUserInfoText", "id", getPackageName()));
                        try {
                            String textInfo = mUserName + ", " + (mSex.equalsIgnoreCase("1") ? "男" : "女") + ", " + getAge(getDate(mBirthday));
                            selectedInfoText.setText(textInfo);
                        }catch (Exception e){
                            e.printStackTrace();
                            String textInfo = mUserName + ", " + (mSex.equalsIgnoreCase("1") ? "男" : "女");
                            selectedInfoText.setText(textInfo);
                        }
                    }
                }else if(mStartDigestHolterDialog != null && mStartDigestHolterDialog.isShowing()){
                    ViewGroup selectedInfoVG = (ViewGroup) mStartDigestHolterDialog.findViewById(getResources().getIdentifier("wr_selectUserBasicInfo", "id", getPackageName()));
                    int visible = selectedInfoVG.getVisibility();
                    if(visible == View.VISIBLE){
                        TextView selectedInfoText = (TextView) mStartDigestHolterDialog.findViewById(getResources().getIdentifier("wr_selectedUserInfoText", "id", getPackageName()));
                        try {
                            String textInfo = mUserName + ", " + (mSex.equalsIgnoreCase("1") ? "男" : "女") + ", " + getAge(getDate(mBirthday));
                            selectedInfoText.setText(textInfo);
                        }catch (Exception e){
                            e.printStackTrace();
                            String textInfo = mUserName + ", " + (mSex.equalsIgnoreCase("1") ? "男" : "女");
                            selectedInfoText.setText(textInfo);
                        }
                    }
                }
            }
        });
    }

    /**
     * The flag is reset at once on the calling thread, while the button text changes on the main
     * thread.
     */
    private void resetDigestButtonToInitialStatus(){
        mECGHeartRateCancel_DigestFlag = 0;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mDigestHeartRateModeFlag == 0) {
                    mDigestPicture.setText("采集");
                } else if (mDigestHeartRateModeFlag == 1) {
                    mDigestPicture.setText("捕捉");
                }
            }
        });
    }

    /**
     * True only when the file existed and was deleted; an absent file gives false.
     */
    private boolean deleteTargetBinFile(String absPath){
        boolean deleteSuc = false;
        File file = new File(absPath);
        if(file.exists()){
            deleteSuc = file.delete();
        }
        return deleteSuc;
    }

    /**
     * judge if now this date is before stop date
     * @param stopDate
     * @return
     */
    private boolean checkStopDate(String stopDate){
        // The stop date parses to the first instant of that day in local time, so the service
        // counts as expired from the start of the stop date itself. Unparsable or empty text gives
        // false, which the count check shows as expired.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date nowDate = new Date();
        boolean suc = false;
        try {
            suc = nowDate.before(dateFormat.parse(stopDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (suc) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * super.onBackPressed finishes the activity; the rest is the same teardown as the exit button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.i("blb", "-----back pressed");
        if(mInteractMonitorData != null){
            mInteractMonitorData.destroyAction();
            mInteractMonitorData = null;
        }
        if(mRefreshTimerThread != null){
            mRefreshTimerThread.interrupt();
            mRefreshTimerThread = null;
        }
        mHandlerNotifyResult.sendEmptyMessageDelayed(FINISH_SIGNAL, 300);

        if(mCountDownTimerThread != null){
            mCountDownTimerThread.interrupt();
            mCountDownTimerThread = null;
        }
        mHandlerRefreshView.removeMessages(NOTIFY_COUNT_DOWN_TIMER_TEXT);
    }

    public void requestPermission() {
    }

    /**
     * Gets the default adapter on first use; false means no Bluetooth hardware, which onCreate
     * treats as fatal.
     */
    private boolean openBluetooth(){
        if(mBluetoothAdapter == null){
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if(mBluetoothAdapter != null){
            // enable() only starts turning Bluetooth on; the search begins after the user's start
            return mBluetoothAdapter.enable() || mBluetoothAdapter.isEnabled();
        }
        return false;
    }

    /**
     * Elapsed-time ticker for capture mode: each second it formats the time since
     * mStartCatchExceptionTime and posts it; interrupting it ends the loop through the catch, and
     * the Handler ignores its ticks once it is replaced.
     */
    class RefreshTimerThread extends Thread{
        @Override
        public void run() {
            super.run();
            try {
                while (true) {
                    //calculate time value from catch event
                    Thread.sleep(1000);
                    //read current time
                    long offsetTime = System.currentTimeMillis() - mStartCatchExceptionTime;
                    // DateFormat.format reads the value as an instant in local time; a fixed
                    // 16-hour offset is added to the elapsed milliseconds before formatting.
                    CharSequence timeString = DateFormat.format("HH:mm:ss", offsetTime + 16 * 60 * 60 * 1000);
                    Message msg = mHandlerRefreshView.obtainMessage();
                    msg.what = NOTIFY_TIME_TEXT_REFRESH;
                    msg.obj = timeString;
                    mHandlerRefreshView.sendMessage(msg);

                    Log.i("blb", "run refresh timer thread");
                }
            } catch (InterruptedException ex) {
                Log.i("blb", "------timer refresh interrupted");
            }
        }
    }
    
    /** The upload did not happen or was refused: the host gets 11401 with the answer, and the screen closes. */
    private void notifyUploadFailed(String answer){
        Message msg = mHandlerNotifyResult.obtainMessage();
        msg.what = UPLOAD_BIN_FILE_FAILED;
        msg.obj = answer;
        mHandlerNotifyResult.sendMessage(msg);
        refreshBottomViewAccordingUploadResult(1);
    }

    /**
     * Re-enables the mode picker on the main thread and posts the outcome to mHandlerRefreshView:
     * 0 shows upload success, 1 failure, and the normal bar returns 200 ms later.
     */
    private void refreshBottomViewAccordingUploadResult(int result){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSwitchModeRestingHolter.setEnabled(true);
            }
        });
        //alter on main thread
        Message msg = mHandlerRefreshView.obtainMessage();
        msg.what = NOTIFY_HEART_RATE_FILE_UPLOAD_FINISH;
        msg.arg1 = result;
        mHandlerRefreshView.sendMessage(msg);
    }

    /**
     * Members shown by SelectFamilyMemberAdapter; showSelect replaces it with the list passed in,
     * the same object rather than a copy.
     */
    private List<WrPersonInfo> datas = new ArrayList<>();

    /**
     * Builds a new bottom-anchored, full-width dialog on every call, listing the given members;
     * the pick is handled in the row click listener.
     */
    private void showSelect(List<WrPersonInfo> personInfos) {
        membersDialog = new Dialog(DigestMainActivity.this, getResources().getIdentifier("wr_common_dialog",
                "style", DigestMainActivity.this.getPackageName()));
        View contentView = LayoutInflater.from(DigestMainActivity.this).inflate(getResources().getIdentifier("wr_dialog_select_family_members", "layout", getPackageName()), null);

        ListView familiesListView = (ListView) contentView.findViewById(getResources().getIdentifier("wr_familyMembersListView", "id", getPackageName()));
        datas = personInfos;
        familiesListView.setAdapter(new SelectFamilyMemberAdapter());
        TextView tv_title = (TextView) contentView.findViewById(getResources().getIdentifier("wr_tv_title", "id", getPackageName()));
        tv_title.setText("选择家庭成员");

        membersDialog.setContentView(contentView);
        membersDialog.show();

        Window window = membersDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Each row shows name, sex, age and phone, is ticked when its name matches the showing
     * dialog's user line, and on click copies that member into the selected-user fields.
     */
    class SelectFamilyMemberAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row reuses its ViewHolder from the tag instead of looking the views up
            // again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(getResources().getIdentifier("wr_item_select_family_member", "layout", getPackageName()), null);
                holder.tv_name = (TextView) convertView.findViewById(getResources().getIdentifier("wr_tv_name", "id", getPackageName()));
                holder.tv_sex_age = (TextView) convertView.findViewById(getResources().getIdentifier("wr_tv_sex_age", "id", getPackageName()));
                holder.tv_phone = (TextView) convertView.findViewById(getResources().getIdentifier("wr_tv_phone", "id", getPackageName()));
                holder.checkBox = (CheckBox) convertView.findViewById(getResources().getIdentifier("wr_checkBox", "id", getPackageName()));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            WrPersonInfo info = datas.get(position);
            holder.tv_name.setText(info.getName());
            String sex = "";
            // Age stays 0 when the birthday cannot be parsed.
            int age = 0;
            try {
                age = getAge(getDate(info.getBirthday()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ("1".equals(info.getSex())) {
                sex = "男";
            } else if ("2".equals(info.getSex())) {
                sex = "女";
            }
            holder.tv_sex_age.setText("（" + sex + "，" + age + "岁）");
            // The phone line is hidden for a null or empty number and shown again on reuse.
            if (info.getPhoneNumber() == null || "".equals(info.getPhoneNumber())) {
                holder.tv_phone.setVisibility(View.GONE);
            } else {
                holder.tv_phone.setText(info.getPhoneNumber());
                holder.tv_phone.setVisibility(View.VISIBLE);
            }

            final View finalConvertView = convertView;
            // Ticking the checkbox clicks the whole row, so it has the same effect as tapping the
            // row.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        finalConvertView.performClick();
                    }
                }
            });

            // Matches by name: a user line "A, 男, 30" splits at commas into "A", " 男" and " 30",
            // and a row is ticked when its name equals the first part, ignoring case. Dialogs are
            // checked in the order capture, collection-finished, holter.
            if(mCatchExceptionDialog != null && mCatchExceptionDialog.isShowing()){
                //通过获取布局中的用户信息来实现选中效果
                TextView selectedInfoText = (TextView) mCatchExceptionDialog.findViewById(getResources().getIdentifier("wr_selectedUserInfoText", "id", getPackageName()));
                String userInfo = selectedInfoText.getText().toString().trim();
                if(userInfo != null && userInfo.length() != 0){
                    String[] userInfoString = userInfo.split(",");
                    Log.i("blb", "user info size:" + userInfoString.length + ", source sex:" + sex + ", age:" + age + ", sex2:" + userInfoString[1] + ", compare sex:" + sex.toString().trim().equalsIgnoreCase(userInfoString[1]) + ", convert;" + userInfoString[1].equalsIgnoreCase(sex));
                    if(userInfoString != null && userInfoString.length >= 2){
                        if(userInfoString[0].equalsIgnoreCase(info.getName())){
                            holder.checkBox.setChecked(true);
                        }
                    }
                }
                Log.i("blb", "user info string:" + userInfo);
            }else if(mDataDigestFinish != null && mDataDigestFinish.isShowing()){
                TextView selectedInfoText = (TextView) mDataDigestFinish.findViewById(getResources().getIdentifier("wr_selectedUserInfoText", "id", getPackageName()));
                String userInfo = selectedInfoText.getText().toString().trim();
                if(userInfo != null && userInfo.length() != 0){
                    String[] userInfoString = userInfo.split(",");
                    if(userInfoString != null && userInfoString.length >= 2){
                        if(userInfoString[0].equalsIgnoreCase(info.getName())){
                            holder.checkBox.setChecked(true);
                        }
                    }
                }
                Log.i("blb", "user info string:" + userInfo);
            }else if(mStartDigestHolterDialog != null && mStartDigestHolterDialog.isShowing()){
                TextView selectedInfoText = (TextView) mStartDigestHolterDialog.findViewById(getResources().getIdentifier("wr_selectedUserInfoText", "id", getPackageName()));
                String userInfo = selectedInfoText.getText().toString().trim();
                if(userInfo != null && userInfo.length() != 0){
                    String[] userInfoString = userInfo.split(",");
                    if(userInfoString != null && userInfoString.length >= 2){
                        if(userInfoString[0].equalsIgnoreCase(info.getName())){
                            holder.checkBox.setChecked(true);
                        }
                    }
                }
                Log.i("blb", "user info string:" + userInfo);
            }
            // Row click closes the list and copies the member into the name, sex, phone, id card,
            // user id and pacemaker fields that sdk.start and the upload send; mBirthday changes
            // only when an age can be computed from it, so an unparsable birthday keeps the
            // previous one.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("blb", "click convert view:" + position);
                    membersDialog.dismiss();
                    if(mCatchExceptionDialog != null && mCatchExceptionDialog.isShowing()){
                        //通过获取布局中的用户信息来实现选中效果
                        TextView selectedInfoText = (TextView) mCatchExceptionDialog.findViewById(getResources().getIdentifier("wr_selectedUserInfoText", "id", getPackageName()));
                        if(selectedInfoText != null){
                            String userInfoText = "";
                            userInfoText += datas.get(position).getName();
                            mUserName = datas.get(position).getName();
                            String sex = "";
                            if ("1".equals(datas.get(position).getSex())) {
                                sex = "男";
                            } else if ("2".equals(datas.get(position).getSex())) {
                                sex = "女";
                            }
                            userInfoText += ", " + sex;
                            mSex = datas.get(position).getSex();
                            try {
                                int ageValue = getAge(getDate(datas.get(position).getBirthday()));
                                userInfoText += ", " + ageValue;
                                mBirthday = datas.get(position).getBirthday();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            mPhoneNumber = datas.get(position).getPhoneNumber();
                            selectedInfoText.setText(userInfoText);
                            mUserIdCard = datas.get(position).getIdCard();
                            mUserId = datas.get(position).getUserId();
                            mPaceMaker = datas.get(position).getPacemaker_ind();
                            // Redraws the capture dialog through its success branch, which resets
                            // the title and refreshes the user line.
                            mHandlerRefreshView.sendEmptyMessage(NOTIFY_EXCEPTION_FILE_UPLOAD_SHOW);
                        }
                    }else if(mDataDigestFinish != null && mDataDigestFinish.isShowing()){
                        //通过获取布局中的用户信息来实现选中效果
                        TextView selectedInfoText = (TextView) mDataDigestFinish.findViewById(getResources().getIdentifier("wr_selectedUserInfoText", "id", getPackageName()));
                        if(selectedInfoText != null){
                            String userInfoText = "";
                            userInfoText += datas.get(position).getName();
                            // For the collection-finished dialog the print data follows the pick
                            // too; its sex is the display word, and an unparsable birthday sets
                            // age 0.
                            if(mPrintBeanInfo != null){
                                mPrintBeanInfo.setName(datas.get(position).getName());
                            }
                            mUserName = datas.get(position).getName();
                            String sex = "";
                            if ("1".equals(datas.get(position).getSex())) {
                                sex = "男";
                            } else if ("2".equals(datas.get(position).getSex())) {
                                sex = "女";
                            }
                            userInfoText += ", " + sex;
                            if(mPrintBeanInfo != null){
                                mPrintBeanInfo.setSex(sex);
                            }
                            mSex = datas.get(position).getSex();
                            try {
                                int ageValue = getAge(getDate(datas.get(position).getBirthday()));
                                userInfoText += ", " + ageValue;
                                if(mPrintBeanInfo != null){
                                    mPrintBeanInfo.setAge(ageValue + "");
                                }
                                mBirthday = datas.get(position).getBirthday();
                            } catch (Exception e) {
                                e.printStackTrace();
                                if(mPrintBeanInfo != null){
                                    mPrintBeanInfo.setAge(0 + "");
                                }
                            }

                            if(mPrintBeanInfo != null){
                                mPrintBeanInfo.setPhoneNumber(datas.get(position).getPhoneNumber());
                            }
                            mPhoneNumber = datas.get(position).getPhoneNumber();
                            selectedInfoText.setText(userInfoText);
                            mUserIdCard = datas.get(position).getIdCard();
                            mUserId = datas.get(position).getUserId();
                            mPaceMaker = datas.get(position).getPacemaker_ind();
                            // Restarts the three-second upload countdown that opening the list had
                            // stopped.
                            mHandlerRefreshView.sendEmptyMessage(NOTIFY_UPLOAD_FILE_DIALOG_COUNT_DOWN_TIMER_RESET);
                        }
                    }else if(mStartDigestHolterDialog != null && mStartDigestHolterDialog.isShowing()){
                        //通过获取布局中的用户信息来实现选中效果
                        TextView selectedInfoText = (TextView) mStartDigestHolterDialog.findViewById(getResources().getIdentifier("wr_selectedUserInfoText", "id", getPackageName()));
                        if(selectedInfoText != null){
                            String userInfoText = "";
                            userInfoText += datas.get(position).getName();
                            mUserName = datas.get(position).getName();
                            String sex = "";
                            if ("1".equals(datas.get(position).getSex())) {
                                sex = "男";
                            } else if ("2".equals(datas.get(position).getSex())) {
                                sex = "女";
                            }
                            userInfoText += ", " + sex;
                            mSex = datas.get(position).getSex();
                            try {
                                int ageValue = getAge(getDate(datas.get(position).getBirthday()));
                                userInfoText += ", " + ageValue;
                                mBirthday = datas.get(position).getBirthday();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            mPhoneNumber = datas.get(position).getPhoneNumber();
                            selectedInfoText.setText(userInfoText);
                            mUserIdCard = datas.get(position).getIdCard();
                            mUserId = datas.get(position).getUserId();
                            mPaceMaker = datas.get(position).getPacemaker_ind();
                        }
                        Log.i("blb", "click to select user");
                    }
                }
            });
            return convertView;
        }

        /**
         * Holds one row's views so getView skips findViewById on reused rows.
         */
        class ViewHolder {
            TextView tv_name;
            TextView tv_sex_age;
            TextView tv_phone;
            CheckBox checkBox;
        }
    }

    /**
     * Returns null for text that is not year-month-day, including null, which makes getAge throw
     * for callers to catch.
     */
    public Date getDate(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(dateStr);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * get age need exception
     * @param birthDay
     * @return
     * @throws Exception
     */
    private int getAge(Date birthDay) throws Exception {
        // Age in whole years: the year difference, minus one when this year's birthday has not
        // come yet. With a year difference of 30, a later birth month, or the same month with a
        // later day, gives 29; the same month and day gives 30. A null date makes setTime throw.
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthDay)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;
            } else {
                age--;
            }
        }
        return age;
    }

    /**
     * build the 24 hours command bytes as hex string, used for logging
     */
    private String getCmdString(PersonInfoFor24Hours info) {

        // Lays out the 27-byte command: four fixed bytes, byte 4 the XOR of bytes 2 and 3 (0x07
        // XOR 0x14 = 0x13), the GBK name in bytes 5 to 14, ten date and time bytes in 15 to 24, an
        // XOR checksum in 25 and a fixed last byte, then renders it as hex.
        String cmdStr = "";

        int dataBagLen = 27;
        byte[] b = new byte[dataBagLen];
        int index = 0;
        b[index++] = (byte) 0xAA;
        b[index++] = 0x55;
        b[index++] = 0x07;
        b[index++] = 0x14;
        b[index++] = (byte) (b[2] ^ b[3]);
        byte[] nickNameByte = null;
        try {
            nickNameByte = info.getName().getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (nickNameByte != null) {
            // The name is cut to 10 bytes and shorter names are zero-padded: a two-character
            // Chinese name is 4 GBK bytes, so bytes 5 to 8 hold it and 9 to 14 are zeroed. If
            // encoding fails the whole field is zero.
            System.arraycopy(nickNameByte, 0, b, 5, Math.min(nickNameByte.length, 10));
            for (int i = nickNameByte.length; i < 10; i++) {
                b[5 + i] = 0x00;
            }
        } else {
            for (int j = 0; j < 10; j++) {
                b[5 + j] = 0x00;
            }
        }
        // Field order: birth year, month, day, sex, then current year, month, day, hour, minute,
        // second, each already a byte.
        index = 15;
        b[index++] = info.getBirthYear();
        b[index++] = info.getBirthMonth();
        b[index++] = info.getBirthDay();
        b[index++] = info.getSex();
        b[index++] = info.getYear();
        b[index++] = info.getMonth();
        b[index++] = info.getDay();
        b[index++] = info.getHour();
        b[index++] = info.getMinute();
        b[index++] = info.getSecond();
        // xor checksum over bytes 5..24
        b[25] = b[5];
        // Folds bytes 6 to 24 into byte 5 by XOR; if only bytes 5 and 6 were non-zero, 0x31 and
        // 0x32, the checksum would be 0x03.
        for (int i = 6; i < 25; i++) {
            b[25] = (byte) (b[25] ^ b[i]);
        }
        b[26] = (byte) 0xcb;

        cmdStr = ReceiveDataFromDevice.bytesToHexString(b, b.length);

        return cmdStr;
    }

    /**
     * JSON with the package name, a fixed version text, phone brand and model, and the MAC and
     * version from the shared AppBluetoothMsg receiver; each upload sends it as device_para.
     */
    private String getDeviceParams() {
        DeviceParam deviceParam = new DeviceParam();
        deviceParam.setApp_name(getPackageName());
        deviceParam.setVersion("1.2.1");
        deviceParam.setTerminal_brand(Build.BRAND);
        deviceParam.setTerminal_model(Build.MODEL);
        deviceParam.setDevice_mac(AppBluetoothMsg.g_receiveDataFromDevice.getTargetMac());
        deviceParam.setDevice_version(AppBluetoothMsg.g_receiveDataFromDevice.getRemoteConnectedDeviceVersion() + "");
        return new Gson().toJson(deviceParam);
    }

    /**
     * Steps the automatic countdown once per second with the label text as its state: "--" to 5,
     * 4, 3, 2, 1, 0, and any other text, including 0, maps back to "--". Interrupting it during
     * sleep ends the loop, which the capture click at 0 does.
     */
    class CountDownTimerThread extends Thread{
        @Override
        public void run() {
            super.run();
            try {
                while (true) {
                    Thread.sleep(1000);
                    //read current count down text and step it down
                    String originalStr = mAutomaticRemainingTime.getText().toString().trim();
                    // Text outside the listed cases, such as "0", yields "--".
                    String newStr = "--";
                    switch (originalStr){
                        case "--":
                            newStr = "5";
                            break;
                        case "5":
                            newStr = "4";
                            break;
                        case "4":
                            newStr = "3";
                            break;
                        case "3":
                            newStr = "2";
                            break;
                        case "2":
                            newStr = "1";
                            break;
                        case "1":
                            newStr = "0";
                            break;
                    }
                    // The label is only set through the Handler, which also drops the tick if this
                    // thread is no longer the current one.
                    Message msg = mHandlerRefreshView.obtainMessage();
                    msg.what = NOTIFY_COUNT_DOWN_TIMER_TEXT;
                    msg.obj = newStr;
                    mHandlerRefreshView.sendMessage(msg);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
