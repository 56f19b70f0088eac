/*
 * Shows one order's details and the actions allowed on it. initData reads bigOrderId and
 * orderToken from the launching intent into the shared params map, which both getOrderDetailData
 * and orderCancel send. A successful detail response is kept in orderDetailBean and drawn by
 * showData, which also sets the text and visibility of the two bottom buttons from the order
 * status and the refund flag. onViewClicked then picks an action by comparing each button's
 * current text with string resources, so showData must have run before a tap does anything.
 * Cancelling and applying for a refund each reload the detail on success, and back navigation
 * returns to the order list.
 */
package com.belvitia.shopping.customer.view.personcenter.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;
import com.belvitia.shopping.customer.bean.backbean.BackOrderDetailBean;
import com.belvitia.shopping.customer.bean.backbean.BackRefundApplyBean;
import com.belvitia.shopping.customer.bean.postbean.PostRefundApplyBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.TimeUtils;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.payorder.activity.PayOrderActivity;
import com.belvitia.shopping.customer.view.personcenter.order.adapter.OrderDetailAdapter;
import com.belvitia.shopping.customer.widget.dialog.MyConfirmDialog;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 订单详情
 */

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_goods_recycle)
    RecyclerView orderGoodsRecycle;
    @BindView(R.id.order_person)
    TextView orderPerson;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.order_submit_left)
    TextView orderSubmitLeft;
    @BindView(R.id.order_submit_right)
    TextView orderSubmitRight;
    /**
     * Created in initView with null data so the RecyclerView has an adapter before the response
     * arrives; showData fills it through setData.
     */
    private OrderDetailAdapter adapter;
    private String bigOrderId;
    private String orderToken;
    /**
     * Built once in initData with the two order keys, then reused unchanged by the detail load and
     * the cancel request, so both send the same identifiers.
     */
    Map<String, String> params;
    /**
     * Holds the last successful detail response. The click handlers and the refund request read
     * it, so it stays null until the first load succeeds.
     */
    private BackOrderDetailBean.OrderDetailBean orderDetailBean;
    /**
     * Replaced by each call to showReundResonseDialog; the refund callbacks dismiss whichever
     * dialog is current.
     */
    private MyConfirmDialog dialog;

    /**
     * Sets up a vertical list with an empty adapter. initData, which starts the network load,
     * needs these bound views.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_detail);
        ButterKnife.bind(this);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        orderGoodsRecycle.setLayoutManager(llm);
        orderGoodsRecycle.setHasFixedSize(true);
        adapter = new OrderDetailAdapter(this, null);
        orderGoodsRecycle.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // getStringExtra returns null for a missing extra, and the null is then stored in the map
        // as the value for that key.
        bigOrderId = getIntent().getStringExtra("bigOrderId");
        orderToken = getIntent().getStringExtra("orderToken");

        params = new HashMap<>();
        params.put("bigOrderId", bigOrderId);
        params.put("orderToken", orderToken);

        getOrderDetailData();
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetailData() {
        // The loading dialog opened here is closed in both the success and the error callback.
        showLoadingDialog();
        RetrofitManager.getIServer()
                .orderDetail(params)
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackOrderDetailBean>() {
                    @Override
                    public void _onSuccess(BackOrderDetailBean backOrderDetailBean) {
                        closeloadingDialog();
                        Log.e(getPackageName(), String.valueOf(backOrderDetailBean));
                        // A null body or null data leaves orderDetailBean and every view as they
                        // were, so the buttons keep their earlier text.
                        if (backOrderDetailBean != null && backOrderDetailBean.getData() != null) {
                            orderDetailBean = backOrderDetailBean.getData();
                            showData(orderDetailBean);
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        closeloadingDialog();
                    }
                });
    }

    /**
     * 展示
     */
    private void showData(BackOrderDetailBean.OrderDetailBean orderDetailBean) {
        String stateStr = "";
        // Status strings must match exactly. An unknown status falls to default, which leaves
        // stateStr empty and leaves both buttons as they were.
        switch (orderDetailBean.getStatus()) {
            case "WattingPay"://待付款
                stateStr = getResources().getString(R.string.order_waitting_pay);
                orderSubmitLeft.setVisibility(View.VISIBLE);
                orderSubmitRight.setVisibility(View.VISIBLE);
                orderSubmitLeft.setText(getResources().getString(R.string.order_cancel));
                orderSubmitRight.setText(getResources().getString(R.string.order_pay));
                break;
            case "WattingShipment"://待发货
                stateStr = getResources().getString(R.string.order_watting_shipment);
                orderSubmitLeft.setVisibility(View.VISIBLE);
                orderSubmitRight.setVisibility(View.VISIBLE);
                // An isHaveRefund of "0" shows both the express and refund buttons. Any other
                // value, null included, keeps only the express button, because "0".equals(null) is
                // false.
                if ("0".equals(orderDetailBean.getIsHaveRefund())) {
                    orderSubmitLeft.setText(getResources().getString(R.string.order_express));
                    orderSubmitRight.setText(getResources().getString(R.string.order_refund));
                } else {
                    orderSubmitLeft.setText(getResources().getString(R.string.order_express));
                    orderSubmitRight.setVisibility(View.GONE);

                }
                break;
            case "WattingReceive"://待收货
                stateStr = getResources().getString(R.string.order_watting_receive);
                orderSubmitLeft.setVisibility(View.VISIBLE);
                orderSubmitRight.setVisibility(View.VISIBLE);
                if ("0".equals(orderDetailBean.getIsHaveRefund())) {
                    orderSubmitLeft.setText(getResources().getString(R.string.order_express));
                    orderSubmitRight.setText(getResources().getString(R.string.order_refund));
                } else {
                    orderSubmitLeft.setText(getResources().getString(R.string.order_express));
                    orderSubmitRight.setVisibility(View.GONE);
                }
                break;
            case "TransactionSuccess"://交易成功
                stateStr = getResources().getString(R.string.order_transaction_success);
                orderSubmitLeft.setVisibility(View.VISIBLE);
                orderSubmitRight.setVisibility(View.VISIBLE);
                if ("0".equals(orderDetailBean.getIsHaveRefund())) {
                    orderSubmitLeft.setText(getResources().getString(R.string.order_express));
                    orderSubmitRight.setText(getResources().getString(R.string.order_refund));
                } else {
                    orderSubmitLeft.setText(getResources().getString(R.string.order_express));
                    orderSubmitRight.setVisibility(View.GONE);
                }
                break;
            // Closed and cancelled orders hide both buttons, so onViewClicked gets no taps for
            // them.
            case "TransactionClose"://交易关闭
                stateStr = getResources().getString(R.string.order_transaction_close);
                orderSubmitLeft.setVisibility(View.GONE);
                orderSubmitRight.setVisibility(View.GONE);
                break;
            case "TransactionCancel"://交易取消
                stateStr = getResources().getString(R.string.order_transaction_cancel);
                orderSubmitLeft.setVisibility(View.GONE);
                orderSubmitRight.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        orderState.setText(stateStr);
        // Each value passed to concat here must be non-null, since String.concat throws
        // NullPointerException on a null argument.
        orderNumber.setText(getResources().getString(R.string.order_number).concat(orderDetailBean.getBigorderCode()));
        orderTime.setText(TimeUtils.getDateStrYMDhhmmss(orderDetailBean.getCreateTime()));
        orderPerson.setText(getResources().getString(R.string.order_address_name).concat(orderDetailBean.getConsignee()));
        orderPhone.setText(orderDetailBean.getContactTel());
        // The four address parts are joined with no separator. For example, province "A", city
        // "B", area "C" and detail "D" give "ABCD".
        orderAddress.setText(orderDetailBean.getProvince().concat(orderDetailBean.getCity()).concat(orderDetailBean.getArea()).concat(orderDetailBean.getDetailAddress()));
        adapter.setData(orderDetailBean.getGoodsOrderPoList());
        // For example, a goodsTotalCount of "3" and a payPrice of "99.00" give "共3件商品  合计：￥99.00".
        // Both values are strings here.
        orderPrice.setText("共".concat(orderDetailBean.getGoodsTotalCount())
                .concat("件商品  合计：￥")
                .concat(orderDetailBean.getPayPrice()));
    }

    /**
     * The action comes from each button's displayed text, not from the order status, so the labels
     * set in showData decide what happens. If two label resources were equal, the first matching
     * branch would win.
     */
    @OnClick({R.id.order_submit_left, R.id.order_submit_right})
    public void onViewClicked(View view) {
        String leftStr = orderSubmitLeft.getText().toString();
        String rightStr = orderSubmitRight.getText().toString();
        switch (view.getId()) {
            case R.id.order_submit_left:
                if (leftStr.equals(getResources().getString(R.string.order_cancel))) {
                    orderCancel();
                } else if (leftStr.equals(getResources().getString(R.string.order_express))) {
                    // A null or empty express list shows a toast instead of opening
                    // ExpressActivity.
                    if (orderDetailBean.getExpressPoList() == null || orderDetailBean.getExpressPoList().size() == 0) {
                        Toasty.info(OrderDetailActivity.this, "暂无物流信息", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(this, ExpressActivity.class);
                        // The list is cast so it can go into the extras. Its runtime type must
                        // implement Serializable, or the cast throws ClassCastException.
                        intent.putExtra("express", (Serializable) orderDetailBean.getExpressPoList());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.order_submit_right:
                if (rightStr.equals(getResources().getString(R.string.order_pay))) {
                    // Extra keys must match what PayOrderActivity reads. The pay token and its
                    // time come from this detail response; the order token from this screen's intent.
                    Intent intent = new Intent(context, PayOrderActivity.class);
                    intent.putExtra("payPrice", orderDetailBean.getPayPrice());
                    intent.putExtra("bigOrderCode", orderDetailBean.getBigorderCode());
                    intent.putExtra("bigOrderId", orderDetailBean.getId());
                    intent.putExtra("payToken", orderDetailBean.getPayToken());
                    intent.putExtra("payTokenTime", orderDetailBean.getPayTokenTime());
                    intent.putExtra("orderToken", orderToken);
                    // The count string is parsed to an int, so "3" becomes 3. A non-numeric string
                    // would throw NumberFormatException here.
                    intent.putExtra("totalCount", Integer.parseInt(orderDetailBean.getGoodsTotalCount()));
                    context.startActivity(intent);

                } else if (rightStr.equals(getResources().getString(R.string.order_refund))) {
                    // This only opens the reason dialog. The refund request itself is sent from
                    // that dialog's submit button.
                    showReundResonseDialog();
                }
                break;
        }
    }

    /**
     * 取消订单
     */
    private void orderCancel() {
        // Sends the same params as the detail load. Only a response code of 0 shows the server
        // message and schedules a reload. Any other code just closes the loading dialog.
        showLoadingDialog();
        RetrofitManager.getIServer()
                .orderCancel(params)
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BaseCallBackBean>() {
                    @Override
                    public void _onSuccess(BaseCallBackBean baseCallBackBean) {
                        closeloadingDialog();
                        if (baseCallBackBean.getCode() == 0) {
                            Toasty.info(OrderDetailActivity.this, baseCallBackBean.getMsg(), Toast.LENGTH_SHORT).show();
                            // Reloads the detail after 3000 ms, so showData redraws the status and
                            // buttons from whatever the server now reports for the order.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getOrderDetailData();
                                }
                            }, 3000);
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        closeloadingDialog();
                    }
                });
    }

    /**
     * 退款原因选择
     */
    private void showReundResonseDialog() {
        // A new dialog is built on every call, so earlier spinner and text input are not kept.
        dialog = new MyConfirmDialog(this, 300, 240, R.layout.dialog_refund_resonse);
        ImageView close = dialog.findViewById(R.id.close);
        final BetterSpinner refund_resonse = dialog.findViewById(R.id.refund_resonse);
        final EditText other_resonse = dialog.findViewById(R.id.other_resonse);
        TextView submit = dialog.findViewById(R.id.submit);

        // The dropdown choices come from the R.array.resonse string array.
        String[] list = getResources().getStringArray(R.array.resonse);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, list);
        refund_resonse.setAdapter(adapter);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The spinner text counts unless it equals the resonse_chooes prompt, and any
                // typed text overrides it. For example, spinner "X" with typed "Y" gives "Y". The
                // prompt still showing with nothing typed leaves null, which shows the error
                // toast.
                String chooseStr = refund_resonse.getText().toString();
                String inputStr = other_resonse.getText().toString();
                String resonStr = null;
                if (!getResources().getString(R.string.resonse_chooes).equals(chooseStr)) {
                    resonStr = chooseStr;
                }
                if (!TextUtils.isEmpty(inputStr)) {
                    resonStr = inputStr;
                }
                if (TextUtils.isEmpty(resonStr)) {
                    Toasty.error(OrderDetailActivity.this, "请选择或填写退货原因", Toast.LENGTH_SHORT).show();
                } else {
                    // The refund count is the order's whole goods total, so the request covers
                    // every item in the order.
                    orderRefundApply(resonStr, orderDetailBean.getGoodsTotalCount());
                }
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 申请退款
     */
    private void orderRefundApply(String resonse, String count) {
        // Builds the refund body from orderDetailBean: the order code, the chosen reason, the
        // count passed in, the fixed type "OnLine", and one entry per ordered goods item. Those
        // entries are copied field by field, keep the same order as getGoodsOrderPoList, and the
        // list has the same size.
        PostRefundApplyBean refund = new PostRefundApplyBean();
        refund.setOriorderCode(orderDetailBean.getBigorderCode());
        refund.setRefundReason(resonse);
        refund.setRefundTotalCount(count);
        refund.setRefundType("OnLine");
        List<PostRefundApplyBean.RefundApplyBean> beans = new ArrayList<>();
        for (int i = 0; i < orderDetailBean.getGoodsOrderPoList().size(); i++) {
            BackOrderDetailBean.OrderDetailBean.OrderGoodsBean orderGoodsBean = orderDetailBean.getGoodsOrderPoList().get(i);
            PostRefundApplyBean.RefundApplyBean refundApplyBean = new PostRefundApplyBean.RefundApplyBean();
            refundApplyBean.setColorName(orderGoodsBean.getColorName());
            refundApplyBean.setCounts(orderGoodsBean.getGoodsCount());
            refundApplyBean.setGoodsName(orderGoodsBean.getGoodsName());
            refundApplyBean.setGoodsOrderId(orderGoodsBean.getGoodsId());
            refundApplyBean.setGsMainPicPath(orderGoodsBean.getGscolPicPath());
            refundApplyBean.setIsGift(orderGoodsBean.getIsGift());
            refundApplyBean.setIsJoin(orderGoodsBean.getIsJoin());
            refundApplyBean.setSizeName(orderGoodsBean.getSizeName());
            refundApplyBean.setSku(orderGoodsBean.getGcsSku());
            beans.add(refundApplyBean);
        }
        refund.setRefundGsOrderList(beans);

        // The loading dialog appears on top of the reason dialog. Both are closed in each
        // callback.
        showLoadingDialog();
        RetrofitManager.getIServer()
                .refundOrderApply(refund)
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackRefundApplyBean>() {
                    @Override
                    public void _onSuccess(BackRefundApplyBean backRefundApplyBean) {
                        closeloadingDialog();
                        // The dialog closes on both success and error; the success toast appears
                        // only for code 0, and the reload then hides the refund button.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A non-null response with any code other than 0 shows the server message
                        // as an error. A null response shows nothing beyond closing the dialogs.
                        if (backRefundApplyBean != null && backRefundApplyBean.getCode() == 0) {
                            Toasty.info(OrderDetailActivity.this, "申请退款成功！", Toast.LENGTH_SHORT).show();
                            getOrderDetailData();
                        } else if (backRefundApplyBean != null) {
                            Toasty.error(OrderDetailActivity.this, backRefundApplyBean.getMsg()).show();
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On a network or parse error, no message is shown and the detail is not
                        // reloaded.
                        closeloadingDialog();
                    }
                });
    }

    /**
     * The title-bar back icon goes through onBackPressed, so it behaves the same as the system
     * back key.
     */
    @OnClick(R.id.iv_back)
    public void Back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The intent carries no tabIndex extra, so OrderListActivity.initData falls back to 0 and
        // opens the all-orders tab, whatever tab led here.
        Intent intent = new Intent(this, OrderListActivity.class);
        // An order list below is replaced by the new one, and this screen closes.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // Called after finish, so this slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }
}
