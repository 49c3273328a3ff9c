package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** A specimen tube of an order: its bar code, count and suggested volume. */
public class PipeBean extends BaseBean {
    public String name;
    public String code;
    public int num;
    public int imageId;
    public int color;
    public boolean isOrg;
    public String specimen_count;
}
