/*
 * Holds five pay fields under data, all as text, timestamp included, so they can be handed on as
 * strings with no conversion.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

/**
 * WeChat pay request parameters for an order.
 */
public class BackWxPayParamBean extends BaseCallBackBean {

    /**
     * Null when the answer has no data; each getter returns null for a field the answer left out.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
