package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

/**
 * A push message as the push service delivers it (JSON); body.custom holds the app's own JSON.
 */
public class PushBean extends BaseBean {
    private String display_type;
    private Body body;

    public String getDisplay_type() {
        return display_type;
    }

    public Body getBody() {
        return body;
    }

    public static class Body extends BaseBean {
        private String title;
        private String text;
        private String custom;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getCustom() {
            return custom;
        }
    }
}
