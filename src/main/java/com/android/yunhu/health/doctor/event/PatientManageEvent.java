package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the patient list screen (activity_patient_management): its action bar. */
public class PatientManageEvent extends ActionBarEvent {

    public PatientManageEvent(LibActivity activity) {
        super(activity);
    }
}
