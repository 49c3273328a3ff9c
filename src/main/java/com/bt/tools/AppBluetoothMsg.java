package com.bt.tools;

import android.app.Activity;

/**
 * 通信库类。 
 */ 
public class AppBluetoothMsg{
	//library version
	public static final String LIB_VERSION = "1.2.1";
	
	//接收蓝牙设备检测数据回调
	public static ReceiveDataFromDevice g_receiveDataFromDevice;
	//检测界面的activity
	public static Activity g_reviewActivity;
	
	
	//远端设备版本号
	public static int g_remoteDeviceVersion;
	//源版本号字符串
	public static String g_remoteDeviceVersionSourceString = "";
	
}
