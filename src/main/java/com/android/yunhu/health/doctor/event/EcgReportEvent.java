package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the ECG report screen (activity_ecg_report): its action bar. */
public class EcgReportEvent extends ActionBarEvent {

    public EcgReportEvent(LibActivity activity) {
        super(activity);
    }
}
