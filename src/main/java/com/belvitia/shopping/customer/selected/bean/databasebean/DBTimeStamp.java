/*
 * LitePal-persisted holder of a single long timestamp, lastSIDTimeMillis, which reads 0 until it
 * is set.
 */
package com.belvitia.shopping.customer.selected.bean.databasebean;

import org.litepal.crud.DataSupport;

public class DBTimeStamp extends DataSupport {

    private long  lastSIDTimeMillis;

    public long getLastSIDTimeMillis() {
        return lastSIDTimeMillis;
    }

    public void setLastSIDTimeMillis(long lastSIDTimeMillis) {
        this.lastSIDTimeMillis = lastSIDTimeMillis;
    }

    @Override
    public String toString() {
        return "DBTimeStamp{" +
                "lastSIDTimeMillis=" + lastSIDTimeMillis +
                '}';
    }
}
