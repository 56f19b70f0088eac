package com.belvitia.shopping.customer.utils.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds in the device's time zone.
 */
public class TimeUtils {

    /**
     * The date only, e.g. "2018-03-01".
     */
    public static String MillisecondToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Date and time, e.g. "2018-03-01 14:05:09".
     */
    public static String getDateStrYMDhhmmss(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
