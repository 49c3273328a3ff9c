package com.yunhu.health.yhlibrary.permissions;

/**
 * Told when the permission asked for is granted.
 */
public interface XXPermissionsListener {
    void hasPermission();
}
