/*
 * Holds one refund: data gives the refund code, the code of the order it came from, a status, a
 * createTime long, the receiver's name, phone and a single address string, the refunded count and
 * paid price, and rgopList with one entry per refunded goods line.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.util.List;

/**
 * One refund with its goods lines.
 */
public class BackRefundDetailBean extends BaseCallBackBean {

    private RefundDetailBean data;

    public RefundDetailBean getData() {
        return data;
    }

    public static class RefundDetailBean {
        private String refundCode;
        private String oriorderCode;
        private String refundStatus;
        private long createTime;
        private String consignee;
        private String telPhone;
        /**
         * Unlike the order detail, the address is one string rather than separate province, city,
         * area and detail parts.
         */
        private String address;
        /**
         * Count and price are text; "2" parses to 2, while null or "" throws
         * NumberFormatException.
         */
        private String refundTotalCount;
        private String realPayPrice;
        private List<RefundGoodBean> rgopList;

        public String getRefundCode() {
            return refundCode;
        }

        public String getOriorderCode() {
            return oriorderCode;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getAddress() {
            return address;
        }

        public String getRefundTotalCount() {
            return refundTotalCount;
        }

        public String getRealPayPrice() {
            return realPayPrice;
        }

        public List<RefundGoodBean> getRgopList() {
            return rgopList;
        }

        /**
         * Lighter than an order goods line: names, price, count and the main picture path, with no
         * sku or colour code.
         */
        public static class RefundGoodBean {
            private String goodsName;
            private String colorName;
            private String sizeName;
            private String price;
            /**
             * Also text, so a line total from price times counts needs both parsed first.
             */
            private String counts;
            private String gsMainPicPath;

            public String getGoodsName() {
                return goodsName;
            }

            public String getColorName() {
                return colorName;
            }

            public String getSizeName() {
                return sizeName;
            }

            public String getPrice() {
                return price;
            }

            public String getCounts() {
                return counts;
            }

            public String getGsMainPicPath() {
                return gsMainPicPath;
            }
        }
    }
}
