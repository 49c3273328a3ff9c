package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** A menu entry of the clinic's mini program. */
public class MiniProgramMenuBean extends BaseBean {
    public String name;
    public String url;
}
