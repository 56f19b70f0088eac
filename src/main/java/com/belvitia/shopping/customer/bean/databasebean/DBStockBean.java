/*
 * A LitePal row, through DataSupport, that pairs a goodsCode and an sku with a stock value. Unlike
 * DBCartPrepareBean, stock is a String here, so it is stored and compared as text.
 */
package com.belvitia.shopping.customer.bean.databasebean;

import org.litepal.crud.DataSupport;

public class DBStockBean extends DataSupport{
    private String goodsCode;
    private String sku;
    private String stock;

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getGoodsCode() {

        return goodsCode;
    }

    public String getSku() {
        return sku;
    }

    public String getStock() {
        return stock;
    }

    /**
     * The id comes from LitePal's row tracking, not from a field of this class.
     */
    @Override
    public String toString() {
        return "DBStockBean{" +
                "id=" + getBaseObjId() +
                ", goodsCode='" + goodsCode + '\'' +
                ", sku='" + sku + '\'' +
                ", stock='" + stock + '\'' +
                '}';
    }
}
