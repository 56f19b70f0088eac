/*
 * Collects an order to send: channel id and code, two double totals, a goods count, a picture id
 * and URL, the receiver's region, detail address, phone and name, and a list of OrderGoodBean
 * lines. Top-level fields have only setters; primitives left unset stay 0 or 0.0 and strings stay
 * null. Lines hold numbers as int and double, unlike the text values of DBCartOrderItemBean, so
 * copying from there means parsing each count and price.
 */
package com.belvitia.shopping.customer.bean.postbean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for saving an order: totals, receiver and goods lines.
 */
public class PostPayOrderBean {

    private int channelId;
    private String channelCode;
    /**
     * Both totals are double, so a sum of line prices carries binary rounding, e.g. 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double realSellPrice;
    private double payPrice;
    /**
     * Set on its own; no code here derives it from the goodsCount of the lines.
     */
    private int goodsTotalCount;
    private String gscPicmianId;
    private String picUrl;
    private String province;
    private String city;
    private String area;
    private String detailAddress;
    private String contactTel;
    private String consignee;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show up in this
     * body.
     */
    private List<OrderGoodBean> goodsOrderList;

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setRealSellPrice(double realSellPrice) {
        this.realSellPrice = realSellPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setGoodsTotalCount(int goodsTotalCount) {
        this.goodsTotalCount = goodsTotalCount;
    }

    public void setGscPicmianId(String gscPicmianId) {
        this.gscPicmianId = gscPicmianId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setGoodsOrderList(List<OrderGoodBean> goodsOrderList) {
        this.goodsOrderList = goodsOrderList;
    }

    /**
     * Serializable, unlike the outer class, so a list of lines can be passed through Java
     * serialization on its own.
     */
    public static class OrderGoodBean implements Serializable {
        private String goodsName;
        private String colorName;
        private String goodsColorCode;
        private String sizeName;
        private String gcsSku;
        private int goodsCount;
        /**
         * Only some fields have getters; goodsColorCode, gcsSku, originalPrice and isGift can be
         * set but not read back through this class.
         */
        private String gscolPicPathf;
        private double originalPrice;
        private double price;
        /**
         * A text flag, as on the order detail's goods lines, not a boolean.
         */
        private String isGift;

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

        public void setGoodsColorCode(String goodsColorCode) {
            this.goodsColorCode = goodsColorCode;
        }

        public String getSizeName() {
            return sizeName;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public void setGcsSku(String gcsSku) {
            this.gcsSku = gcsSku;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getGscolPicPathf() {
            return gscolPicPathf;
        }

        public void setGscolPicPathf(String gscolPicPathf) {
            this.gscolPicPathf = gscolPicPathf;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setIsGift(String isGift) {
            this.isGift = isGift;
        }
    }
}
