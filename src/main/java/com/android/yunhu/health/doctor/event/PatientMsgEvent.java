package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the patient messages screen (activity_patient_msg): its action bar. */
public class PatientMsgEvent extends ActionBarEvent {

    public PatientMsgEvent(LibActivity activity) {
        super(activity);
    }
}
