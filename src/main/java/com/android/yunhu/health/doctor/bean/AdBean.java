package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** An ad: the image in body; callbackType 1 opens callbackBody (a URL) when clicked. */
public class AdBean extends BaseBean {
    public String body;
    public int callbackType;
    public String callbackBody;
}
