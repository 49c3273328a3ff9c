package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** An inspection brand (laboratory) of a price area. */
public class BrandBean extends BaseBean {
    public int id;
    public String brand_name;
    public String description;
    public String main_image;
    public String logo;
    public boolean recommend;
    public boolean is_quick_check;
    public boolean isSelect;
}
