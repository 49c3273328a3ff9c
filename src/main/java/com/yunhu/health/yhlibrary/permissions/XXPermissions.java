package com.yunhu.health.yhlibrary.permissions;

import android.Manifest;
import android.app.Activity;

import com.hjq.permissions.OnPermission;

import java.util.List;

/**
 * Asks for the permissions a job needs, over the XXPermissions library; the listener is told only
 * once they are granted.
 */
public class XXPermissions {

    private static final XXPermissions INSTANCE = new XXPermissions();

    private XXPermissions() {
    }

    public static XXPermissions getInstance() {
        return INSTANCE;
    }

    /** Asks for the phone-call permission. */
    public void requestCallPhonePermission(Activity activity, final XXPermissionsListener listener) {
        com.hjq.permissions.XXPermissions.with(activity).permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            listener.hasPermission();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                    }
                });
    }
}
