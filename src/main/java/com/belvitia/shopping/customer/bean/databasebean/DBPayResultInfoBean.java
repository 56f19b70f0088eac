/*
 * Keeps a paying order in a LitePal table: three codes under the same names as
 * BackSaveOrderBean.DataBean's, the pay price as text and the goods count as an int.
 */
package com.belvitia.shopping.customer.bean.databasebean;

import org.litepal.crud.DataSupport;

/**
 * The order being paid, kept for the pay result screen.
 */
public class DBPayResultInfoBean extends DataSupport {
    private String bigOrderCode;
    private String bigOrderId;
    private String orderToken;
    private String payPrice;
    /**
     * Starts at 0; through LitePal's update methods a value of 0 counts as the default and is not
     * written unless setToDefault names it.
     */
    private int totalCount;

    public String getBigOrderCode() {
        return bigOrderCode;
    }

    public void setBigOrderCode(String bigOrderCode) {
        this.bigOrderCode = bigOrderCode;
    }

    public String getBigOrderId() {
        return bigOrderId;
    }

    public void setBigOrderId(String bigOrderId) {
        this.bigOrderId = bigOrderId;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
