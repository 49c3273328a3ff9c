package com.android.yunhu.health.module.core.bean;

/**
 * The signed-in account as the login answer gives it (stored as JSON under LOGIN_INFO).
 */
public class LoginInfoBean extends BaseBean {

    private String status;
    private String version;
    private String hospital_id;
    private String hospital_role;
    private String doctor_id;
    private String doctor_uid;
    private String price_area;
    private String login_id;
    private String time;
    private String token;

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public String getHospital_role() {
        return hospital_role;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_uid() {
        return doctor_uid;
    }

    public String getPrice_area() {
        return price_area;
    }

    public String getLogin_id() {
        return login_id;
    }

    public String getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }
}
