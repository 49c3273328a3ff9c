package com.yunhu.health.yhlibrary.Charset;

/**
 * Text checks.
 */
public class StringUtils {

    private StringUtils() {
    }

    /** True for null and for text without characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
