/*
 * Stores the logged-in shopping guide's details in the app's shared preferences and clears them on
 * logout. The boolean "ifguidelogin" marks which of the two states is current.
 */
package com.belvitia.shopping.customer.utils.common;

import com.belvitia.shopping.customer.MyApp;

/**
 * Description：导购登录用户信息
 */
public class GuideLoginUtil {

    /**
     * Sets "ifguidelogin" to true. guideInfo is built as guideName + "-" + shopName, so "G1" and
     * "S1" give "G1-S1".
     */
    public static void putGuideLoginSP(String midlevel, String shopCode,String shopName, String guideName, String guideCode, String guideDANumber, String guidePhone,boolean ifLogIn) {
        MyApp.getInstance().getEdit().putString("midlevel", midlevel).commit();
        MyApp.getInstance().getEdit().putString("shopCode", shopCode).commit();
        MyApp.getInstance().getEdit().putString("shopName", shopName);
        MyApp.getInstance().getEdit().putString("guideName", guideName);
        MyApp.getInstance().getEdit().putString("guideInfo", guideName+"-"+shopName).commit();
        MyApp.getInstance().getEdit().putString("guideDANumber", guideDANumber).commit();
        MyApp.getInstance().getEdit().putString("guidePhone", guidePhone).commit();
        MyApp.getInstance().getEdit().putBoolean("ifguidelogin", true).commit();
    }
    /**
     * Overwrites each key with an empty string instead of removing it, so later reads get ""
     * rather than a default. The key names must match the ones written at login.
     */
    public static void logoutGuide() {
        MyApp.getInstance().getEdit().putString("midlevel", "").commit();
        MyApp.getInstance().getEdit().putString("shopCode", "").commit();
        MyApp.getInstance().getEdit().putString("guideInfo", "").commit();
        MyApp.getInstance().getEdit().putString("shopName", "").commit();
        MyApp.getInstance().getEdit().putString("guideName", "").commit();
        MyApp.getInstance().getEdit().putString("guideDANumber", "").commit();
        MyApp.getInstance().getEdit().putString("guidePhone", "").commit();
        MyApp.getInstance().getEdit().putBoolean("ifguidelogin", false).commit();
    }
}
