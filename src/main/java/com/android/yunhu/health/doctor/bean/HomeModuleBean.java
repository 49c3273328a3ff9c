package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** A section of the home page, named by its mark. */
public class HomeModuleBean extends BaseBean {
    private String mark;
    private String name;

    public String getMark() { return mark; }
    public String getName() { return name; }
}
