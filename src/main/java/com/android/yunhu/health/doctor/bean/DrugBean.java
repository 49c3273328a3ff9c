package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** A drug of the clinic's stock, found by its bar code. */
public class DrugBean extends BaseBean {
    public String id;
    public String name;
    public String barcode;
    public String spec;
    public String price;
}
