/*
 * Holds the shared keys and codes that the shopping screens compare against. These are string keys
 * for passing a message to a display screen, string states for orders and refunds, and integer
 * codes for payment results, order-list filters and purchase modes.
 */
package com.belvitia.shopping.customer.utils.common;

/**
 * Description：本类用于存放关于订单的显示状态码、查询方式码、支付结果码
 */

public class Constants {

    /**
     * Extra keys for handing a title, message and thumbnail data to the message-display screen;
     * the sender and the receiver must use the same key strings.
     */
    public static class ShowMsgActivity {
        public static final String STitle = "showmsg_title";
        public static final String SMessage = "showmsg_message";
        public static final String BAThumbData = "showmsg_thumb_data";
    }

    /**
     * Order states are exact strings, spelling included, so a comparison against a received value
     * matches only while these text values stay unchanged.
     */
    public static class OrderState {
        public static final String WAITTING_PAY = "WattingPay";
        public static final String WAITTING_SHIPMENT = "WattingShipment";
        public static final String WAITTING_RECEIVE = "WattingReceive";
        public static final String TRANSACTION_SUCCESS = "TransactionSuccess";
        public static final String TRANSACTION_CLOSE = "TransactionClose";
        public static final String TRANSACTION_CANCEL = "TransactionCancel";
        public static final String REFUNDSUCCESS = "RefundSuccess";
    }

    /**
     * REFUND_SUCCESS has the same string as OrderState.REFUNDSUCCESS, so one received value
     * satisfies both checks.
     */
    public static class ReundState {
        public static final String REFUND_WAITTING = "WattingRefund";
        public static final String REFUND_WAITTING_GOODS = "WattingRefundGoods";
        public static final String REFUND_APPLYING = "ApplyRefunding";
        public static final String REFUND_RECEIVE = "RefundGoodsReceive";
        public static final String REFUND_GOODSCLOSE = "RefundGoodsClose";
        public static final String REFUND_SUCCESS = "RefundSuccess";
        public static final String REFUND_FAIL = "RefundFail";
        public static final String REFUND_CLOSE = "RefundClose";
        public static final String REFUND_ING = "REFUNDING";
        public static final String REFUND_RESUSE = "ResuseRefund";     //拒绝退货
    }

    /**
     * 支付成功
     */
    public static final int PAY_RESULT_SUCCESS = 0;
    /**
     * 支付失败
     */
    public static final int PAY_RESULT_FAIL = -1;
    /**
     * 支付取消
     */
    public static final int PAY_RESULT_CANCEL = -2;


    //我的订单查询选项
    public static final int MY_ORDER_ALL = 0;           //全部
    /**
     * The filter codes run from 0 to 6, with 0 meaning all orders; they are a separate set from
     * the string states above.
     */
    public static final int WAITING_PAY = 1;            //待付款
    public static final int WAITING_SHIPMENT = 2;       //待发货
    public static final int WAITING_RECEIVE = 3;        //待收货
    public static final int TRANSACTION_SUCCESS = 4;    //已完成
    public static final int TRANSACTION_CLOSE = 5;      //交易关闭
    public static final int TRANSACTION_CANCEL = 6;      //交易取消

    //购买类型
    public static final int BUY_TYPY_ONLYBUY = 1;       //只购买
    public static final int BUY_TYPY_ADDCART = 2;       //只加购物车
    public static final int BUY_TYPY_ADDLIST = 3;       //只加清单
    /**
     * 0 stands for buying, adding to the cart and adding to the list together, not for a mode of
     * its own.
     */
    public static final int BUY_TYPY_ALL = 0;            //购买，加购物车，加清单



}
