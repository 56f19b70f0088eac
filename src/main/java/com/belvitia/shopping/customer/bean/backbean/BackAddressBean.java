/*
 * Holds the address list answer: data is a list of AddressData, one per saved receiver address,
 * each a flat set of text fields. The id and defaultAddress fields have only getters, while the
 * name, phone and region fields also have setters, so a caller can edit those in place on an entry
 * it already holds.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

import java.io.Serializable;
import java.util.List;

/**
 * The member's receiver addresses.
 */
public class BackAddressBean extends BaseCallBackBean {

    /**
     * Null when the answer has no list; the getter hands back this same list, so changing it
     * changes the bean.
     */
    private List<AddressData> data;

    public List<AddressData> getData() {
        return data;
    }

    /**
     * Serializable, as is the base class, so an entry can be passed through Java serialization
     * with all its text fields.
     */
    public static class AddressData implements Serializable {
        private String id;
        private String userName;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String detailAddress;
        private String defaultAddress;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getDefaultAddress() {
            return defaultAddress;
        }
    }
}
