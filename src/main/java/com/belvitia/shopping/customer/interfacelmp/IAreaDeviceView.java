/*
 * Callback through which a device scan reports success and a count.
 */
package com.belvitia.shopping.customer.interfacelmp;

public interface IAreaDeviceView {

    void upListData(boolean isGetData, int size);
}
