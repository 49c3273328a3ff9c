package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** The clinic's account version (3 trial) and the trial days left. */
public class VersionStatusBean extends BaseBean {
    private String version;
    private String surplus_day;

    public String getVersion() { return version; }
    public String getSurplus_day() { return surplus_day; }
}
