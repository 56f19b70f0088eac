package com.belvitia.shopping.customer.bean.custombean;

/**
 * Request body of the address query.
 */
public class CustomerAddress {
}
