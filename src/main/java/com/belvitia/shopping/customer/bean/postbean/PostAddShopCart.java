/*
 * Collects one cart line to send: goods code and name, colour code and name, size name, sku, and
 * the main picture id and path. There are only setters, so the caller fills fields one by one and
 * any left unset stay null.
 */
package com.belvitia.shopping.customer.bean.postbean;

/**
 * Request body for adding a goods size to the server cart.
 */
public class PostAddShopCart {

    private String goodsCode;
    private String goodsName;
    private String gsColorCode;
    /**
     * The picture id and path are set separately; neither is derived from the other here.
     */
    private String gscPicmainId;
    private String gscPicmainPath;
    private String goodsSku;
    private String sizeName;
    private String colorName;

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGsColorCode(String gsColorCode) {
        this.gsColorCode = gsColorCode;
    }

    public void setGscPicmainId(String gscPicmainId) {
        this.gscPicmainId = gscPicmainId;
    }

    public void setGscPicmainPath(String gscPicmainPath) {
        this.gscPicmainPath = gscPicmainPath;
    }

    public void setGoodsSku(String goodsSku) {
        this.goodsSku = goodsSku;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }
}
