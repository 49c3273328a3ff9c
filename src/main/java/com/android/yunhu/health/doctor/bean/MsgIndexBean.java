package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** The doctor's unread message counts, by kind, and the lucky draws left. */
public class MsgIndexBean extends BaseBean {
    public String bind_unread_number;
    public String patient_unread_number;
    public String system_unread_number;
    public String expert_unread_number;
    public String lucky_draw_number;
}
