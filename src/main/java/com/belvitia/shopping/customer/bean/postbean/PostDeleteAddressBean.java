package com.belvitia.shopping.customer.bean.postbean;

/**
 * Request body for deleting a receiver address.
 */
public class PostDeleteAddressBean {

    private String addressId;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
