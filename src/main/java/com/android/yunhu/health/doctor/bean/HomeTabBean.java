/*
 * The main screen's bottom tabs. getBottom returns the stored list of Bottom entries, each an id
 * (nid), a title, an icon and a selected_icon. Every field is private with only a getter, so
 * nothing in this code changes a tab once it is filled.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.ArrayList;

/** The bottom tabs of the main screen. */
public class HomeTabBean extends BaseBean {
    private ArrayList<Bottom> bottom;

    public ArrayList<Bottom> getBottom() { return bottom; }

    public static class Bottom extends BaseBean {
        private String nid;
        private String title;
        private String icon;
        private String selected_icon;

        public String getNid() { return nid; }
        public String getTitle() { return title; }
        public String getIcon() { return icon; }
        public String getSelected_icon() { return selected_icon; }
    }
}
