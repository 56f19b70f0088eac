/*
 * bigOrderCode, bigOrderId and orderToken share their names with the fields of
 * DBPayResultInfoBean, and payToken and payTokenTime with those on BackOrderDetailBean's order.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

/**
 * The saved order's codes and payment tokens.
 */
public class BackSaveOrderBean extends BaseCallBackBean {

    /**
     * Null when the answer has no data, so it must be checked before any of its getters is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderToken;
        private String bigOrderCode;
        private String bigOrderId;
        private String payToken;
        private String payTokenTime;

        public String getOrderToken() {
            return orderToken;
        }

        public String getBigOrderCode() {
            return bigOrderCode;
        }

        public String getBigOrderId() {
            return bigOrderId;
        }

        public String getPayToken() {
            return payToken;
        }

        public String getPayTokenTime() {
            return payTokenTime;
        }
    }
}
