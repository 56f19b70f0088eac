package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

/**
 * Signed Alipay order info for an order.
 */
public class BackAliPayParamBean extends BaseCallBackBean {

    private String data;

    public String getData() {
        return data;
    }
}
