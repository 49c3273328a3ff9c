package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the ECG records screen (activity_ecg_database): its action bar. */
public class EcgDatabaseEvent extends ActionBarEvent {

    public EcgDatabaseEvent(LibActivity activity) {
        super(activity);
    }
}
