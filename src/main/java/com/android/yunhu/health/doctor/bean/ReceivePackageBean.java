/*
 * A titled package holding a list of gifts. getGift_list returns the stored list itself, which is
 * null when unfilled.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.List;

/** A gift package of coupons. */
public class ReceivePackageBean extends BaseBean {
    private String title;
    private List<GiftBean> gift_list;

    public String getTitle() { return title; }
    public List<GiftBean> getGift_list() { return gift_list; }

    /**
     * One coupon: its name, face value, the order amount it needs and its usable period, all kept
     * as strings.
     */
    public static class GiftBean extends BaseBean {
        private String name;
        private String price;
        /**
         * A string like price, so it must be parsed before it can be compared with an order total.
         */
        private String price_limit;
        private String start_using_time;
        private String end_using_time;

        public String getName() { return name; }
        public String getPrice() { return price; }
        public String getPrice_limit() { return price_limit; }
        public String getStart_using_time() { return start_using_time; }
        public String getEnd_using_time() { return end_using_time; }
    }
}
