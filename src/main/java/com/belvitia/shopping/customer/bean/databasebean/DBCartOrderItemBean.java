/*
 * Stores one goods line per row through LitePal: each private field maps to a column, and save,
 * update and delete come from DataSupport. Every value except the checked flag is text, so counts
 * and prices need parsing when copied into PostPayOrderBean.OrderGoodBean, e.g. goodsCount "2"
 * becomes int 2 and price "99.00" becomes double 99.0.
 */
package com.belvitia.shopping.customer.bean.databasebean;

import org.litepal.crud.DataSupport;

/**
 * A goods line kept locally for ordering from the cart; checked lines are the ones to settle.
 */
public class DBCartOrderItemBean extends DataSupport {
    private String goodsName;
    private String colorName;
    private String goodsColorCode;
    private String sizeName;
    /**
     * gcsSku and goodsColorCode use the same names as the fields of OrderGoodsBean and
     * PostPayOrderBean.OrderGoodBean.
     */
    private String gcsSku;
    private String goodsCount;
    private String gscolPicPath;
    private String originalPrice;
    private String price;
    private String discount;
    /**
     * Starts false. When a row is changed through LitePal's update methods, a field holding its
     * default value, such as false, is not written unless setToDefault names it.
     */
    private boolean isChecked;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getGoodsColorCode() {
        return goodsColorCode;
    }

    public void setGoodsColorCode(String goodsColorCode) {
        this.goodsColorCode = goodsColorCode;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getGcsSku() {
        return gcsSku;
    }

    public void setGcsSku(String gcsSku) {
        this.gcsSku = gcsSku;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGscolPicPath() {
        return gscolPicPath;
    }

    public void setGscolPicPath(String gscolPicPath) {
        this.gscolPicPath = gscolPicPath;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
