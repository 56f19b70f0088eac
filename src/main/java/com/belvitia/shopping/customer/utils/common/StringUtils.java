package com.belvitia.shopping.customer.utils.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String conversions used by the screens. The convertTo* methods return the given default when the
 * text is null or not a number.
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]+");

    public static int convertToInt(String s, int defaultValue) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double convertToDouble(String s, double defaultValue) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static float convertToFloat(String s, float defaultValue) {
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String convertToString(int i) {
        return String.valueOf(i);
    }

    /**
     * Two decimals, rounded half up: 12.5 gives "12.50".
     */
    public static String formatD2(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNumber(String s) {
        return MOBILE.matcher(s).matches();
    }

    /**
     * The Chinese characters of s, in order ("黑色BLACK" gives "黑色"); "" when there are none.
     */
    public static String subChinese(String s) {
        StringBuilder sb = new StringBuilder();
        Matcher m = CHINESE.matcher(s);
        while (m.find()) {
            sb.append(m.group());
        }
        return sb.toString();
    }
}
