package com.android.yunhu.health.doctor.bean;

/**
 * EventBus message: the notification of a patient's chat message was tapped; url is the chat page.
 */
public class PushPatientBean {
    private String url;

    public PushPatientBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
