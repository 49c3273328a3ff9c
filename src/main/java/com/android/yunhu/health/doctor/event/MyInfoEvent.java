package com.android.yunhu.health.doctor.event;

/**
 * EventBus message: Asks MainActivity to show the "my" tab.
 */
public class MyInfoEvent {
}
