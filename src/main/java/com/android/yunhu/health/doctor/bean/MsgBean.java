package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** A message to the doctor. */
public class MsgBean extends BaseBean {
    public String msg;
}
