package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** A configuration entry of the clinic's mini program. */
public class ConfigBean extends BaseBean {
    public String name;
    public String value;
}
