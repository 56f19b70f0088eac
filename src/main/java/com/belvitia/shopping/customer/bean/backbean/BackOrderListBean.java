/*
 * Holds one decoded page of an order list response: an int result code, a message and int paging
 * values, plus a list of OrderListBean records. Each record describes one order with ids and
 * codes, a picture URL, an item count, pay amounts, consignee and address, payment and delivery
 * details, and several token strings. Apart from the code, paging values and goodsTotalCount,
 * every value is a String. Both classes can be written with Java serialization, so a page or a
 * single order can be put into a Bundle or Intent extra.
 */
package com.belvitia.shopping.customer.bean.backbean;

import java.io.Serializable;
import java.util.List;

public class BackOrderListBean implements Serializable {



    /**
     * Primitive int, so an absent code reads as 0, indistinguishable from an explicit 0.
     */
    private int code;
    /**
     * Null when the response carried no message.
     */
    private String msg;
    /**
     * Defaults to 0 when unset; a paging check such as currentPage < totalPage is then false from
     * the start.
     */
    private int totalPage;
    /**
     * Defaults to 0 when the response omits it.
     */
    private int totalCounts;
    /**
     * Same 0 default as the other paging ints.
     */
    private int currentPage;
    /**
     * Null until setData is called; getData returns the stored list itself.
     */
    private List<OrderListBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(int totalCounts) {
        this.totalCounts = totalCounts;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * May return null, so callers check before iterating.
     */
    public List<OrderListBean> getData() {
        return data;
    }

    public void setData(List<OrderListBean> data) {
        this.data = data;
    }

    /**
     * Prints the list through its own toString, which expands every OrderListBean in full.
     */
    @Override
    public String toString() {
        return "BackOrderListBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", totalPage=" + totalPage +
                ", totalCounts=" + totalCounts +
                ", currentPage=" + currentPage +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so orders can be created and serialized without an enclosing page object.
     */
    public static class OrderListBean implements Serializable {
        /**
         * The id is text, not a number, so compare it with equals.
         */
        private String id;
        private String bigorderCode;
        private String picUrl;
        private String goodsColorCode;
        /**
         * The only int field in the record; it reads 0 if the response leaves it out.
         */
        private int goodsTotalCount;
        private String phone;
        private String brandCode;
        private String channelCode;
        private String channelId;
        /**
         * Pay amount kept as text; parse it before any arithmetic.
         */
        private String payPrice;
        /**
         * Kept as text like payPrice.
         */
        private String payIntegral;
        /**
         * A String here, unlike the Long createTime in the goods list bean, so formatting depends
         * on what the response sent.
         */
        private String createTime;
        /**
         * Status kept as text; compare it with equals, not ==.
         */
        private String status;
        private String consignee;
        private String contactTel;
        private String province;
        private String city;
        private String detailAddress;
        private String warning;
        private String payTime;
        private String payWay;
        /**
         * A yes/no value held as a String, so callers compare against the exact text the response
         * uses.
         */
        private String isHaveRefund;
        private String checkcode;
        private String deliveryMode;
        private String deliveryStore;
        private String deliveryChangeType;
        private String employeeId;
        private String bigOrderStore;
        /**
         * The three token fields are plain strings with no validation.
         */
        private String orderToken;
        private String payToken;
        /**
         * Stored as text like the other time fields in this record.
         */
        private String payTokenTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBigorderCode() {
            return bigorderCode;
        }

        public void setBigorderCode(String bigorderCode) {
            this.bigorderCode = bigorderCode;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getGoodsColorCode() {
            return goodsColorCode;
        }

        public void setGoodsColorCode(String goodsColorCode) {
            this.goodsColorCode = goodsColorCode;
        }

        /**
         * Returns 0 when the count was never set.
         */
        public int getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public void setGoodsTotalCount(int goodsTotalCount) {
            this.goodsTotalCount = goodsTotalCount;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        /**
         * Returns the raw text, possibly null or empty.
         */
        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getPayIntegral() {
            return payIntegral;
        }

        public void setPayIntegral(String payIntegral) {
            this.payIntegral = payIntegral;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the raw status text.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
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

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getWarning() {
            return warning;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        /**
         * Returns the raw flag text rather than a boolean.
         */
        public String getIsHaveRefund() {
            return isHaveRefund;
        }

        public void setIsHaveRefund(String isHaveRefund) {
            this.isHaveRefund = isHaveRefund;
        }

        public String getCheckcode() {
            return checkcode;
        }

        public void setCheckcode(String checkcode) {
            this.checkcode = checkcode;
        }

        public String getDeliveryMode() {
            return deliveryMode;
        }

        public void setDeliveryMode(String deliveryMode) {
            this.deliveryMode = deliveryMode;
        }

        public String getDeliveryStore() {
            return deliveryStore;
        }

        public void setDeliveryStore(String deliveryStore) {
            this.deliveryStore = deliveryStore;
        }

        public String getDeliveryChangeType() {
            return deliveryChangeType;
        }

        public void setDeliveryChangeType(String deliveryChangeType) {
            this.deliveryChangeType = deliveryChangeType;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public String getBigOrderStore() {
            return bigOrderStore;
        }

        public void setBigOrderStore(String bigOrderStore) {
            this.bigOrderStore = bigOrderStore;
        }

        /**
         * Returned as stored; nothing here checks its age against payTokenTime.
         */
        public String getOrderToken() {
            return orderToken;
        }

        public void setOrderToken(String orderToken) {
            this.orderToken = orderToken;
        }

        public String getPayToken() {
            return payToken;
        }

        public void setPayToken(String payToken) {
            this.payToken = payToken;
        }

        public String getPayTokenTime() {
            return payTokenTime;
        }

        public void setPayTokenTime(String payTokenTime) {
            this.payTokenTime = payTokenTime;
        }

        /**
         * Output includes phone, consignee, address and token values, so any log of this string
         * contains them. Null fields print as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "OrderListBean{" +
                    "id='" + id + '\'' +
                    ", bigorderCode='" + bigorderCode + '\'' +
                    ", picUrl='" + picUrl + '\'' +
                    ", goodsColorCode='" + goodsColorCode + '\'' +
                    ", goodsTotalCount=" + goodsTotalCount +
                    ", phone='" + phone + '\'' +
                    ", brandCode='" + brandCode + '\'' +
                    ", channelCode='" + channelCode + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", payPrice='" + payPrice + '\'' +
                    ", payIntegral='" + payIntegral + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", status='" + status + '\'' +
                    ", consignee='" + consignee + '\'' +
                    ", contactTel='" + contactTel + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", detailAddress='" + detailAddress + '\'' +
                    ", warning='" + warning + '\'' +
                    ", payTime='" + payTime + '\'' +
                    ", payWay='" + payWay + '\'' +
                    ", isHaveRefund='" + isHaveRefund + '\'' +
                    ", checkcode='" + checkcode + '\'' +
                    ", deliveryMode='" + deliveryMode + '\'' +
                    ", deliveryStore='" + deliveryStore + '\'' +
                    ", deliveryChangeType='" + deliveryChangeType + '\'' +
                    ", employeeId='" + employeeId + '\'' +
                    ", bigOrderStore='" + bigOrderStore + '\'' +
                    ", orderToken='" + orderToken + '\'' +
                    ", payToken='" + payToken + '\'' +
                    ", payTokenTime='" + payTokenTime + '\'' +
                    '}';
        }
    }
}
