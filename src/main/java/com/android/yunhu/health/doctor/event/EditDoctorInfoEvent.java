package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the doctor profile screen (activity_edit_doctor_info): its action bar. */
public class EditDoctorInfoEvent extends ActionBarEvent {

    public EditDoctorInfoEvent(LibActivity activity) {
        super(activity);
    }
}
