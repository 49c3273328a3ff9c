package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** A user's coupon about to be verified (used) at the clinic. */
public class VerificationDetailBean extends BaseBean {
    public String coupon_id;
    public String title;
    public String price;
    public String user_name;
    public String mobile;
    public String end_date;
    public int state;
}
