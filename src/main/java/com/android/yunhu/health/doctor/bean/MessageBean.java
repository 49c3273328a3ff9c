package com.android.yunhu.health.doctor.bean;

/**
 * Sticky EventBus message: a new message arrived; the home page rings and refreshes its unread
 * count.
 */
public class MessageBean {
}
