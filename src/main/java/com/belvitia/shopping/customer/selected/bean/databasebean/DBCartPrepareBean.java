/*
 * LitePal-persisted record of one colour and size choice for a goods item: the colour and size
 * alias, their int positions, the matching SKU and its stock. Extending DataSupport lets LitePal
 * store each field as a column, and the class itself only holds values through plain getters and
 * setters.
 */
package com.belvitia.shopping.customer.selected.bean.databasebean;

import org.litepal.crud.DataSupport;

public class DBCartPrepareBean extends DataSupport {

    private String color;   //颜色
    /**
     * colorPos and sizePos are plain ints, so an unset position reads as 0.
     */
    private int colorPos;
    private int sizePos;
    private String  sizeAlias;      //尺码
    private String  gcsSku;   //对应SKU
    /**
     * stock is an int here, whereas DBStockBean keeps its stock as a String.
     */
    private int stock;   //包含该尺码的库存


    public void setColor(String color) {
        this.color = color;
    }

    public void setColorPos(int colorPos) {
        this.colorPos = colorPos;
    }

    public void setSizePos(int sizePos) {
        this.sizePos = sizePos;
    }

    public void setSizeAlias(String sizeAlias) {
        this.sizeAlias = sizeAlias;
    }

    public void setGcsSku(String gcsSku) {
        this.gcsSku = gcsSku;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getColor() {
        return color;
    }

    public int getColorPos() {
        return colorPos;
    }

    public int getSizePos() {
        return sizePos;
    }

    public String getSizeAlias() {
        return sizeAlias;
    }

    public String getGcsSku() {
        return gcsSku;
    }

    public int getStock() {
        return stock;
    }

    @Override
    public String toString() {
        // The id shown is the constant android.R.attr.id, not read from the record. The stock is
        // printed in quotes even though it is an int.
        return "DBCartPrepareBean{" +
                "id=" + android.R.attr.id +
                ", color='" + color + '\'' +
                ", colorPos=" + colorPos +
                ", sizePos=" + sizePos +
                ", sizeAlias='" + sizeAlias + '\'' +
                ", gcsSku='" + gcsSku + '\'' +
                ", stock='" + stock + '\'' +
                '}';
    }
}
