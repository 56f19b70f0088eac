package com.belvitia.shopping.customer.bean;

import java.io.Serializable;

/**
 * Common server answer: code 0 means success, msg carries the server's message.
 */
public class BaseCallBackBean implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
