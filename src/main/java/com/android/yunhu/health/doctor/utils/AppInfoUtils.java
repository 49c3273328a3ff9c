/*
 * Reads app-level facts: the open activities kept by the YunhuYJ application, and this package's
 * version name and code. Both version getters share one PackageManager lookup and turn a failed
 * lookup into "" or 0.
 */
package com.android.yunhu.health.doctor.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.yunhu.health.doctor.base.YunhuYJ;

import java.util.ArrayList;
import java.util.List;

public class AppInfoUtils {

    /** The app's open activities, oldest first (a copy, so callers may finish them while iterating). */
    public static List<Activity> getActivitiesByApplication(Application application) {
        // The cast requires the Application to be a YunhuYJ. Any other Application type throws a
        // ClassCastException here.
        return new ArrayList<>(((YunhuYJ) application).activities);
    }

    /** The version name, e.g. "2.3.2"; "" if unknown. */
    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Returns 0 when the package info can't be read.
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Looks up the app's own package with flags 0. NameNotFoundException becomes null, and both
     * callers map null to their default.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
