package com.bean;

/**
 * A bound recorder, stored as JSON under the "ECGEquipmentHistory" preference.
 */
public class ECGEquipmentBean {
    private String brand;
    private String mac;
    private String date;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
