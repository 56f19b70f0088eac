/*
 * A plain holder for goodsCode, sku and stock strings, shaped like DBStockBean but with no LitePal
 * base, so it has no save or query calls of its own.
 */
package com.belvitia.shopping.customer.bean.jsonbean;

import static android.R.attr.id;

/**
 * 从json中拿到的信息
 */

public class StockBean {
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
     * The id here is the statically imported android.R.attr.id constant, not a value belonging to
     * this object.
     */
    @Override
    public String toString() {
        return "DBStockBean{" +
                "id=" + id +
                ", goodsCode='" + goodsCode + '\'' +
                ", sku='" + sku + '\'' +
                ", stock='" + stock + '\'' +
                '}';
    }

}
