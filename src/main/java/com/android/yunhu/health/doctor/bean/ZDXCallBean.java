/*
 * Holds one patient phone number behind a getter and setter, with no check of its format.
 */
package com.android.yunhu.health.doctor.bean;

public class ZDXCallBean {
    String patientPhone;       //病人手机号	string

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }
}
