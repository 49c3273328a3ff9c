/*
 * Public fields for a visit's id, time, diagnosis and doctor name. Nothing here sets or checks
 * them.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** A visit of a patient. */
public class VisitBean extends BaseBean {
    public String id;
    public String visit_time;
    public String diagnosis;
    public String doctor_name;
}
