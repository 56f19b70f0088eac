package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

/**
 * The login security-code picture as a Base64 data URI.
 */
public class BackSecurityCodeBean extends BaseCallBackBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String security;

        public String getSecurity() {
            return security;
        }
    }
}
