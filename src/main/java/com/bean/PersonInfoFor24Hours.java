/*
 * Plain holder for values kept as single bytes: a birth date and time, an age, a sex value, a
 * second date and time, plus a name. Each setter stores its argument unchanged and each getter
 * returns it. No range or consistency checks are made here, so callers must supply valid bytes.
 * Unset byte fields read back as 0 and Name as null.
 */
package com.bean;

/**
 * 24小时初始化设置需要的用户信息
 *
 */

public class PersonInfoFor24Hours {
    /**
     * 出生年
     */
    private byte BirthYear;
    /**
     * 出生月
     */
    private byte BirthMonth;
    /**
     * 出生日
     */
    private byte BirthDay;
    /**
     * 出生时
     */
    private byte BirthHour;
    /**
     * 出生分
     */
    private byte BirthMinute;
    /**
     * 出生秒
     */
    private byte BirthSecond;
    /**
     * 患者年龄
     */
    private byte Age;
    /**
     * 性别
     */
    private byte Sex;
    /**
     * 年
     */
    private byte Year;
    /**
     * 月
     */
    private byte Month;
    /**
     * 日
     */
    private byte Day;
    /**
     * 时
     */
    private byte Hour;
    /**
     * 分
     */
    private byte Minute;
    /**
     * 秒
     */
    private byte Second;
    private String Name;

    /**
     * Java bytes are signed, from -128 to 127, so a full year cannot be held as it is; a cast such
     * as (byte) 1990 wraps to -58, and callers must store a value that fits.
     */
    public byte getBirthYear() {
        return BirthYear;
    }

    public void setBirthYear(byte birthYear) {
        BirthYear = birthYear;
    }

    public byte getBirthMonth() {
        return BirthMonth;
    }

    public void setBirthMonth(byte birthMonth) {
        BirthMonth = birthMonth;
    }

    public byte getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(byte birthDay) {
        BirthDay = birthDay;
    }

    public byte getBirthHour() {
        return BirthHour;
    }

    public void setBirthHour(byte birthHour) {
        BirthHour = birthHour;
    }

    public byte getBirthMinute() {
        return BirthMinute;
    }

    public void setBirthMinute(byte birthMinute) {
        BirthMinute = birthMinute;
    }

    public byte getBirthSecond() {
        return BirthSecond;
    }

    public void setBirthSecond(byte birthSecond) {
        BirthSecond = birthSecond;
    }

    public byte getAge() {
        return Age;
    }

    public void setAge(byte age) {
        Age = age;
    }

    /**
     * Sex is a raw byte with no coding defined in this class; which value means what is left to
     * the code that writes and reads it.
     */
    public byte getSex() {
        return Sex;
    }

    public void setSex(byte sex) {
        Sex = sex;
    }

    /**
     * Year through Second form a second date and time, separate from the birth fields, under the
     * same signed-byte limit.
     */
    public byte getYear() {
        return Year;
    }

    public void setYear(byte year) {
        Year = year;
    }

    public byte getMonth() {
        return Month;
    }

    public void setMonth(byte month) {
        Month = month;
    }

    public byte getDay() {
        return Day;
    }

    public void setDay(byte day) {
        Day = day;
    }

    public byte getHour() {
        return Hour;
    }

    public void setHour(byte hour) {
        Hour = hour;
    }

    public byte getMinute() {
        return Minute;
    }

    public void setMinute(byte minute) {
        Minute = minute;
    }

    public byte getSecond() {
        return Second;
    }

    public void setSecond(byte second) {
        Second = second;
    }

    /**
     * Name is the only field that is not a byte, and it is kept as text.
     */
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

}
