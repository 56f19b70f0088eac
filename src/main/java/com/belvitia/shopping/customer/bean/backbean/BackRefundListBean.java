/*
 * Holds one decoded page of a refund list response: code, message and total page count, all stored
 * as Strings, plus a list of RefundBean records. Each record describes one refund: consignee and
 * address, the original order code and time, the amount actually paid, the refund code, status and
 * item count, and a phone number. Only createTime is numeric.
 */
package com.belvitia.shopping.customer.bean.backbean;

import java.util.List;

public class BackRefundListBean {



    private String msg;
    /**
     * Kept as text, unlike the int code in BackOrderListBean, so compare it with equals.
     */
    private String code;
    /**
     * Text, so paging logic must parse it; "10" compared as a String with "9" sorts first.
     */
    private String totalPage;
    /**
     * Null until setData is called.
     */
    private List<RefundBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list itself, possibly null.
     */
    public List<RefundBean> getData() {
        return data;
    }

    public void setData(List<RefundBean> data) {
        this.data = data;
    }

    /**
     * Every top-level value is wrapped in quotes, and data prints through the list's own toString.
     */
    @Override
    public String toString() {
        return "BackRefundListBean{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", totalPage='" + totalPage + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner, non-static class, so building one in code requires an enclosing BackRefundListBean.
     */
    public class RefundBean {

        private String address;
        private String consignee;
        /**
         * Primitive long, so a missing value reads as 0 rather than null.
         */
        private long createTime;
        private String mainPicPath;
        private String memberId;
        private String oriOrderTime;
        private String oriorderCode;
        /**
         * Amount held as text; parse it before any arithmetic.
         */
        private String realPayPrice;
        private String refundCode;
        /**
         * Status kept as text and compared with equals.
         */
        private String refundStatus;
        /**
         * A count stored as a String.
         */
        private String refundTotalCount;
        private String telPhone;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        /**
         * Returns 0 when the response never set it.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getMainPicPath() {
            return mainPicPath;
        }

        public void setMainPicPath(String mainPicPath) {
            this.mainPicPath = mainPicPath;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getOriOrderTime() {
            return oriOrderTime;
        }

        public void setOriOrderTime(String oriOrderTime) {
            this.oriOrderTime = oriOrderTime;
        }

        public String getOriorderCode() {
            return oriorderCode;
        }

        public void setOriorderCode(String oriorderCode) {
            this.oriorderCode = oriorderCode;
        }

        /**
         * Raw text, possibly null.
         */
        public String getRealPayPrice() {
            return realPayPrice;
        }

        public void setRealPayPrice(String realPayPrice) {
            this.realPayPrice = realPayPrice;
        }

        public String getRefundCode() {
            return refundCode;
        }

        public void setRefundCode(String refundCode) {
            this.refundCode = refundCode;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundTotalCount() {
            return refundTotalCount;
        }

        public void setRefundTotalCount(String refundTotalCount) {
            this.refundTotalCount = refundTotalCount;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        /**
         * Wraps the numeric createTime in quotes too, so a value of 1500 prints as
         * createTime='1500'. The output also includes address, consignee and phone.
         */
        @Override
        public String toString() {
            return "RefundBean{" +
                    "address='" + address + '\'' +
                    ", consignee='" + consignee + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", mainPicPath='" + mainPicPath + '\'' +
                    ", memberId='" + memberId + '\'' +
                    ", oriOrderTime='" + oriOrderTime + '\'' +
                    ", oriorderCode='" + oriorderCode + '\'' +
                    ", realPayPrice='" + realPayPrice + '\'' +
                    ", refundCode='" + refundCode + '\'' +
                    ", refundStatus='" + refundStatus + '\'' +
                    ", refundTotalCount='" + refundTotalCount + '\'' +
                    ", telPhone='" + telPhone + '\'' +
                    '}';
        }
    }
}
