package com.android.yunhu.health.doctor.bean;

/**
 * EventBus message: a patient's chat message arrived, so unread counts are refreshed.
 */
public class PushPatientReceiptBean {
}
