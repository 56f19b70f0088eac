/*
 * LitePal-persisted stock entry holding a goods code, one of its SKUs and that SKU's stock as
 * plain fields with getters and setters.
 */
package com.belvitia.shopping.customer.selected.bean.databasebean;

import org.litepal.crud.DataSupport;

public class DBStockBean extends DataSupport {
    private String goodsCode;  //商品code
    private String sku;        //商品对应的SKU
    /**
     * Kept as text, so callers must parse it before comparing quantities, and an unset value is
     * null rather than zero.
     */
    private String stock;      //库存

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

    @Override
    public String toString() {
        // The id printed is the fixed constant android.R.attr.id, not this row's id.
        return "DBStockBean{" +
                "id=" + android.R.attr.id +
                ", goodsCode='" + goodsCode + '\'' +
                ", sku='" + sku + '\'' +
                ", stock='" + stock + '\'' +
                '}';
    }
}
