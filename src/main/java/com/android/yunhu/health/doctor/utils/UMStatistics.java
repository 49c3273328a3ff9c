/*
 * Sends home-page analytics events to Umeng, always under the event id home_page. Each shorter
 * homeEvent overload passes null or -1 for unused arguments and delegates to the seven-argument
 * form, which builds the attribute map.
 */
package com.android.yunhu.health.doctor.utils;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UMStatistics {
    private UMStatistics() {
    }

    public static void homeEvent(Context context, String eventName) {
        homeEvent(context, eventName, null, -1, null, null, null);
    }

    public static void homeEvent(Context context, String eventName, String name) {
        homeEvent(context, eventName, name, -1, null, null, null);
    }


    public static void homeEvent(Context context, String eventName, String name, String url) {
        homeEvent(context, eventName, name, -1, url, null, null);
    }

    public static void homeEvent(Context context, String eventName, String name, int type, String url) {
        homeEvent(context, eventName, name, type, url, null, null);
    }

    public static void homeEvent(Context context, String eventName, String name, String beforeName, String afterName) {
        homeEvent(context, eventName, name, -1, null, beforeName, afterName);
    }

    public static void homeEvent(Context context, String eventName, String name, int type, String url, String beforeName, String afterName) {
        // The event key is always set. The other keys are added only when they have a value, so
        // their absence marks unused arguments.
        Map<String, String> map = new HashMap<>();
        map.put("event", eventName);

        // TextUtils.isEmpty treats null and "" alike, so both are left out.
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        // The value -1 means no type. For example, 0 is stored as "0".
        if (type > -1) {
            map.put("type", String.valueOf(type));
        }
        if (!TextUtils.isEmpty(url)) {
            map.put("url", url);
        }
        if (!TextUtils.isEmpty(beforeName)) {
            // beforeName and afterName are recorded under project_name and price_area.
            map.put("project_name", beforeName);
        }

        if (!TextUtils.isEmpty(afterName)) {
            map.put("price_area", afterName);
        }
        MobclickAgent.onEvent(context, "home_page", map);
    }
}
