/*
 * Holds the text for a printed report: patient details, measured values, a check result, a title,
 * a check time and signature picture data. It also holds six acquisition settings that start with
 * preset text. Each field is a String stored and returned unchanged, with no validation. The
 * preset fields can be overwritten through their setters; the rest stay null until set, so
 * printing before setting them yields null values.
 */
package com.bean;

/**
 * 打印实体信息
 *
 */

public class PrintBeanInfo {
    /**
     * 患者姓名
     */
    private String Name;
    /**
     * 性别
     */
    private String Sex;
    /**
     * 年龄
     */
    private String Age;
    /**
     * 电话号码
     */
    private String PhoneNumber;
    /**
     * 检验单号
     */
    private String CheckListNumber;
    /**
     * 串检前的状态
     */
    private String StatusBeforeTest;
    /**
     * 平均心率
     */
    private String AverageHeartRate;
    /**
     * QRS 波宽
     */
    private String QRSWaveWidth;
    /**
     * P、R和T 电轴
     */
    private String P_R_T_Electric_Axis;
    /**
     * PR 间期
     */
    private String PRInterval;
    /**
     * QT.QTc间期
     */
    private String QT_QTc;
    /**
     * 执行结果
     */
    private String CheckResult;
    // 走纸速度
    // 25mm/s
    private String PaperSpeed = "25mm/s";
    // 灵敏度
    // 10mm/mV
    private String Sensitivity = "10mm/mV";
    // 滤波情况
    private String FilterData = "AC|50, Base|0.5, Muscle|35Hz";
    // 信号采样频率
    private String DigestFrequency = "500Hz";
    // 采样时间
    private String DigestTime = "15s";
    // 设备版本信息
    private String VersionData = "V3.0.0/CC1612/TSEJLH5687";
    /**
     * 打印Title
     */
    private String PrintTitle;
    /**
     * 检查时间
     */
    private String CheckTime;
    /**
     * 签名图片数据
     */
    private String SignNamePicture;

    /**
     * No setter in this class trims or checks its input, so empty strings and null are kept
     * exactly as given.
     */
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getCheckListNumber() {
        return CheckListNumber;
    }

    public void setCheckListNumber(String checkListNumber) {
        CheckListNumber = checkListNumber;
    }

    public String getStatusBeforeTest() {
        return StatusBeforeTest;
    }

    public void setStatusBeforeTest(String statusBeforeTest) {
        StatusBeforeTest = statusBeforeTest;
    }

    public String getAverageHeartRate() {
        return AverageHeartRate;
    }

    public void setAverageHeartRate(String averageHeartRate) {
        AverageHeartRate = averageHeartRate;
    }

    public String getQRSWaveWidth() {
        return QRSWaveWidth;
    }

    public void setQRSWaveWidth(String qRSWaveWidth) {
        QRSWaveWidth = qRSWaveWidth;
    }

    /**
     * The P, R and T axis values share one String, so any separator between the three is chosen by
     * the caller.
     */
    public String getP_R_T_Electric_Axis() {
        return P_R_T_Electric_Axis;
    }

    public void setP_R_T_Electric_Axis(String p_R_T_Electric_Axis) {
        P_R_T_Electric_Axis = p_R_T_Electric_Axis;
    }

    public String getPRInterval() {
        return PRInterval;
    }

    public void setPRInterval(String pRInterval) {
        PRInterval = pRInterval;
    }

    /**
     * QT and QTc also share one String field, formatted by the caller.
     */
    public String getQT_QTc() {
        return QT_QTc;
    }

    public void setQT_QTc(String qT_QTc) {
        QT_QTc = qT_QTc;
    }

    /**
     * The CheckTime pair sits between the CheckResult getter and setter; those two still read and
     * write the same CheckResult field.
     */
    public String getCheckResult() {
        return CheckResult;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String checkTime) {
        CheckTime = checkTime;
    }

    public void setCheckResult(String checkResult) {
        CheckResult = checkResult;
    }

    /**
     * Returns the preset text until setPaperSpeed replaces it; it is display text only and is
     * never parsed into a number here.
     */
    public String getPaperSpeed() {
        return PaperSpeed;
    }

    public String getSensitivity() {
        return Sensitivity;
    }

    /**
     * The filter description is one preset string holding several settings; this class never
     * splits it.
     */
    public String getFilterData() {
        return FilterData;
    }

    public String getDigestFrequency() {
        return DigestFrequency;
    }

    public String getDigestTime() {
        return DigestTime;
    }

    /**
     * The version text starts as a fixed preset and changes only through setVersionData.
     */
    public String getVersionData() {
        return VersionData;
    }

    public String getPrintTitle() {
        return PrintTitle;
    }

    public void setPrintTitle(String printTitle) {
        PrintTitle = printTitle;
    }

    public void setVersionData(String versionData) {
        VersionData = versionData;
    }

    public void setPaperSpeed(String paperSpeed) {
        PaperSpeed = paperSpeed;
    }

    public void setSensitivity(String sensitivity) {
        Sensitivity = sensitivity;
    }

    public void setFilterData(String filterData) {
        FilterData = filterData;
    }

    public void setDigestFrequency(String digestFrequency) {
        DigestFrequency = digestFrequency;
    }

    public void setDigestTime(String digestTime) {
        DigestTime = digestTime;
    }

    /**
     * The signature picture is kept as a String, so any image data must already be encoded as text
     * by the caller; this class neither encodes nor decodes it.
     */
    public String getSignNamePicture() {
        return SignNamePicture;
    }

    public void setSignNamePicture(String signNamePicture) {
        SignNamePicture = signNamePicture;
    }

}
