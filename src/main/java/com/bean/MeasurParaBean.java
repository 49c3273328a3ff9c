/*
 * Serializable holder for measured parameters, each kept as text with a matching getter and setter
 * and no checks or conversions; every field stays null until its setter runs.
 */
package com.bean;

import java.io.Serializable;

/**
 * 测量心电参数的实体类
 *
 */

public class MeasurParaBean implements Serializable {

    /**
     * PR间期
     */
    private String PRInt;
    /**
     * QRS时限
     */
    private String QRSInt;
    /**
     * PRT电轴
     */
    private String PRTAxis;
    /**
     * QT间期
     */
    private String QTInt;
    /**
     * QTC间期
     */
    private String QTCInt;
    /**
     * 平均心率
     */
    private String AvgHeartRate;

    /**
     * Values come back exactly as stored, so units and formatting are whatever the caller of the
     * setter supplied, and nothing here parses them into numbers.
     */
    public String getPRInt() {
        return PRInt;
    }

    public void setPRInt(String pRInt) {
        PRInt = pRInt;
    }

    public String getQRSInt() {
        return QRSInt;
    }

    public void setQRSInt(String qRSInt) {
        QRSInt = qRSInt;
    }

    public String getPRTAxis() {
        return PRTAxis;
    }

    public void setPRTAxis(String pRTAxis) {
        PRTAxis = pRTAxis;
    }

    public String getQTInt() {
        return QTInt;
    }

    public void setQTInt(String qTInt) {
        QTInt = qTInt;
    }

    public String getQTCInt() {
        return QTCInt;
    }

    public void setQTCInt(String qTCInt) {
        QTCInt = qTCInt;
    }

    public String getAvgHeartRate() {
        return AvgHeartRate;
    }

    public void setAvgHeartRate(String avgHeartRate) {
        AvgHeartRate = avgHeartRate;
    }

}
