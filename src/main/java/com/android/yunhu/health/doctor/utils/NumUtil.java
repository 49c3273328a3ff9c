package com.android.yunhu.health.doctor.utils;

import java.util.Locale;

public class NumUtil {

    /** A price with two decimals, e.g. 12.5 gives "12.50". */
    public static String formatPrice(double price) {
        return String.format(Locale.CHINA, "%.2f", price);
    }
}
