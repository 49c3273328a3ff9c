package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** A chat session between the doctor and a patient. */
public class SessionConversationBean extends BaseBean {
    public String session_id;
    public String patient_id;
    public String patient_name;
    public String doctor_id;
}
