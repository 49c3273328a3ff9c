package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/**
 * The content of the QR code a patient scans to pay an order (PatientPayActivity).
 */
public class PatientPayBean extends BaseBean {
    public String type;
    public String order_sn;
    public String order_type;
}
