/*
 * Rejects calls that arrive within 800 ms of the last accepted one, app-wide, through a single
 * static timestamp.
 */
package com.belvitia.shopping.customer.utils.common;

/**
 * Description：防抖工具
 */

public class DebounceUtil {

    private static long lastClickTime;

    public static boolean isTooFast() {
        boolean flag = false;
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A rejected call does not move lastClickTime, and a zero or negative gap counts as
        // accepted.
        if ( 0 < timeD && timeD < 800) {
            flag = true;
        } else {
            lastClickTime = time;
        }
        return flag;
    }
}
