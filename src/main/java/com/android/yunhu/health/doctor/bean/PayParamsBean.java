/*
 * A mutable holder of what the result page shows. Callers fill it through setters, except isRenew,
 * which is written directly. The int and boolean fields start at 0 and false, so an instance
 * counts as neither an inspection order nor a renewal until they are set.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/**
 * What the payment result page (PaySuccessActivity) shows: the paid order, who paid, how much and
 * from where. type 1 is an inspection order; isRenew 1 or 2 marks a renewal or upgrade payment.
 */
public class PayParamsBean extends BaseBean {
    private String order_number;
    private String name;
    private String mobile;
    /**
     * The amount is stored as a string, so arithmetic or comparison on it needs parsing first.
     */
    private String payment_price;
    private String fromType;
    private String hospital_name;
    /**
     * Defaults to 0, which is not the inspection value 1, so an order counts as an inspection only
     * after setType(1).
     */
    private int type;
    private boolean poct;
    /**
     * A public field with no accessor, unlike the others. Its default of 0 is neither 1 nor 2, so
     * an unset instance is an ordinary payment.
     */
    public int isRenew;

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPayment_price() {
        return payment_price;
    }

    public void setPayment_price(String payment_price) {
        this.payment_price = payment_price;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPoct() {
        return poct;
    }

    public void setPoct(boolean poct) {
        this.poct = poct;
    }
}
