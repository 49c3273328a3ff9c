/*
 * Measures and clears the app's internal and external cache folders. Both public methods walk the
 * two trees recursively, and a missing folder counts as zero bytes and is skipped when clearing.
 * getFormatSize turns the total into text.
 */
package com.yunhu.health.yhlibrary.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache (its cache folder and the external one): total size as text, and clearing it.
 */
public class CacheMessageUtil {

    private CacheMessageUtil() {
    }

    public static String getTotalCacheSize(Context context) {
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Sums file lengths recursively. A null or absent file adds 0, and a folder that can't be
     * listed adds nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first, so each folder is already empty when delete is called on
            // it. The top folder itself stays.
            deleteContents(child);
            child.delete();
        }
    }

    /** Bytes as text in the largest unit that keeps the number at least 1: 0B, 512B, 1.50KB, 2.00MB. */
    static String getFormatSize(long bytes) {
        String[] units = {"KB", "MB", "GB", "TB"};
        if (bytes < 1024) {
            return bytes + "B";
        }
        double size = bytes / 1024.0;
        int unit = 0;
        // For example, 3,145,728 bytes gives 3072.0 KB, then 3.0 at MB, printed as 3.00MB. The
        // unit stops at TB however large the size.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
