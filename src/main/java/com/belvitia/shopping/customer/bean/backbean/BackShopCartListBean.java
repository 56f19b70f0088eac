/*
 * Holds the cart as a list of goods entries, each with an int id, codes, name, picture path, two
 * double prices, a text discount and a check flag.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.util.List;

/**
 * The member's server cart.
 */
public class BackShopCartListBean extends BaseCallBackBean {

    private List<GoodsDetailBean> data;

    public List<GoodsDetailBean> getData() {
        return data;
    }

    public static class GoodsDetailBean {
        private int id;
        private String goodsCode;
        private String goodsName;
        private String gsColorCode;
        private String gscPicmainPath;
        /**
         * Prices are double here, unlike the text prices of the order beans, so they need no
         * parsing but carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double discountPrice;
        private double originalPrice;
        private String discount;
        /**
         * The only field with a setter, so it can be flipped after parsing; it starts false unless
         * the answer sets it.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGsColorCode() {
            return gsColorCode;
        }

        public String getGscPicmainPath() {
            return gscPicmainPath;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getDiscount() {
            return discount;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
