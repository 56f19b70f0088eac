/*
 * Collects an address to send as name and code pairs for province, city and area, shaped like the
 * name and id that each ProvinceBean level holds, plus id, receiver name, phone, detail and the
 * default flag. There are only setters, so any field not set stays null.
 */
package com.belvitia.shopping.customer.bean.postbean;

/**
 * Request body for adding or editing a receiver address; defaultAddress is "Y" or "N".
 */
public class PostAddressBean {

    private String id;
    private String userName;
    private String phone;
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String area;
    private String areaCode;
    private String detailAddress;
    /**
     * Text, like AddressData.getDefaultAddress, so it goes out as the flag string rather than a
     * boolean.
     */
    private String defaultAddress;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }
}
