/*
 * Persists one row through LitePal: extending DataSupport makes each field a column and gives the
 * object save, update and delete calls plus a row id. It holds color and sizeAlias text, colorPos
 * and sizePos ints, a gcsSku string and an int stock.
 */
package com.belvitia.shopping.customer.bean.databasebean;

import org.litepal.crud.DataSupport;

public class DBCartPrepareBean extends DataSupport {
    private String color;
    private int colorPos;
    private int sizePos;
    private String sizeAlias;
    private String gcsSku;
    private int stock;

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

    /**
     * The printed id is the one LitePal tracks for the row through getBaseObjId, not a field
     * declared in this class.
     */
    @Override
    public String toString() {
        return "DBCartPrepareBean{" +
                "id=" + getBaseObjId() +
                ", color='" + color + '\'' +
                ", colorPos=" + colorPos +
                ", sizePos=" + sizePos +
                ", sizeAlias='" + sizeAlias + '\'' +
                ", gcsSku='" + gcsSku + '\'' +
                ", stock='" + stock + '\'' +
                '}';
    }
}
