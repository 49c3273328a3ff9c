package com.android.yunhu.health.doctor.bean;

/**
 * EventBus message: the unread count shown on the workbench tab.
 */
public class WorkBenchNumberChangeBean {
    public String num;

    public WorkBenchNumberChangeBean(String num) {
        this.num = num;
    }
}
