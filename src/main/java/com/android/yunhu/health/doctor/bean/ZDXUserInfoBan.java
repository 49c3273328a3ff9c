/*
 * Holds a session token with its expiry text, a separate verify token, the signed-in user's
 * profile and the doctor's clinic. The outer object holds one UserInfo and one DoctorClinicVO,
 * reached through getters and setters, and both nested classes are static, so they can be built
 * without an outer instance. The three string constants are plain key names; nothing in this class
 * reads or writes them. Every field starts as null, zero or false until it is set, and no setter
 * checks or copies its input.
 */
package com.android.yunhu.health.doctor.bean;

import com.android.yunhu.health.doctor.base.BaseBean;

import java.util.List;

public class ZDXUserInfoBan extends BaseBean {

    /**
     * Each constant's value is the same as its own name, so changing the text also changes the key
     * that every caller of the constant uses.
     */
    public static final String ZDX_TOKEN = "ZDX_TOKEN";
    public static final String ZDX_USER_INFO = "ZDX_USER_INFO";
    public static final String ZDX_CLINIC_INFO = "ZDX_CLINIC_INFO";

    /**
     * Session token; getToken returns the last value set, which is null if setToken was never
     * called.
     */
    private String token;

    /**
     * Expiry kept as raw text; nothing here parses it or compares it to the clock, so any expiry
     * check is left to the caller.
     */
    private String expireDate;
    /**
     * Held by reference: getUserInfo returns this same instance, so changes made through the
     * returned object show up here too.
     */
    private UserInfo userInfo;
    private DoctorClinicVO doctorClinicVO;//医生诊所实体类
    /**
     * A second token kept apart from token; the two are set and read independently and neither
     * updates the other.
     */
    private String verifyToken;

    /**
     * Explicit no-argument constructor that sets nothing, so every field keeps its default until a
     * setter runs.
     */
    public ZDXUserInfoBan() {
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public DoctorClinicVO getDoctorClinicVO() {
        return doctorClinicVO;
    }

    public void setDoctorClinicVO(DoctorClinicVO doctorClinicVO) {
        this.doctorClinicVO = doctorClinicVO;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    // 用户信息
    public static class UserInfo extends BaseBean {
        /**
         * Zero means never set, because an int cannot be null, so a real id of 0 cannot be told
         * apart from a missing one.
         */
        private int id;    //	用户的ID	number
        private String account;
        private String mobile;
        private String organName;
        /**
         * The boolean fields keep the is prefix in their own names, while their accessors are
         * isPush and setPush, so bean-style property lookup sees the name push, without the
         * prefix.
         */
        private boolean isPush;
        private String taskId;
        private String imUsername;
        private String imPass;
        private String categoryName;
        private String departmentName;
        private String special;
        private String introduction;
        /**
         * Unlike the other is-prefixed fields this one is text, so its accessors are getIsAuth and
         * setIsAuth and callers compare strings rather than test a boolean.
         */
        private String isAuth;
        private boolean isSign;
        private boolean isSignQuickly;
        private boolean isPrescription;
        private boolean isRealNameApprove;
        private String doctorCard;    // 执业编号
        private String doctorWorkCode;    // 职业资格证
        private String doctorCategoryCode;    // 准予执业证
        private String doctorCertCode;    // 数字证书编号
        private String caPhone;
        /**
         * Same naming rule as isPush: the accessors are isRegister and setRegister, so the bean
         * property is register.
         */
        private boolean isRegister;
        private String doctorName;
        private String nickName;
        private String doctorSign;//	医生签名的名字
        private String avatarUrl;//	头像地址
        private String wechatNickName;//	微信昵称
        /**
         * Following the note on this line, the values are the words false or true kept as a
         * string, so a check must compare text, and null means unset.
         */
        private String illness;//	是否患病(false,true)
        /**
         * Zero means the value was never set, since no default is assigned; only 1 and 2 carry the
         * meanings noted.
         */
        private int gender;//	性别 1为男，2为女
        private boolean isCertificate;//是否存在数字证书(true表示已存在证书,false表示不存在证书)
        /**
         * A raw List with no element type, so every read needs a cast; it is null until set, and
         * the setter keeps the caller's list itself, so later changes to that list show here.
         */
        private List ynUploadFileList;//证照的图片

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getCaPhone() {
            return caPhone;
        }

        public void setCaPhone(String caPhone) {
            this.caPhone = caPhone;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDoctorCard() {
            return doctorCard;
        }

        public void setDoctorCard(String doctorCard) {
            this.doctorCard = doctorCard;
        }

        public String getDoctorCategoryCode() {
            return doctorCategoryCode;
        }

        public void setDoctorCategoryCode(String doctorCategoryCode) {
            this.doctorCategoryCode = doctorCategoryCode;
        }

        public String getDoctorCertCode() {
            return doctorCertCode;
        }

        public void setDoctorCertCode(String doctorCertCode) {
            this.doctorCertCode = doctorCertCode;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getDoctorSign() {
            return doctorSign;
        }

        public void setDoctorSign(String doctorSign) {
            this.doctorSign = doctorSign;
        }

        public String getDoctorWorkCode() {
            return doctorWorkCode;
        }

        public void setDoctorWorkCode(String doctorWorkCode) {
            this.doctorWorkCode = doctorWorkCode;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * Returns the primitive id, so an unset value reads as 0, never null.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIllness() {
            return illness;
        }

        public void setIllness(String illness) {
            this.illness = illness;
        }

        public String getImPass() {
            return imPass;
        }

        public void setImPass(String imPass) {
            this.imPass = imPass;
        }

        public String getImUsername() {
            return imUsername;
        }

        public void setImUsername(String imUsername) {
            this.imUsername = imUsername;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        /**
         * Accessors for isCertificate are isCertificate and setCertificate, so the bean property
         * name is certificate.
         */
        public boolean isCertificate() {
            return isCertificate;
        }

        /**
         * Stores the flag with no check; false is the default, so an unset value reads the same as
         * no certificate.
         */
        public void setCertificate(boolean certificate) {
            isCertificate = certificate;
        }

        public boolean isPrescription() {
            return isPrescription;
        }

        public void setPrescription(boolean prescription) {
            isPrescription = prescription;
        }

        public boolean isPush() {
            return isPush;
        }

        public void setPush(boolean push) {
            isPush = push;
        }

        public boolean isRealNameApprove() {
            return isRealNameApprove;
        }

        public void setRealNameApprove(boolean realNameApprove) {
            isRealNameApprove = realNameApprove;
        }

        public boolean isRegister() {
            return isRegister;
        }

        public void setRegister(boolean register) {
            isRegister = register;
        }

        /**
         * isSign and isSignQuickly are separate flags; setting one never changes the other.
         */
        public boolean isSign() {
            return isSign;
        }

        public void setSign(boolean sign) {
            isSign = sign;
        }

        public boolean isSignQuickly() {
            return isSignQuickly;
        }

        public void setSignQuickly(boolean signQuickly) {
            isSignQuickly = signQuickly;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public String getSpecial() {
            return special;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getWechatNickName() {
            return wechatNickName;
        }

        public void setWechatNickName(String wechatNickName) {
            this.wechatNickName = wechatNickName;
        }

        /**
         * Returns the stored list itself rather than a copy, so a caller that changes it changes
         * this object.
         */
        public List getYnUploadFileList() {
            return ynUploadFileList;
        }

        /**
         * Stores the given reference directly; passing null clears the list.
         */
        public void setYnUploadFileList(List ynUploadFileList) {
            this.ynUploadFileList = ynUploadFileList;
        }

    }

    /**
     * Clinic the doctor belongs to: a numeric organisation id and a display name, both
     * package-private, so only the accessors and code in the same package can reach them.
     */
    public static class DoctorClinicVO extends BaseBean {

        /**
         * As an int it reads 0 when unset, so callers cannot tell a missing organisation from an
         * id of 0.
         */
        int organizationId;
        String clinicName;

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public String getClinicName() {
            return clinicName;
        }

        public void setClinicName(String clinicName) {
            this.clinicName = clinicName;
        }
    }

}
