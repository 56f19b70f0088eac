/*
 * Persists a single long, lastSIDTimeMillis, as a LitePal row via DataSupport; an unset value
 * reads as 0, and toString leaves out the row id.
 */
package com.belvitia.shopping.customer.bean.databasebean;

import org.litepal.crud.DataSupport;

public class DBTimeStamp extends DataSupport {
    private long lastSIDTimeMillis;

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
