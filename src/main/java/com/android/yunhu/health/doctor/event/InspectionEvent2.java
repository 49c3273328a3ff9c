package com.android.yunhu.health.doctor.event;

/**
 * Sticky EventBus message: an order was placed from the inspection sheet, so PaySuccessActivity
 * offers the way back home; MainActivity removes it on resume.
 */
public class InspectionEvent2 {
}
