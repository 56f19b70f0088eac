package com.belvitia.shopping.customer.bean.commombean;

/**
 * A device of the local network, as found in the ARP cache.
 */
public class AreaDeviceBean {

    private String ip;
    private String mac;

    public AreaDeviceBean(String ip, String mac) {
        this.ip = ip;
        this.mac = mac;
    }
}
