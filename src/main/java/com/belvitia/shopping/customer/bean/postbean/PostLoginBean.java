package com.belvitia.shopping.customer.bean.postbean;

/**
 * Login request body: the phone number and the SMS code.
 */
public class PostLoginBean {

    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
