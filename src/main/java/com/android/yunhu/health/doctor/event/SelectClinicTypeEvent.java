package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the clinic-type picker (activity_select_clinic_type): its action bar. */
public class SelectClinicTypeEvent extends ActionBarEvent {

    public SelectClinicTypeEvent(LibActivity activity) {
        super(activity);
    }
}
