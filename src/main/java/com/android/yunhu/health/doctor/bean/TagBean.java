package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** A tag the doctor gave a patient. */
public class TagBean extends BaseBean {
    public int id;
    public String name;
    public boolean isSelect;
}
