/*
 * Wraps a single token string under data; when the answer omits data, getData returns null and
 * getToken can't be reached.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

/**
 * The session token issued by the init call.
 */
public class BackTokenCodeBean extends BaseCallBackBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
