/*
 * Holds a doctor's certification record: certificate and title image links, a qualification
 * number, a doctor type code, a certificate number, the authentication time, type and status, and
 * a register address. Every field is a string, including the coded ones, so authType and
 * authStatus are compared as text such as "1" or "2" rather than as numbers. The fields are
 * package-private and reached through getters and setters that store whatever they are given, null
 * included, with no checks.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

public class ZDXUserSignedBean extends BaseBean {
    String certImageUrl;
    String appeId;
    String categoryCode;
    String doctorCertCode;
    /**
     * Kept as unparsed text, so sorting or formatting it is left to the caller.
     */
    String authTime;
    String authType;
    /**
     * Arrives as text; a null or a code outside the three in the notes below is kept as it is,
     * since the setter does no checking.
     */
    String authStatus;
    String categoryImageUrl;
    String registerUrl;

//    certImageUrl	证书图片地址
//    categoryCode	医生类型CODE，同身份证类型
//    doctorCertCode	医生数字证书编号
//    categoryImageUrl	职称图片地址
//    appeId	资质编号
//    authType	认证类型： 1:个人 2：机构
//    authTime	认证时间
//    authStatus	认证状态: 1****待审，2****通过，3没通过
//    registerUrl	注册地址



    public String getRegisterUrl() {
        // Returns null if setRegisterUrl was never called.
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getAppeId() {
        return appeId;
    }

    public void setAppeId(String appeId) {
        this.appeId = appeId;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        // Any string is accepted, so a caller that compares it with a code such as "2" must also
        // handle null.
        this.authStatus = authStatus;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        // Per the notes above, 1 means an individual and 2 an organisation; it is stored as text,
        // so "1" and 1 are not the same value.
        this.authType = authType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCertImageUrl() {
        return certImageUrl;
    }

    public void setCertImageUrl(String certImageUrl) {
        this.certImageUrl = certImageUrl;
    }

    public String getCategoryImageUrl() {
        return categoryImageUrl;
    }

    public void setCategoryImageUrl(String categoryImageUrl) {
        this.categoryImageUrl = categoryImageUrl;
    }

    public String getDoctorCertCode() {
        return doctorCertCode;
    }

    public void setDoctorCertCode(String doctorCertCode) {
        // This holds the same kind of number as doctorCertCode in ZDXUserInfoBan.UserInfo, but the
        // two are separate fields that neither class keeps in step.
        this.doctorCertCode = doctorCertCode;
    }
}
