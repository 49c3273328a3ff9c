package com.android.yunhu.health.doctor.event;

/**
 * EventBus message: Asks MainActivity to show the home tab.
 */
public class IndexEvent {
}
