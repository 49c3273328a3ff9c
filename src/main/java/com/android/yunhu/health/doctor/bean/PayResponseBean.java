/*
 * Groups three optional sections of the success page: a list of bottom ads, one course entry and
 * one gift package. The class only reads its fields back. Each getter returns the stored object
 * itself, which stays null when that section was never filled, so callers check before use.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.List;

/** What the payment success page shows: ads, a course and a gift package. */
public class PayResponseBean extends BaseBean {
    private List<BottomAdBean> bottom_ad;
    private EduBean edu;
    private ReceivePackageBean gift_bag;

    public List<BottomAdBean> getBottom_ad() { return bottom_ad; }
    public EduBean getEdu() { return edu; }
    public ReceivePackageBean getGift_bag() { return gift_bag; }

    /**
     * One bottom ad: an image address plus an int kind and a string payload that, taken together,
     * tell what a tap does.
     */
    public static class BottomAdBean extends BaseBean {
        private String resource_url;
        private int callback_type;
        private String callback_body;

        public String getResource_url() { return resource_url; }
        public int getCallback_type() { return callback_type; }
        public String getCallback_body() { return callback_body; }
    }

    /**
     * One course card with title and main images and a redirect described by an int kind and a
     * target URL.
     */
    public static class EduBean extends BaseBean {
        private String id;
        private String title_image;
        private String main_image;
        private int redirect_type;
        private String redirect_url;

        public String getId() { return id; }
        public String getTitle_image() { return title_image; }
        public String getMain_image() { return main_image; }
        public int getRedirect_type() { return redirect_type; }
        public String getRedirect_url() { return redirect_url; }
    }
}
