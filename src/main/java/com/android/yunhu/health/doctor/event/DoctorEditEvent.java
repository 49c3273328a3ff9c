package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the doctor-introduction screen (activity_doctor_edit): its action bar. */
public class DoctorEditEvent extends ActionBarEvent {

    public DoctorEditEvent(LibActivity activity) {
        super(activity);
    }
}
