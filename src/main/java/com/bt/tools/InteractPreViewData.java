/*
 * Drives a live cardiograph session on an Android activity. When constructed with isSim true, it
 * registers for Bluetooth broadcasts and creates a device reader and a main-looper handler; that
 * handler filters each incoming packet and draws it on the shared Cardiograph12View. startSearch
 * shows the loading dialog and lets broadcasts reach the abstract callbacks that a subclass
 * implements. After startDigestHeartRateData, packets are collected until the list holds 465
 * entries. A worker thread then either renders a print preview saved as PNG or writes a bin file,
 * and mHandlerDrawView hands the result to pictureIsReady or binFileIsReady. Version 1 and version
 * 2 devices use separate message codes, lists and flags.
 */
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
import com.bean.PrintBeanInfo;
import com.melmenix.Cardiograph12View;
import com.melmenix.GeneratePhotoPreView;

import heartrate.tools.CalHeartRateTool;
import heartrate.tools.CalculateHeartRate4Leads;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tools.RandomIntToJudgeDisconnectedDevice;

/**
 * A subclass supplies the Bluetooth state callbacks and receives the finished file path through
 * pictureIsReady or binFileIsReady. Several fields are static, so every instance shares the packet
 * lists, the chart view, the preview handler and the lead and power status.
 */
public abstract class InteractPreViewData{
	/**
	 * 接收设备数据
	 */
	private ReceiveDataFromDevice mReceiveDataFromDevice;  
	private BluetoothTools mBluetoothTools;
	/**
	 * 布局文件加载器
	 */
	private LayoutInflater mLayoutInflater;
	/**
	 * 根视图
	 */
	private ViewGroup mRootView;
	/**
	 * 心电图视图
	 */
	private static Cardiograph12View cardiograph12View;
	/**
	 * 打印预览页面View
	 */
	private GeneratePhotoPreView mGeneratePhotoPreView;
	/**
	 * 生成心率图的中转Bean对象
	 */
	private PrintBeanInfo mPrintBeanInfo;
	/**
	 * 12组最大最小值
	 */
	private float[][] Card12MaxMinArrays;
	/**
	 * 小方块宽度值
	 */
	float mSmallGridWidth = 11.811024f;
	/**
	 * 负责将view绘制到bitmap对象
	 */
	private Handler mHandlerDrawView;
	/**
	 * These are the what codes for mHandlerDrawView, together with SAVE_HEART_RATE_DATA; the three
	 * values must stay distinct.
	 */
	private final int NOTIFY_DATA_CHANGE = 101;
	private final int SAVE_VIEW_TO_PICTURE = 102;
	/**
	 * These are the recording switches for version 1 and version 2 devices;
	 * startDigestHeartRateData sets the matching one, and it is cleared when the countdown reaches
	 * zero.
	 */
	private boolean mDigestFlag1;
	private boolean mDigestFlag2;
	/**
	 * True from the moment collection completes until a save result is handled; while it is set,
	 * the packet handler does not dismiss the loading dialog.
	 */
	private boolean mSavingData;
	/**
	 * Counts packets handled since construction and stops growing at 1001; it is static, so the
	 * constructor resets it.
	 */
	private static int mReceiveDataCount = 0;
	private TextView mCountDown;
	/**
	 * Holds the capture timestamp as text; it is used as the file name prefix and parsed back to a
	 * long for the check time, so it must stay numeric.
	 */
	private String mTargetPictureFileNamePrefix;
	/**
	 * 蓝牙库提供的所有有效数据点
	 */
	private List<EffectivePointData> mEffectivePointFromCompletePackage;
	/**
	 * 四导联心率计算工具
	 */
	private CalculateHeartRate4Leads mCalculateHeartRate4Leads;
	/**
	 * Holds the isSim value; the Bluetooth objects exist, and destroyResource acts, only when it
	 * is true.
	 */
	private boolean mRealTime_Simulation;
	private Dialog mLoadingDialog;
	private View mLoadingView;
	/**
	 * 是否生成本地心率图片
	 */
	private boolean mGenLocalHeartRateImageFlag;
	/**
	 * 各数据包的心率，用于计算平均心率
	 */
	private List<Integer> mHeartRateList = new ArrayList<Integer>();
	private CalHeartRateTool mCalHeartRateTool;
	/**
	 * This token is drawn at construction in sim mode and is 0 otherwise; a disconnect broadcast
	 * is acted on only while the shared RandomIntToJudgeDisconnectedDevice still reports this
	 * value.
	 */
	private int mDisconnectedRandomInt;
	
	/**
	 * Must run on a thread with a Looper, normally the main thread, because mHandlerDrawView binds
	 * to the calling thread's Looper and views are touched here. Layouts, ids and the dialog style
	 * are looked up by name in the activity's package, so the host app must define
	 * wr_loading_layout, wr_common_dialog, cardiograph_view_layout, digestView, printPreShow and
	 * countDownTimer.
	 */
	public InteractPreViewData(final Activity g_reviewActivity,int contextRootViewId,int originalRootViewId,String model,List<String> targetMacs,boolean isSim,int cus_muscleFilter){
		
		// On the result handler, NOTIFY_DATA_CHANGE passes the converted points to the preview
		// view and SAVE_VIEW_TO_PICTURE captures that view as a PNG. Both save paths reset the
		// countdown to 15, hide it, close the dialog and clear mSavingData before calling the
		// subclass.
		mHandlerDrawView = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what == NOTIFY_DATA_CHANGE){
					mGeneratePhotoPreView.setPrintData(mEffectivePointFromCompletePackage, Card12MaxMinArrays, mPrintBeanInfo);
					// The capture is posted 400 ms later instead of running now, so the main
					// thread can process any redraw that setPrintData requests before the view is
					// read.
					mHandlerDrawView.sendEmptyMessageDelayed(SAVE_VIEW_TO_PICTURE, 400);
				}else if(msg.what == SAVE_VIEW_TO_PICTURE){
					if(mTargetPictureFileNamePrefix != null && mTargetPictureFileNamePrefix.length() != 0){
						mCountDown.setText("15");
						mCountDown.setVisibility(View.INVISIBLE);
						File file = saveBitmap(convertViewToBitmap(mGeneratePhotoPreView), mTargetPictureFileNamePrefix);
						mLoadingDialog.cancel();
						mSavingData = false;
						// generateHeartRatePicture stores the average as the text of an int, so
						// parseInt can read it back.
						pictureIsReady(file.getAbsolutePath(), Integer.parseInt(mPrintBeanInfo.getAverageHeartRate()));
					}
				}else if(msg.what == SAVE_HEART_RATE_DATA && mTargetPictureFileNamePrefix != null && mTargetPictureFileNamePrefix.length() != 0){
					mCountDown.setText("15");
					mCountDown.setVisibility(View.INVISIBLE);
					mLoadingDialog.cancel();
					mSavingData = false;
					// obj carries the string returned by the BluetoothTools save call, which is
					// passed on as the file path.
					String filePath = (String) msg.obj;
					int averageHeartRate = msg.arg1;
					binFileIsReady(filePath, averageHeartRate);
				}
			}
		};
		// Sized to LEAD_COUNT (8) so a status array exists before the first packet replaces it.
		mLeadFallStatus = new int[LEAD_COUNT];
		mLayoutInflater = LayoutInflater.from(g_reviewActivity);
		mRootView = (ViewGroup) g_reviewActivity.findViewById(originalRootViewId);
		LayoutInflater _inflater = LayoutInflater.from(g_reviewActivity);
		mLoadingView = _inflater.inflate(g_reviewActivity.getResources().getIdentifier("wr_loading_layout", "layout", g_reviewActivity.getPackageName()), null);
		// The back key is swallowed and outside touches are ignored, so the dialog closes only
		// through cancel() in code.
		mLoadingDialog = new Dialog(g_reviewActivity, g_reviewActivity.getResources().getIdentifier("wr_common_dialog", "style", g_reviewActivity.getPackageName())){
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				//屏蔽对话框手机返回键
				if(keyCode == KeyEvent.KEYCODE_BACK){
					Log.i("blb", "-----key event back");
					return true;
				}
				return super.onKeyDown(keyCode, event);
			}
		};
		mLoadingDialog.setCanceledOnTouchOutside(false);// 直接禁止点击对话框外部取消该对话框
		mLoadingDialog.setContentView(mLoadingView);
		Window loadingDialogWindow = mLoadingDialog.getWindow();
		loadingDialogWindow.getDecorView().setPadding(0, 0, 0, 0);	
		WindowManager.LayoutParams loadingDialogWindowLp = loadingDialogWindow.getAttributes();		
		loadingDialogWindowLp.gravity = Gravity.CENTER;	
		loadingDialogWindow.setAttributes(loadingDialogWindowLp);
		ViewGroup _contentView = (ViewGroup) g_reviewActivity.findViewById(contextRootViewId);
		mLayoutInflater.inflate(g_reviewActivity.getResources().getIdentifier("cardiograph_view_layout", "layout", g_reviewActivity.getPackageName()),_contentView, true);
		// Views are found on the activity after inflating into the content container;
		// cardiograph12View is static, so each new instance replaces it.
		cardiograph12View = (Cardiograph12View)g_reviewActivity.findViewById(g_reviewActivity.getResources().getIdentifier("digestView", "id", g_reviewActivity.getPackageName()));
		
		mGeneratePhotoPreView = (GeneratePhotoPreView)g_reviewActivity.findViewById(g_reviewActivity.getResources().getIdentifier("printPreShow", "id", g_reviewActivity.getPackageName()));
		mCountDown = (TextView) g_reviewActivity.findViewById(g_reviewActivity.getResources().getIdentifier("countDownTimer", "id", g_reviewActivity.getPackageName()));
		
		// Published globally; destroyResource later unregisters the receiver from it and finishes
		// it.
		AppBluetoothMsg.g_reviewActivity = g_reviewActivity;
		
		mCalculateHeartRate4Leads = new CalculateHeartRate4Leads();
		mRealTime_Simulation = isSim;
		mReceiveDataCount = 0;
		// Without isSim, neither the Bluetooth objects nor mHandlerPreView are created, and
		// startSearch and setTargetDeviceMacs rely on the reader made here.
		if(isSim){
			registerBluetoothReceiver(g_reviewActivity);
			mReceiveDataFromDevice = new ReceiveDataFromDevice(g_reviewActivity) {

				@Override
				public void write24HoursCmdStatus(boolean success) {}
			};
			AppBluetoothMsg.g_receiveDataFromDevice = mReceiveDataFromDevice;
			mReceiveDataFromDevice.setModel(model);
			if(targetMacs != null){
				mReceiveDataFromDevice.setTargetMacs(targetMacs);
			}
			// This is the shared BluetoothTools instance: base and frequency filters are on, the
			// muscle filter level comes from cus_muscleFilter, and filterRealTime below runs with
			// these settings.
			mBluetoothTools = BluetoothTools.getBluetoothToolsInstance();
			mBluetoothTools.setBaseFilter(true);
			mBluetoothTools.setMuscleFilter(cus_muscleFilter);
			mBluetoothTools.setFreFilter(true);
			
			// Runs on the main looper and is public and static, so it is reachable without an
			// instance. Each branch acts only when the message code matches the device version
			// recorded in AppBluetoothMsg, and an arg1 of 0 marks a usable packet.
			mHandlerPreView = new Handler(g_reviewActivity.getMainLooper()){

				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					
					//版本1的数据包处理
					if(msg.what == DEAL_PACKAGE_DATA && AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_1){
						int _status = msg.arg1;
						if(_status == 0){
							CompletePackageData _receiveData = (CompletePackageData) msg.obj;
							/**
							 * 取到的原始数据，按导联排列的二维数组
							 */
							short[][] originalPoints_customOrder = _receiveData.getDataFromPackage();
							/**
							 * 读取导联脱落状态和电量
							 */
							mLeadFallStatus = _receiveData.getLeadStatus();
							mPowerStatus   =  _receiveData.getPower();
							
							refreshPower_LeadFall(mPowerStatus,mLeadFallStatus);
							
							/**
							 * 转化为一维数组后滤波，再转回二维数组
							 */
							short[] _tempOneDimenArray = _receiveData.transformTwoDimensArrayToOneDimenArray(originalPoints_customOrder);		
							// Filtering runs on the flat array with LEAD_COUNT channels; the
							// result is then rebuilt into per-lead rows before drawing.
							_tempOneDimenArray = mBluetoothTools.filterRealTime(_tempOneDimenArray,LEAD_COUNT);
							originalPoints_customOrder = _receiveData.transformOneDimenArrayToTwoDimensArray(_tempOneDimenArray);
							cardiograph12View.addSourcePointNewSecond(originalPoints_customOrder,mBluetoothTools.getMuscleFilterSwitch());
							
							// While recording, every good packet is appended; version 1 does not
							// track gaps.
							if(mDigestFlag1){
								mRealTimeHeartRatePackage.add(_receiveData);
								
								// The countdown shows 15 minus the number of full groups of 31:
								// after 31 packets it shows 14, and after 62 it shows 13.
								if(mRealTimeHeartRatePackage.size()%31 == 0){
									mCountDown.setText(15-mRealTimeHeartRatePackage.size()/31 + "");
								}
								// Reaches zero when the list holds 465 packets (465/31 = 15); the
								// flag is cleared first, so no more packets are added while the
								// worker reads the list.
								if(15-mRealTimeHeartRatePackage.size()/31 == 0){
									mDigestFlag1 = false;
									mSavingData = true;
									mLoadingDialog.show();
									/**
									 * 生成图片或将心电数据写入本地文件
									 */
									if(mGenLocalHeartRateImageFlag){
										// Conversion and saving run off the main thread; the list
										// is cleared only after that work returns, and the result
										// comes back through mHandlerDrawView.
										new Thread(){
											@Override
											public void run() {
												super.run();
												generateHeartRatePicture();
												mRealTimeHeartRatePackage.clear();
											}
										}.start();
									}else{
										new Thread(){
											@Override
											public void run() {
												super.run();
												saveHeartRateBinData();
												mRealTimeHeartRatePackage.clear();
											}
										}.start();
									}
								}
							}
							
							// Capped so the counter stops at 1001 on long sessions.
							if(mReceiveDataCount <= 1000){
								mReceiveDataCount++;
							}
							
							/**
							 * 接收下位机前50个数据包，之后隐藏解析进程
							 */
							if(mReceiveDataCount >= 50 && !mSavingData){
								mLoadingDialog.cancel();
							}
						}else{
							int _exception = msg.arg1;
						}
					}else if(msg.what == DEAL_PACKAGE_DATA2 && AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_2){
						int _status = msg.arg1;
						if(_status == 0){
							CompletePackageData2 _receiveData = (CompletePackageData2) msg.obj;
							short[][] dataFromPackage = _receiveData.getDataFromPackage();
							short[] _tempOneDimenArray = _receiveData.transformTwoDimensArrayToOneDimenArray(dataFromPackage);
							_tempOneDimenArray = mBluetoothTools.filterRealTime(_tempOneDimenArray,LEAD_COUNT);
							dataFromPackage = _receiveData.transformOneDimenArrayToTwoDimensArray(_tempOneDimenArray);
									
							mLeadFallStatus = _receiveData.getLeadStatus();
							mPowerStatus   =  _receiveData.getPower();
							refreshPower_LeadFall(mPowerStatus,mLeadFallStatus);
							
							Log.i("lyj", "--------filter result:" + dataFromPackage.length);

							// Version 2 frame numbers wrap from 255 to 0; the number decides where
							// the packet goes in mRealTimeHeartRatePackage2.
							int dataFrameSequence = _receiveData.getFrameSequence();
							/**
							 * 如果第一次接收到数据包，初始化上一次接收到数据包的DDD字段
							 */
							if(mLastReceiveDataFrameSequence == -1){
								// The first packet after startSearch is only drawn and never
								// stored, even while recording.
								mLastReceiveDataFrameSequence = dataFrameSequence;
								/**
								 * 实时显示心电包信息
								 */
								cardiograph12View.addSourcePointNewSecond(dataFromPackage,mBluetoothTools.getMuscleFilterSwitch());
							}else{
								// Counted before the ordering check, so any packet numbered 0,
								// including a repeated one, adds a wrap.
								if(mDigestFlag2){
									/**
									 * 每次接收到0号数据包，数量+1
									 */
									if(dataFrameSequence == 0){
										mReceive255TotalCount++;
									}
									Log.i("blb", "----------blb package2 size:" + mRealTimeHeartRatePackage2.size() + ", total 255count:" + mReceive255TotalCount);
								}
								/**
								 * 当前包的帧序号不小于上一包帧序号+1（模256），或为0且上一包不为0时按新包处理，否则覆盖列表中对应位置的包
								 */
								if(dataFrameSequence >= ((mLastReceiveDataFrameSequence + 1) % 256) || (dataFrameSequence == 0 && mLastReceiveDataFrameSequence != 0)){
									// Example: with last 10, packet 12 passes (12 >= 11), while
									// packet 10 again fails and goes to the overwrite branch.
									// After last 255 the bound is 0, so any number passes.
									mLastReceiveDataFrameSequence = dataFrameSequence;
									/**
									 * 实时显示心电包信息
									 */
									cardiograph12View.addSourcePointNewSecond(dataFromPackage,mBluetoothTools.getMuscleFilterSwitch());
									if(mDigestFlag2){
										int size = mRealTimeHeartRatePackage2.size();
										/**
										 * 设定在列表中接收此数据包的基准位置
										 */
										if(mInitialPackageDistanceWith0 == -1){
											// The first stored packet of each recording fixes index 0 of the list.
											mInitialPackageDistanceWith0 = dataFrameSequence;
										}
										// The index is wraps*256 + frame - base. With base 200,
										// frame 203 and no wrap it is 3; after one wrap, frame 0
										// gives 256 + 0 - 200 = 56. A negative index, such as a
										// frame below the base before any wrap, is dropped.
										int packageIndex = mReceive255TotalCount*256 + dataFrameSequence - mInitialPackageDistanceWith0;
										if(packageIndex >= 0){
											/**
											 * 用null填充丢失的数据包所在位置
											 */
											for(int j=size; j<packageIndex; j++){
												// Gaps are padded with null: with 1 entry stored and
												// index 3, nulls go to positions 1 and 2, and the
												// packet is then added at 3, making the size index +
												// 1.
												mRealTimeHeartRatePackage2.add(j, null);
											}
											/**
											 * 将当前数据包存放在对应的位置
											 */
											mRealTimeHeartRatePackage2.add(packageIndex, _receiveData);
										}
									}
								}else{
									if(mDigestFlag2){
										// An older or repeated frame replaces the entry at its
										// computed index, which fills a null gap or overwrites an
										// earlier copy; an index outside the list is ignored.
										int packageIndex = mReceive255TotalCount*256 + dataFrameSequence - mInitialPackageDistanceWith0;
										if(packageIndex >= 0 && packageIndex < mRealTimeHeartRatePackage2.size()){
											mRealTimeHeartRatePackage2.set(packageIndex, _receiveData);
										}
									}
								}
								
								if(mDigestFlag2){
									// Uses the same 31-per-step countdown, based on list size, so
									// null gaps count toward the 465 entries.
									if(mRealTimeHeartRatePackage2.size()%31 == 0){
										mCountDown.setText(15-mRealTimeHeartRatePackage2.size()/31 + "");
									}
									if(15-mRealTimeHeartRatePackage2.size()/31 == 0){
										mDigestFlag2 = false;
										mSavingData = true;
										mLoadingDialog.show();
										/**
										 * 生成图片或将心电数据写入本地文件
										 */
										if(mGenLocalHeartRateImageFlag){
											new Thread(){
												@Override
												public void run() {
													super.run();
													generateHeartRatePicture();
													mRealTimeHeartRatePackage2.clear();
												}
											}.start();
										}else{
											new Thread(){
												@Override
												public void run() {
													super.run();
													saveHeartRateBinData();
													mRealTimeHeartRatePackage2.clear();
												}
											}.start();
										}
									}
								}
								
							}
							
							if(mReceiveDataCount <= 1000){
								mReceiveDataCount++;
							}
							
							/**
							 * 接收下位机前50个数据包，之后隐藏解析进程
							 */
							if(mReceiveDataCount >= 50 && !mSavingData){
								mLoadingDialog.cancel();
							}
						}
					} 
					else if(msg.what == DEAL_CLEAR_DATA){
						// Clears the data drawn in the chart.
						cardiograph12View.resetAllDataDouglas();
					}
				}
			};
			
			mDisconnectedRandomInt = RandomIntToJudgeDisconnectedDevice.getInstance().nextInt();
		}
	}

	/**
	 * 将采集到的心电数据包保存为bin文件，并通知平均心率
	 */
	private String saveHeartRateBinData(){
		// Runs on a worker thread. Which list is written depends on the recorded device version,
		// and the returned string stays empty when the version is neither 1 nor 2. mHeartRateList
		// is passed to the save call, and its contents are averaged afterwards.
		String _checkTime = "";
		if(AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_1){
			_checkTime = mBluetoothTools.saveCompletePackageData(mRealTimeHeartRatePackage,mTargetPictureFileNamePrefix,mHeartRateList);
		}else if(AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_2){
			_checkTime = mBluetoothTools.saveCompletePackageData2(mRealTimeHeartRatePackage2,mTargetPictureFileNamePrefix,mHeartRateList);
		}
		
		Message _msg = mHandlerDrawView.obtainMessage();
		_msg.what = SAVE_HEART_RATE_DATA;
		_msg.obj = _checkTime;
		
		// Takes a truncated integer average: rates 70, 80 and 76 give 226/3 = 75. A zero sum,
		// including an empty list, reports 0 and avoids dividing by zero.
		int sum = 0;
		for(int i=0;i<mHeartRateList.size();i++){
			sum += mHeartRateList.get(i);
		}
		if(sum == 0){
			_msg.arg1 = 0;
		}else{
			_msg.arg1 = sum / mHeartRateList.size();
		}
		// Delivered on the thread that built mHandlerDrawView, where the UI is updated and
		// binFileIsReady is called.
		mHandlerDrawView.sendMessage(_msg);
		return _checkTime;
	}
	
	/**
	 * Runs on a worker thread after recording. It converts the stored packets into drawable points
	 * using 25 and mSmallGridWidth, computes per-channel extremes, fills mPrintBeanInfo with the
	 * check time and average, then asks the main thread to draw and capture. mPrintBeanInfo is set
	 * only when startDigestHeartRateData received the image flag, which is the only path that
	 * calls this method.
	 */
	private void generateHeartRatePicture(){
		/**
		 * 将接收到的数据转化为蓝牙库支持的数据格式
		 */
		if(AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_1){
			mEffectivePointFromCompletePackage = mBluetoothTools.convertCompletePackageDataToEffectivePointData(mRealTimeHeartRatePackage,25,mSmallGridWidth,mHeartRateList,mTargetPictureFileNamePrefix);
			/**
			 * 获得12通道的最大最小值
			 */
			Card12MaxMinArrays = mBluetoothTools.getMaxMin12(mEffectivePointFromCompletePackage);
		}else if(AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_2){
			mEffectivePointFromCompletePackage = mBluetoothTools.convertCompletePackageDataToEffectivePointData2(mRealTimeHeartRatePackage2,25,mSmallGridWidth,mHeartRateList,mTargetPictureFileNamePrefix);
			/**
			 * 获得12通道的最大最小值
			 */
			Card12MaxMinArrays = mBluetoothTools.getMaxMin12(mEffectivePointFromCompletePackage);
		}
		
		/**
		 * 配置打印管理对象
		 */
		mPrintBeanInfo.setCheckTime(transformDataFormation(Long.parseLong(mTargetPictureFileNamePrefix)));
		/**
		 * 计算流采集的平均心率 
		 */
		int sum = 0;
		// Uses the same truncated integer average as saveHeartRateBinData, stored as text; an
		// empty or all-zero list gives "0".
		for(int i=0;i<mHeartRateList.size();i++){
			sum += mHeartRateList.get(i);
		}
		
		if(sum == 0){
			mPrintBeanInfo.setAverageHeartRate(sum + "");
		}else{
			sum /= mHeartRateList.size();
			mPrintBeanInfo.setAverageHeartRate(sum + "");
		}
		// Only the message is sent here; the preview view is updated on the handler's thread.
		mHandlerDrawView.sendEmptyMessage(NOTIFY_DATA_CHANGE);
	}
	
	/**
	 * Formats epoch milliseconds with two spaces between date and time, using the default locale
	 * and time zone.
	 */
	private String transformDataFormation(long date){
		String pattern = "yyyy-MM-dd  HH:mm:ss";
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date _date = new Date(date);		
		String regDate = sdf.format(_date);
		Log.i("blb", "---------time:" + regDate);
		return regDate;
	}
	
	/**
	 * Arms recording for the next packets. Call it after the device version is known; for any
	 * other version neither flag is set, yet the countdown still appears. For version 2 it resets
	 * the base frame and wrap count so indexes restart at 0, and checkTimeStamp becomes the file
	 * name prefix.
	 */
	public void startDigestHeartRateData(long checkTimeStamp,PrintBeanInfo printBeanInfo,boolean genHeartImageFlag){
		mGenLocalHeartRateImageFlag = genHeartImageFlag;
		if(genHeartImageFlag){
			mPrintBeanInfo = printBeanInfo;
		}
		if(AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_1){
			mDigestFlag1 = true;
		}else if(AppBluetoothMsg.g_remoteDeviceVersion == ReceiveDataFromDevice.REMOTE_DEVICE_VERSION_2){
			mInitialPackageDistanceWith0 = -1;
			mReceive255TotalCount = 0;
			mDigestFlag2 = true;
		}
		mTargetPictureFileNamePrefix = checkTimeStamp + "";
		mCountDown.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Uses the width and height from the layout params, so the view needs explicit pixel sizes
	 * there; RGB_565 has no alpha channel.
	 */
	private Bitmap convertViewToBitmap(View view){   
	      Bitmap bitmap = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.RGB_565);
	      Log.i("blb", "-------convert view's height, :" + view.getLayoutParams().height + ", width: " + view.getLayoutParams().width + ", getHeight:" + view.getHeight() );
	      view.draw(new Canvas(bitmap));   
	     return bitmap;   
	}
	
	/**
	 * Writes the bitmap as PNG, named by the prefix, into the doctor folder on external storage;
	 * the folder itself is not created here. Errors are only logged, and the File is returned
	 * either way.
	 */
	private File saveBitmap(Bitmap bitmap,String picturePrefix) {  
		Log.e("lyj","保存图片");  
		File f = new File(Environment.getExternalStorageDirectory()+"/doctor/", picturePrefix +".png");  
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
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);  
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
	
	/**
	 * Every action is ignored until startSearch sets mReceiveBluetoothAction; after that, events
	 * are forwarded to the subclass callbacks, and a registration error is only logged.
	 */
	private void registerBluetoothReceiver(final Activity g_reviewActivity){

		mStateReceiver = new BroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				
				if(mReceiveBluetoothAction){
					if(action.equals(BluetoothDevice.ACTION_FOUND)){
						foundDevice();
					}
					
					if(action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)){
						// Reports status 1 and closes the loading dialog when discovery ends with
						// no socket, and reports 0 when a socket exists.
						if(ReceiveDataFromDevice.mBTSocket == null){
							discoveryFinish(1);
							mLoadingDialog.cancel();
						}else{
							discoveryFinish(0);
						}
					}
					
					if(action.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)){
						startDiscovery();
					}
					
					if(action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)){
						// The version check is sent before connectedRemoteDevice is called.
						sendStartCMDToDevice();
						connectedRemoteDevice();
					}
					
					if(action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)){
						// Only the instance whose token matches the current shared value releases
						// the reader and reports the disconnect.
						if(mDisconnectedRandomInt == RandomIntToJudgeDisconnectedDevice.getInstance().getValue()){
							mReceiveDataFromDevice.releaseReadWriteRelevantProperty();
							disconnectedRemoteDevice();
						}
					}
					
					if(action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)){
						int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
								BluetoothAdapter.ERROR);
						// Maps the adapter state to the four callbacks; any other value, such as
						// the ERROR default, calls nothing.
						switch (state) {
						case BluetoothAdapter.STATE_OFF:
							bluetoothOff();
							break;
						case BluetoothAdapter.STATE_ON:
							bluetoothOn();
							break;
						case BluetoothAdapter.STATE_TURNING_OFF:
							bluetoothOffing();
							break;
						case BluetoothAdapter.STATE_TURNING_ON:
							bluetoothOning();
							break;
						}
					}
				}
			}
		};
		
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(BluetoothDevice.ACTION_FOUND);
		mFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
		mFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		mFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
		mFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		mFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		
		try{
			g_reviewActivity.registerReceiver(mStateReceiver, mFilter);
		} catch (Exception e2) {
			Log.i("blb", "-------register recevier exception error");
		}
	}
	
	private BroadcastReceiver mStateReceiver;
	public abstract void foundDevice();
	public abstract void discoveryFinish(int status);
	public abstract void connectedRemoteDevice();
	public abstract void disconnectedRemoteDevice();
	public abstract void startDiscovery();
	public abstract void bluetoothOn();
	public abstract void bluetoothOning();
	public abstract void bluetoothOff();
	public abstract void bluetoothOffing();
	public abstract void refreshPower_LeadFall(int ppower,int[] lleadFallStatus);
	public abstract void pictureIsReady(String filePath,int averageHeartRate);
	public abstract void binFileIsReady(String filePath,int averageHeartRate);
	public abstract void heartRateChangeCallBack(int heartRate);
	private boolean mReceiveBluetoothAction;
	/**
	 * Needs the sim-mode reader. Resets frame tracking so the next version 2 packet is treated as
	 * the first, and shows the loading dialog until 50 packets have arrived.
	 */
	public void startSearch(){
		mReceiveBluetoothAction = true;
		mReceiveDataFromDevice.startBTSearch();
		mLastReceiveDataFrameSequence = -1;
		mReceive255TotalCount = 0;
		mLoadingDialog.show();
	}
	
	/**
	 * 判断远端设备版本
	 */
	private void sendStartCMDToDevice(){
		mReceiveDataFromDevice.judgeRemoteDeviceVersion();
	}
	
	/**
	 * 发送结束指令
	 */
	private void sendEndCMDToDevice(){
		mReceiveDataFromDevice.sendEndCmdToDevice();
	}
	
	public static Handler mHandlerPreView;
	/**
	 * Static, so all instances share it; packets are added on the main thread, and the worker
	 * thread reads it and then clears it.
	 */
	private static List<CompletePackageData> mRealTimeHeartRatePackage = new ArrayList<CompletePackageData>();

	public void setTargetDeviceMacs(List<String> list){
		mReceiveDataFromDevice.setTargetMacs(list);
	}
	
	/**
	 * Does nothing unless isSim was true. It stops recording, sends the end command, destroys and
	 * unpublishes the reader, unregisters the receiver, finishes the activity and drops the static
	 * handler. The second set of checks finds those globals already null and skips them.
	 */
	public void destroyResource(){
		if(mRealTime_Simulation){
			mDigestFlag1 = false;
			if(mRealTimeHeartRatePackage != null && mRealTimeHeartRatePackage.size() != 0){
				mRealTimeHeartRatePackage.clear();
			}
			
			if(AppBluetoothMsg.g_receiveDataFromDevice != null){
			
				AppBluetoothMsg.g_receiveDataFromDevice.sendEndCmdToDevice();
				AppBluetoothMsg.g_receiveDataFromDevice.destroy();
				AppBluetoothMsg.g_receiveDataFromDevice = null;
			}
			if(AppBluetoothMsg.g_reviewActivity != null){
				try{
					AppBluetoothMsg.g_reviewActivity.unregisterReceiver(mStateReceiver);
				} catch (Exception e2) {
					Log.i("blb", "unregister receiver error");
				}
				AppBluetoothMsg.g_reviewActivity.finish();
				AppBluetoothMsg.g_reviewActivity = null;
			}
			
			if(mHandlerPreView != null){
				mHandlerPreView = null;
			}
			
			//新版本2重置
			mDigestFlag2 = false;
			mInitialPackageDistanceWith0 = -1;
			mReceive255TotalCount = 0;
			mLastReceiveDataFrameSequence = -1;
			
			if(AppBluetoothMsg.g_receiveDataFromDevice != null){
				AppBluetoothMsg.g_receiveDataFromDevice.sendEndCmdToDevice();
				AppBluetoothMsg.g_receiveDataFromDevice.destroy();
				AppBluetoothMsg.g_receiveDataFromDevice = null;
			}
			
			if(mRealTimeHeartRatePackage2 != null && mRealTimeHeartRatePackage2.size() != 0){
				mRealTimeHeartRatePackage2.clear();
			}
			
			if(AppBluetoothMsg.g_reviewActivity != null){
				try{
					AppBluetoothMsg.g_reviewActivity.unregisterReceiver(mStateReceiver);
				} catch (Exception e2) {
					Log.i("blb", "unregister receiver error");
				}
				AppBluetoothMsg.g_reviewActivity.finish();
				AppBluetoothMsg.g_reviewActivity = null;
			}
			
			if(mHandlerPreView != null){
				mHandlerPreView = null;
			}
			AppBluetoothMsg.g_remoteDeviceVersion = 0;			
		}
	}
	
	/**
	 * The channel count passed to filterRealTime and the size of the initial lead status array.
	 */
	private static final int LEAD_COUNT = 8;
	
	private static int[] mLeadFallStatus;
	private static int mPowerStatus;
	/**
	 * Message codes for mHandlerPreView; each branch also checks the device version.
	 */
	public static final int DEAL_PACKAGE_DATA = 611;
	public static final int DEAL_PACKAGE_DATA2 = 612;
	/**
	 * 新版本2
	 */
	private static List<CompletePackageData2> mRealTimeHeartRatePackage2 = new ArrayList<CompletePackageData2>();
	/**
	 * 用来判断相邻两个数据包之间的间隔，防止数据包丢失
	 * 通过记录上一次接收到的帧序号DDD进行比对
	 */
	private int mLastReceiveDataFrameSequence = -1;
	/**
	 * 首个采集数据包的帧序号，作为列表存放的基准
	 */
	private int mInitialPackageDistanceWith0 = -1;
	/**
	 * 帧序号回到0的次数
	 */
	private int mReceive255TotalCount;
	/**
	 * Message code that makes the packet handler clear the chart.
	 */
	public static int DEAL_CLEAR_DATA = 701;
	
	private void setTargetDeviceMAC(String mac){}
	/**
	 * The what code for the bin file result on mHandlerDrawView.
	 */
	private static final int SAVE_HEART_RATE_DATA = 103;
	private static final int GET_SOCKET_SUCCESSFUL = 0;
	private static final int GET_SOCKET_FAILED = 1;

}
