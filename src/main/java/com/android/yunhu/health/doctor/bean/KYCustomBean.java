/*
 * Packs a barcode and an instrument group into a JSON object string; the constructor stores both
 * values and jsonResult builds a new JSONObject on every call.
 */
package com.android.yunhu.health.doctor.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 定制类
 */
public class KYCustomBean {
    /**
     * The empty default is replaced by the constructor, so a null argument stays null here.
     */
    String Barcode = "";
    String InstrumentGroup = "";

    public KYCustomBean(String barcode, String instrumentGroup) {
        Barcode = barcode;
        InstrumentGroup = instrumentGroup;
    }

    /**
     * 返回json格式的二维码识别结果
     */
    public String jsonResult(){
        String result = "";
        JSONObject object ;
        try {
            object = new JSONObject();
            // With org.json, putting a null value removes the key, so a null field leaves that key
            // out of the output.
            object.put("Barcode",Barcode);
            object.put("InstrumentGroup", InstrumentGroup);
            result = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException is thrown, the empty string set above is returned in place of JSON.
        return result;
    }
}
