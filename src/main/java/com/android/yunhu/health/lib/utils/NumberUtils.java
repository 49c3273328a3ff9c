package com.android.yunhu.health.lib.utils;

/**
 * Number checks on text.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /** True when the text is one or more digits 0-9 and nothing else. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("[0-9]+");
    }
}
