/*
 * Shows the detail of one refund and lets the customer send back return shipping details. The
 * refund code comes from the launching Intent and is sent to the refund-detail endpoint. The reply
 * is kept in refundDetailBean and drawn by showData. When the status is WattingRefundGoods, the
 * right button gets the submit-waybill label. Tapping it opens a dialog that collects a courier
 * company and a tracking number. submitWayBill posts these together with the order and refund
 * codes from the loaded bean, so a load must succeed before a submission can be built.
 */
package com.belvitia.shopping.customer.view.personcenter.order.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.bean.BaseCallBackBean;
import com.belvitia.shopping.customer.bean.backbean.BackRefundDetailBean;
import com.belvitia.shopping.customer.bean.postbean.PostSubmitWayBillBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.TimeUtils;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.personcenter.order.adapter.RefundDetailAdapter;
import com.belvitia.shopping.customer.widget.dialog.MyConfirmDialog;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

public class RefundDetailActivity extends BaseActivity {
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
    @BindView(R.id.order_person)
    TextView orderPerson;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.order_goods_recycle)
    RecyclerView orderGoodsRecycle;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.order_submit_left)
    TextView orderSubmitLeft;
    @BindView(R.id.order_submit_right)
    TextView orderSubmitRight;

    /**
     * Request body for the detail call, holding only refundOrderCode; initData builds it before
     * getRefundDetailData reads it.
     */
    Map<String, String> params;

    private RefundDetailAdapter adapter;

    private String refundOrderCode;

    /**
     * Set only by a successful detail load; submitWayBill reads the order and refund codes from
     * it.
     */
    private BackRefundDetailBean.RefundDetailBean refundDetailBean;

    private int refundIndex;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_detail);
        ButterKnife.bind(this);
        // INVISIBLE rather than GONE, so the left button still takes up its space in the layout.
        orderSubmitLeft.setVisibility(View.INVISIBLE);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        orderGoodsRecycle.setLayoutManager(llm);
        orderGoodsRecycle.setHasFixedSize(true);
        // Starts with null data; showData fills it through setData, so the adapter must exist
        // before the first load returns.
        adapter = new RefundDetailAdapter(this,null);
        orderGoodsRecycle.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // If the extra is absent this is null, and HashMap stores that null as the parameter
        // value.
        refundOrderCode = getIntent().getStringExtra("refundOrderCode");
        params = new HashMap<>();
        params.put("refundOrderCode", refundOrderCode);
        getRefundDetailData();
    }


    private void getRefundDetailData() {
        // Both callbacks close this dialog, so it does not stay up after a failed request.
        showLoadingDialog();
        RetrofitManager.getIServer().refundDetail(params)
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackRefundDetailBean>() {
                    @Override
                    public void _onSuccess(BackRefundDetailBean backRefundDetailBean) {
                        closeloadingDialog();
                        // On a null reply the views keep their layout defaults and
                        // refundDetailBean stays null.
                        if (backRefundDetailBean != null) {
                            refundDetailBean = backRefundDetailBean.getData();
                            showData(refundDetailBean);
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        closeloadingDialog();
                    }
                });
    }

    /**
     * A Java switch on a null String throws NullPointerException, so getRefundStatus must not
     * return null. A status matching no case leaves the state text empty and the right button's
     * visibility unchanged. Only WattingRefundGoods makes the right button visible.
     */
    private void showData(BackRefundDetailBean.RefundDetailBean refundDetailBean) {
        String stateStr = "";
        switch (refundDetailBean.getRefundStatus()) {
            case "ApplyRefunding":
                stateStr = context.getResources().getString(R.string.refund_ApplyRefunding);
                orderSubmitRight.setVisibility(View.GONE);
                break;
            case "ResuseRefund":
                stateStr = context.getResources().getString(R.string.refund_ResuseRefund);
                orderSubmitRight.setVisibility(View.GONE);
                break;
            case "RefundClose":
                stateStr = context.getResources().getString(R.string.refund_RefundClose);
                orderSubmitRight.setVisibility(View.GONE);
                break;
            case "WattingRefund":
                stateStr = context.getResources().getString(R.string.refund_WattingRefund);
                orderSubmitRight.setVisibility(View.GONE);
                break;
            case "REFUNDING":
                stateStr = context.getResources().getString(R.string.refund_REFUNDING);
                orderSubmitRight.setVisibility(View.GONE);
                break;
            case "RefundFail":
                stateStr = context.getResources().getString(R.string.refund_RefundFail);
                orderSubmitRight.setVisibility(View.GONE);
                break;
            case "RefundSuccess":
                stateStr = context.getResources().getString(R.string.refund_RefundSuccess);
                orderSubmitRight.setVisibility(View.GONE);
                break;
            case "RefundGoodsReceive":
                stateStr = context.getResources().getString(R.string.refund_RefundGoodsReceive);
                orderSubmitRight.setVisibility(View.GONE);
                break;
            case "RefundGoodsClose":
                stateStr = context.getResources().getString(R.string.refund_RefundGoodsClose);
                orderSubmitRight.setVisibility(View.GONE);
                break;
            case "WattingRefundGoods":
                stateStr = context.getResources().getString(R.string.refund_WattingRefundGoods);
                orderSubmitRight.setVisibility(View.VISIBLE);
                // This label also acts as the action marker: onViewClicked compares the button
                // text against this same string to decide what to do.
                orderSubmitRight.setText(context.getResources().getString(R.string.refund_submitWayBill));
                break;
        }
        orderState.setText(stateStr);
        // String.concat throws on a null argument, so the order code, consignee, total count and
        // paid price must be non-null here.
        orderNumber.setText(getResources().getString(R.string.order_number).concat(refundDetailBean.getOriorderCode()));
        // Formats createTime through TimeUtils, so the value must be in the form that helper
        // accepts.
        orderTime.setText(TimeUtils.getDateStrYMDhhmmss(refundDetailBean.getCreateTime()));
        orderPerson.setText(getResources().getString(R.string.order_address_name).concat(refundDetailBean.getConsignee()));
        orderPhone.setText(refundDetailBean.getTelPhone());
        orderAddress.setText(refundDetailBean.getAddress());
        // Replaces the adapter's list with the refund's goods entries.
        adapter.setData(refundDetailBean.getRgopList());
        // Builds the summary line by joining fixed text with the total count and the real paid
        // price, each of which must be a non-null String.
        orderPrice.setText("共".concat(refundDetailBean.getRefundTotalCount()).concat("件商品  合计：￥").concat(refundDetailBean.getRealPayPrice()));
    }

    @OnClick({R.id.order_submit_left, R.id.order_submit_right})
    public void onViewClicked(View view) {
        // Read before the switch, because the right button's meaning depends on its current label
        // rather than its id alone.
        String rightStr = orderSubmitRight.getText().toString();
        switch (view.getId()) {
            case R.id.order_submit_right://右侧导航
                // Opens the dialog only while showData has set the waybill label. Any other label
                // makes the tap do nothing.
                if (rightStr.equals(getResources().getString(R.string.refund_submitWayBill))) {
                    showSubWayBill();
                }
                break;
        }
    }

    private MyConfirmDialog dialog;

    /**
     * Each call builds a fresh dialog and overwrites the dialog field. The success callback in
     * submitWayBill dismisses whichever dialog that field holds when the reply arrives.
     */
    private void showSubWayBill() {
        dialog = new MyConfirmDialog(this, 300, 220, R.layout.dialog_submit_waybill);
        EditText etWayBillName = dialog.findViewById(R.id.etWayBillName);
        EditText etWayBillNum = dialog.findViewById(R.id.etWayBillNum);
        TextView tv_tip_confirm = dialog.findViewById(R.id.tv_tip_confirm);
        TextView tv_tip_cancel = dialog.findViewById(R.id.tv_tip_cancel);
        tv_tip_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String wayBillNameStr = etWayBillName.getText().toString();
                String wayBillNumStr = etWayBillNum.getText().toString();

                // Checks the company name first, then the number, and submits only when both are
                // non-empty. On a failed check the dialog stays open.
                if (TextUtils.isEmpty(wayBillNameStr)) {
                    Toasty.info(RefundDetailActivity.this, "请填写快递公司名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(wayBillNumStr)) {
                    Toasty.info(RefundDetailActivity.this, "请填写快递单号", Toast.LENGTH_SHORT).show();
                } else {
                    submitWayBill(wayBillNameStr, wayBillNumStr);
                }
            }
        });
        tv_tip_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Touches outside are ignored, so only Cancel or a code-0 reply closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Reads the codes from refundDetailBean, so this needs a prior successful detail load. The
     * user's dialog input supplies the waybill number and courier name.
     */
    private void submitWayBill(String wayBillName, String wayBillNum) {
        PostSubmitWayBillBean wayBillBean = new PostSubmitWayBillBean();
        wayBillBean.setOriorderCode(refundDetailBean.getOriorderCode());
        wayBillBean.setRefundCode(refundDetailBean.getRefundCode());
        wayBillBean.setWaybillNum(wayBillNum);
        wayBillBean.setExpressCompany(wayBillName);
        RetrofitManager.getIServer().submitWayBill(wayBillBean)
                .compose(RxUtils.defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BaseCallBackBean>() {
                    @Override
                    public void _onSuccess(BaseCallBackBean baseCallBackBean) {
                        if(baseCallBackBean!=null){
                            // Only code 0 closes the dialog and shows the server message. Other
                            // codes and errors leave the dialog open and show nothing.
                            if(baseCallBackBean.getCode()==0){
                                dialog.dismiss();
                                Toasty.info(RefundDetailActivity.this, baseCallBackBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {

                    }
                });

    }

    /**
     * Routes through onBackPressed so the back icon plays the same exit animation as the system
     * back key.
     */
    @OnClick(R.id.iv_back)
    public void Back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide-out animation applies to the finishing activity.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

}
