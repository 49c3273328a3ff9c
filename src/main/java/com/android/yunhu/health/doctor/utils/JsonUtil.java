package com.android.yunhu.health.doctor.utils;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class JsonUtil {
    public static final Gson gson = new Gson();
}
