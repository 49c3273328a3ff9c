/*
 * Scans for Bluetooth devices and reports matching ones to the caller's Handler as message what
 * 100. A device matches when its lower-cased name contains the configured model text and its
 * address begins with "00:". The constructor turns the adapter on if it is off and registers one
 * receiver on the activity for found, discovery-started, discovery-finished and adapter-state
 * broadcasts. All broadcasts are ignored until startBTSearch sets the receive flag, and again
 * after cancelBTSearch clears it. Each start schedules a delayed cancel of discovery, subclasses
 * learn through discoverFinished that discovery ended, and destroy unregisters the receiver and
 * drops the pending cancel.
 */
package com.bt.tools;

import android.app.Activity;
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

/**   
 * 蓝牙检索，将名称符合模组名称的设备通过Handler发送给界面。  
 */ 
public abstract class BluetoothBinding {
	/**
	 * Matched against the lower-cased device name with a case-sensitive contains, so only
	 * lower-case text can match; while it is null, no device is reported.
	 */
	private String targetModel;				//蓝牙对应的模组名称
	private Context mContext;
	public BluetoothAdapter mBTAdapter;
	private Activity mActivity;
	private Handler mHandler;
	public BroadcastReceiver mBTReceiver;
	/**
	 * Gates every broadcast, adapter state changes included; it stays false until startBTSearch
	 * runs.
	 */
	private boolean mReceiveBtAction = false;

	public BluetoothBinding(Context context, Activity activity, Handler handler) {
		// Toasts use the application context; the activity is kept separately because the receiver
		// is registered on it.
		mContext = context.getApplicationContext();
		mActivity = activity;
		mHandler = handler;
		// Any exception thrown during setup is logged and swallowed, so the receiver can be left
		// null and unregistered.
		init();
	}
	
	private void init() {
		try {
			BTInit();
		} catch (Exception e) {
			Log.e("bt",e.toString());
		}
	}
	
	private void BTInit() {
		mBTAdapter = BluetoothAdapter.getDefaultAdapter();
		if (mBTAdapter==null)
			Toast.makeText(mContext, " No devices supporting Bluetooth! ", Toast.LENGTH_SHORT).show();
		//判断设备是否开启，若没有开启则启动
		boolean bIsOpen = (mBTAdapter!=null && mBTAdapter.isEnabled());
		if (!bIsOpen) {
			Log.i("lyj", "----------bluetooth open error");
			if (mBTAdapter != null) {
				// enable() returns before the adapter is on; when STATE_ON arrives, the receiver
				// below starts a search, but only if startBTSearch had already set the flag.
				mBTAdapter.enable();
				Toast.makeText(mContext, "正在打开蓝牙!", Toast.LENGTH_SHORT).show();
			}
		} else {
			Log.i("lyj", "-----------bluetooth open success");
		}
		
		mBTReceiver = new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context content, Intent inIntent) {
				String action = inIntent.getAction();
				if (mReceiveBtAction){
					if (action.equals(BluetoothDevice.ACTION_FOUND)) {
						BluetoothDevice device = inIntent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
						String name = device.getName();
						Log.i("lyj","------------found device"+name);
						// Example: with model "abc", a device named "ABC-12" whose address starts
						// with "00:" passes, since "abc-12" contains "abc"; a device with a null
						// name is skipped.
						if (targetModel != null && name != null && name.toLowerCase().contains(targetModel) && device.getAddress().startsWith("00:")) {
							Log.i("lyj", "-------------name:" + device.getName() + ", address:" + device.getAddress());
							String deviceInfo = name + "    " + device.getAddress();
							// The message carries the name, four spaces, then the address, and it
							// is sent only when an activity was supplied.
							if (mActivity != null) {
								Message msg = mHandler.obtainMessage();
								msg.what = 100;
								msg.obj = deviceInfo;
								mHandler.sendMessage(msg);
							}
						}
					}
					if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
						discoverFinished();
					}
					if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {
					}
					
					if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
						switch (inIntent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
						case BluetoothAdapter.STATE_OFF:
							Log.i("lyj", "bluetooth off");
							break;
						case BluetoothAdapter.STATE_ON:
							Log.i("lyj", "bluetooth on");
				            try {
								Thread.sleep(200); //蓝牙已打开，稍等后再开始搜索
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							// Restarts discovery, and with it the 10 s stop timer, once the
							// adapter is on.
							startBTSearch();
							break;
						case BluetoothAdapter.STATE_TURNING_OFF:
						// Both transitional states fall through to the same log line.
						case BluetoothAdapter.STATE_TURNING_ON:
							Log.i("lyj", "bluetooth is offing");
						}
					}
				}
				
			}
		};
		
		//注册过滤广播
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		// Registration needs a non-null activity, and destroy must later unregister on that same
		// activity.
		mActivity.registerReceiver(mBTReceiver, filter);
	}

	//延时停止搜索
	private Handler mStopDiscovery = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			mBTAdapter.cancelDiscovery();
		};
	};
	
	public void startBTSearch()
	{
		// The flag is set even when there is no adapter, so later broadcasts are still processed.
		mReceiveBtAction = true;
		if (mBTAdapter == null)
			return;
		mBTAdapter.startDiscovery();
		// Discovery is cancelled 10 s after the latest start. A pending stop from an earlier start
		// is dropped first.
		mStopDiscovery.removeMessages(100);
		mStopDiscovery.sendEmptyMessageDelayed(100, 10000);
		Log.i("lyj", "--------start search");
	}
	
	public void cancelBTSearch()
	{
		// The flag is cleared before the cancel, so the DISCOVERY_FINISHED broadcast caused by
		// this cancel arrives after it and is not passed to discoverFinished.
		mReceiveBtAction = false;
		if (mBTAdapter != null && mBTAdapter.isDiscovering())
			mBTAdapter.cancelDiscovery();
	}
	/**
	 * Called when discovery ends while broadcasts are being received, including the stop that
	 * comes 10 s after the latest start.
	 */
	abstract public void discoverFinished();
	
	/**   
	 * setModel(设置对应蓝牙模组名称)  
	 */ 
	public void setModel(String inSupportBTModels)
	{
		// Takes effect from the next ACTION_FOUND; pass lower-case text, because the receiver
		// compares it with the lower-cased name.
		targetModel = inSupportBTModels;
	}
	
	/**   
	 * destroy(注销蓝牙广播接收)  
	 */ 
	public void destroy()
	{
		// Unregistering the same receiver a second time throws IllegalArgumentException, so call
		// this once.
		mActivity.unregisterReceiver(mBTReceiver);
		mStopDiscovery.removeMessages(100);
	}
}
