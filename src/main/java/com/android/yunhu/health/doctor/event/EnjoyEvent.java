package com.android.yunhu.health.doctor.event;

/**
 * EventBus message: Asks MainActivity to show the workbench tab.
 */
public class EnjoyEvent {
}
