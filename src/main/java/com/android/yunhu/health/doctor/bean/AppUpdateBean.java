package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** The newest app version: its version code, download url, notes and update type (1 forced). */
public class AppUpdateBean extends BaseBean {
    public String code;
    public String url;
    public String edition_desc;
    public Integer update_type;
}
