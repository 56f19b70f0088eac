/*
 * Holds one order: data carries the order's codes, status, time, receiver fields, totals and pay
 * token, a list of goods lines and a list of express records. Each express record in turn lists
 * its tracking steps as time and context pairs. Nearly every value is text, including counts,
 * prices and flags, so flags are compared as strings and numbers are parsed before use; createTime
 * is the one long. Only the express types implement Serializable.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.io.Serializable;
import java.util.List;

/**
 * One order with its goods lines, receiver and express records.
 */
public class BackOrderDetailBean extends BaseCallBackBean {

    /**
     * Null when the answer has no order data.
     */
    private OrderDetailBean data;

    public OrderDetailBean getData() {
        return data;
    }

    public static class OrderDetailBean {
        private String id;
        private String bigorderCode;
        private String status;
        private String isHaveRefund;
        /**
         * 0 when the answer leaves it out.
         */
        private long createTime;
        private String consignee;
        private String contactTel;
        private String province;
        private String city;
        private String area;
        private String detailAddress;
        /**
         * Counts and prices are text; for example "3" must go through Integer.parseInt to become
         * 3, and null or "" throws NumberFormatException there.
         */
        private String goodsTotalCount;
        private String payPrice;
        /**
         * payToken and payTokenTime also appear, under the same names, on
         * BackSaveOrderBean.DataBean.
         */
        private String payToken;
        private String payTokenTime;
        /**
         * Both list getters return the lists themselves or null, so a missing list must be checked
         * before iterating.
         */
        private List<OrderGoodsBean> goodsOrderPoList;
        private List<ExpressPoListBean> expressPoList;

        public String getId() {
            return id;
        }

        public String getBigorderCode() {
            return bigorderCode;
        }

        public String getStatus() {
            return status;
        }

        public String getIsHaveRefund() {
            return isHaveRefund;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getContactTel() {
            return contactTel;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getPayToken() {
            return payToken;
        }

        public String getPayTokenTime() {
            return payTokenTime;
        }

        public List<OrderGoodsBean> getGoodsOrderPoList() {
            return goodsOrderPoList;
        }

        public List<ExpressPoListBean> getExpressPoList() {
            return expressPoList;
        }

        /**
         * One goods line: names and codes for goods, colour and size, a unit price and count,
         * picture path and sku, with isGift and isJoin kept as strings rather than booleans.
         */
        public static class OrderGoodsBean {
            private String goodsId;
            private String goodsName;
            private String colorName;
            private String goodsColorCode;
            private String sizeName;
            private String price;
            private String goodsCount;
            private String gscolPicPath;
            private String gcsSku;
            private String isGift;
            private String isJoin;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getColorName() {
                return colorName;
            }

            public String getGoodsColorCode() {
                return goodsColorCode;
            }

            public String getSizeName() {
                return sizeName;
            }

            public String getPrice() {
                return price;
            }

            public String getGoodsCount() {
                return goodsCount;
            }

            public String getGscolPicPath() {
                return gscolPicPath;
            }

            public String getGcsSku() {
                return gcsSku;
            }

            public String getIsGift() {
                return isGift;
            }

            public String getIsJoin() {
                return isJoin;
            }
        }

        /**
         * One shipment: its number and company, a result state as text and the tracking steps in
         * eChildList.
         */
        public static class ExpressPoListBean implements Serializable {
            private String expressOrderNo;
            private String expressCompany;
            private String lResultState;
            private List<EChildListBean> eChildList;

            public String getExpressOrderNo() {
                return expressOrderNo;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            /**
             * Accessors put the field name unchanged after get, hence getlResultState and
             * geteChildList.
             */
            public String getlResultState() {
                return lResultState;
            }

            public List<EChildListBean> geteChildList() {
                return eChildList;
            }

            /**
             * One tracking step; time is text, not a number.
             */
            public static class EChildListBean implements Serializable {
                private String time;
                private String context;

                public String getTime() {
                    return time;
                }

                public String getContext() {
                    return context;
                }
            }
        }
    }
}
