package com.android.yunhu.health.doctor.event;

import com.android.yunhu.health.doctor.bean.PatientListBean;

/**
 * EventBus message: a patient's details (tags) changed, so lists showing the patient refresh it.
 */
public class PatientBusEvent {
    public PatientListBean patientListBean;

    public PatientBusEvent(PatientListBean patientListBean) {
        this.patientListBean = patientListBean;
    }

    public PatientListBean getPatientListBean() {
        return patientListBean;
    }
}
