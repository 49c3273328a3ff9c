package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** A charge order: its id and order number. */
public class ZingBean extends BaseBean {
    public String id;
    public String orderno;
    public String money;
}
