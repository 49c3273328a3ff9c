/*
 * Coupon types arranged as a filter. CouponType has no fields of its own; each DataBean is a group
 * with a name, a type and its CouponTypesBean entries. check is the only field with a setter, so a
 * screen can mark entries while names and codes stay fixed.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.List;

/** The coupon filter: groups (DataBean) of coupon types. */
public class CouponType extends BaseBean {

    public static class DataBean extends BaseBean {
        private String name;
        private String type;
        private List<CouponTypesBean> coupon_types;

        public String getName() { return name; }
        public String getType() { return type; }
        public List<CouponTypesBean> getCoupon_types() { return coupon_types; }

        public static class CouponTypesBean extends BaseBean {
            private String name;
            private String coupon_type;
            /**
             * Defaults to false, so no entry starts checked until setCheck is called.
             */
            private boolean check;

            public String getName() { return name; }
            public String getCoupon_type() { return coupon_type; }
            public boolean isCheck() { return check; }
            public void setCheck(boolean check) { this.check = check; }
        }
    }
}
