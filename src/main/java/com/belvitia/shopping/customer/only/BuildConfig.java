package com.belvitia.shopping.customer.only;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belvitia.shopping.customer.selected";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "selected";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.0.6";
  // Fields from build type: release
  public static final String wxAppId = "WX_APP_ID_PLACEHOLDER";
  public static final String URL_HOST = "https://www.shop.example/";
  public static final String pathBrand = "SELECTED";
  public static final String pathDGBGuide = "selectedDGB_guide";
  public static final String pathDGBPay = "selectedDGB_pay";
  public static final String partnerId = "PARTNER_ID_PLACEHOLDER";
  public static final String pathDGBOrder = "selectedDGB_order";
  public static final String APP_ID = "APP_ID_PLACEHOLDER";
  public static final String pathServiceInit = "selectedDGB_serviceInit";
  public static final String pathDGBGoods = "selectedDGB_goods";
  public static final String URL_HOST_NO_LINE = "http://m.shop.example";
}
