package com.android.yunhu.health.doctor.event;

/**
 * EventBus message: Sticky mark of an inspection order in progress; MainActivity removes it on resume.
 */
public class InspectionEvent {
}
