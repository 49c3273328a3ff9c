package com.android.yunhu.health.module.core.utils;

import com.google.gson.Gson;

/**
 * One Gson for the app.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
