package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/**
 * The patient a charge or an order is being made for (YunhuYJ.surveyorBean): picked from the
 * patient list or handed over by a web page.
 */
public class SurveyorBean extends BaseBean {
    public String id;
    public String name;
    public String sex;
    public String age;
    public String BirthDay;
    public String mobile;
    public String patientNo;
    public String tag;
    public String note;
}
