/*
 * A clinic's page, held in public fields: scalar details, then lists of doctors, of articles and
 * of further NearbyClinicBean entries, so clinics can nest inside a clinic. Unset fields stay
 * null, and imageCount stays 0.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.List;

/** A clinic's page: its details, doctors, articles and the clinics near it. */
public class NearbyClinicBean extends BaseBean {
    public String account;
    public String name;
    public String headIcon;
    public int imageCount;
    public String businessHours;
    public String addres;
    public String distance;
    /**
     * lat, lng and distance are kept as text and must be parsed before any numeric use.
     */
    public String lat;
    public String lng;
    public String desc;
    public List<String> tags;
    public List<DoctorBean> doctorBeanList;
    public List<ArticleBean> mArticleBeanList;
    public List<NearbyClinicBean> nearbyClinicBeanList;

    public static class DoctorBean extends BaseBean {
        public String name;
        public String title;
        public String headIcon;
    }

    public static class ArticleBean extends BaseBean {
        public String title;
        public String image;
        public String link;
    }
}
