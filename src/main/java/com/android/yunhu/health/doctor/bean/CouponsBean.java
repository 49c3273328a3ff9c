/*
 * Holds one voucher record as public fields with no logic of its own, so every value is whatever
 * the caller or parser put there, and null, zero or empty are all possible; toString writes every
 * field into one readable line.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/**
 * @desc    代金券
 */
public class CouponsBean extends BaseBean {

    public int id;
    public String code;
    public String title;
    public String desc;
    public String activeDate;
    public String startDate;
    public String endDate;
    /**
     * Price and limit are kept as text while couponPrice is a double, and nothing in this class
     * converts between them or keeps them in step.
     */
    public String price;
    public String limit;
    public int type;
    public String doctorName;
    public int doctorId;
    public String orderId;
    public int state;           //券使用状态，1、未使用；2、全部使用；3、已退款；
    public int amount;         //数量
    public double couponPrice; //券额
    public String voucher_voucherprice;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as code='null' and an empty
        // string as code='', which tells the two cases apart in the output.
        return "CouponsBean{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", activeDate='" + activeDate + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", price='" + price + '\'' +
                ", limit='" + limit + '\'' +
                ", type=" + type +
                ", doctorName='" + doctorName + '\'' +
                ", doctorId=" + doctorId +
                ", orderId='" + orderId + '\'' +
                ", state=" + state +
                ", amount=" + amount +
                ", couponPrice=" + couponPrice +
                ", voucher_voucherprice='" + voucher_voucherprice + '\'' +
                '}';
    }
}
