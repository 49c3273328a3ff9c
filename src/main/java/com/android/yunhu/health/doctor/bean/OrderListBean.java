/*
 * Holds one order's number, title, price, payment status and creation time. Only getters exist, so
 * the class never assigns its own fields, and an unfilled instance returns null strings and 0.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/** An order of a patient. */
public class OrderListBean extends BaseBean {
    private String order_sn;
    private String title;
    private String price;
    private int pay_status;
    private String create_time;

    public String getOrder_sn() { return order_sn; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public int getPay_status() { return pay_status; }
    public String getCreate_time() { return create_time; }
}
