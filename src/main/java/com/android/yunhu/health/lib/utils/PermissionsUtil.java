package com.android.yunhu.health.lib.utils;

import android.app.Activity;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Asks for a set of permissions and tells whether all of them were granted.
 */
public class PermissionsUtil {

    public interface IPermissionsResult {
        /** All the permissions are granted. */
        void passPermissions();

        /** One or more were refused. */
        void forbidPermissions();
    }

    private static final PermissionsUtil INSTANCE = new PermissionsUtil();

    private PermissionsUtil() {
    }

    public static PermissionsUtil getInstance() {
        return INSTANCE;
    }

    public void checkPermissions(Activity activity, String[] permissions, final IPermissionsResult result) {
        XXPermissions.with(activity).permission(permissions).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    result.passPermissions();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                result.forbidPermissions();
            }
        });
    }
}
