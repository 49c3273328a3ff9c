/*
 * Serializable person record whose setters check each value with a ValidateSourceInfo method
 * before storing it. A failed check throws WrValidPersonInfoException and leaves the previous
 * value in place. Getters return the stored values, and toString joins name, sex, birthday and
 * phone into one line.
 */
package com.bean;

import com.exception.tools.WrValidPersonInfoException;

import java.io.Serializable;

import tools.ValidateSourceInfo;

/**
 * 用户信息的实体类
 *
 */

public class WrPersonInfo implements Serializable {
    /**
     * 用户姓名
     */
    private String name;
    /**
     * 用户性别
     */
    private String sex;
    /**
     * 用户生日
     */
    private String birthday;
    /**
     * 用户身份证号
     */
    private String idCard;
    /**
     * 用户电话号码
     */
    private String phoneNumber;
    /**
     * 用户的Id
     */
    private String userId;
    /**
     * 是否有置入起搏器
     */
    private int pacemaker_ind = -1;

    public String getName() {
        return name;
    }

    /**
     * Validation runs before assignment, so a rejected name keeps the previous one; every setter
     * below uses the same order.
     */
    public void setName(String name) throws WrValidPersonInfoException {
        if (!ValidateSourceInfo.isValidUserName(name)) {
            throw new WrValidPersonInfoException("user name is not correct");
        }
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) throws WrValidPersonInfoException {
        if (!ValidateSourceInfo.isValidSex(sex)) {
            throw new WrValidPersonInfoException("sex is not correct");
        }
        // Sex is the only value trimmed before storage, and trimming happens after validation, so
        // the check sees the untrimmed text; calling toString on a String returns that same
        // string.
        this.sex = sex.toString().trim();
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) throws WrValidPersonInfoException {
        if (!ValidateSourceInfo.isValidDate(birthday)) {
            throw new WrValidPersonInfoException("birthday is not correct");
        }
        this.birthday = birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) throws WrValidPersonInfoException {
        if (!ValidateSourceInfo.isValidUserIdCard(idCard)) {
            throw new WrValidPersonInfoException("id card is not correct");
        }
        this.idCard = idCard;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber)
            throws WrValidPersonInfoException {
        if (!ValidateSourceInfo.isValidPhone(phoneNumber)) {
            throw new WrValidPersonInfoException("phone number is not correct");
        }
        this.phoneNumber = phoneNumber;
    }

    public void setUserId(String userId) throws WrValidPersonInfoException {
        if (!ValidateSourceInfo.isValidUserId(userId)) {
            throw new WrValidPersonInfoException("user id is not correct");
        }
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Reads -1 until a valid value is set.
     */
    public int getPacemaker_ind() {
        return pacemaker_ind;
    }

    public void setPacemaker_ind(int pacemaker_ind)
            throws WrValidPersonInfoException {
        // The int is turned into text by concatenation for the check, so 1 is checked as "1" and
        // -1 as "-1", and it is then stored as the number.
        if (!ValidateSourceInfo.isValidPaceMaker(pacemaker_ind + "")) {
            throw new WrValidPersonInfoException(
                    "pacemaker_ind id is not correct");
        }
        this.pacemaker_ind = pacemaker_ind;
    }

    /**
     * Leaves out idCard, userId and the pacemaker value; unset fields print as null.
     */
    @Override
    public String toString() {
        return "name:" + name + ",sex:" + sex + ",birthday:" + birthday
                + ",phone:" + phoneNumber;
    }

}
