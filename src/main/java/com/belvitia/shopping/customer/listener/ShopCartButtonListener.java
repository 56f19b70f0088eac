/*
 * Cart row actions, each keyed by a goods number and sku.
 */
package com.belvitia.shopping.customer.listener;

public interface ShopCartButtonListener {

    void deleteGood(String goodsNo, String sku);

    void buyGood(String goodsNo, String sku);

}
