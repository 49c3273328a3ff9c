package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the patient picker (activity_select_patient): its action bar. */
public class SelectPatientEvent extends ActionBarEvent {

    public SelectPatientEvent(LibActivity activity) {
        super(activity);
    }
}
