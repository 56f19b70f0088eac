/*
 * Carries the reply to a refund application, wrapping a single RefundOrderBean that holds the
 * refund order code.
 */
package com.belvitia.shopping.customer.bean.backbean;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;

public class BackRefundApplyBean extends BaseCallBackBean {



    /**
     * Null if the response carried no data object.
     */
    private RefundOrderBean data;

    public RefundOrderBean getData() {
        return data;
    }

    public void setData(RefundOrderBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BackRefundApplyBean{" +
                "data=" + data +
                '}';
    }

    /**
     * An inner, non-static class, so creating one in code needs an enclosing BackRefundApplyBean
     * instance.
     */
    public class RefundOrderBean {

        private String refundOrderCode;

        public String getRefundOrderCode() {
            return refundOrderCode;
        }

        public void setRefundOrderCode(String refundOrderCode) {
            this.refundOrderCode = refundOrderCode;
        }

        @Override
        public String toString() {
            return "RefundOrderBean{" +
                    "refundOrderCode='" + refundOrderCode + '\'' +
                    '}';
        }
    }
}
