/*
 * Shows a full-width payment sheet at the bottom of the screen where the user picks WeChat or
 * Alipay and pays an order whose details arrive as intent extras. initData reads those extras,
 * fills the request map that both payment calls share and stores a local record for the result
 * screen. The views must be bound in initView before initData writes the price label. Pressing
 * submit sends the same map to the server to get channel parameters, then hands the response to
 * WxPayRequest or AliPayRequest.
 */
package com.belvitia.shopping.customer.view.payorder.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.bean.backbean.BackAliPayParamBean;
import com.belvitia.shopping.customer.bean.backbean.BackWxPayParamBean;
import com.belvitia.shopping.customer.bean.databasebean.DBPayResultInfoBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.SysUtils;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.payorder.common.AliPayRequest;
import com.belvitia.shopping.customer.view.payorder.common.WxPayRequest;

import es.dmoral.toasty.Toasty;

import org.litepal.crud.DataSupport;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付订单
 */
public class PayOrderActivity extends BaseActivity {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.fl_choose_wx)
    FrameLayout flChooseWx;
    @BindView(R.id.iv_show_01)
    ImageView ivShow01;
    @BindView(R.id.fl_choose_ali)
    FrameLayout flChooseAli;
    @BindView(R.id.iv_show_02)
    ImageView ivShow02;
    @BindView(R.id.submit_pay)
    TextView submitPay;
    @BindView(R.id.tv_show_price)
    TextView tvShowPrice;
    /**
     * Selected channel, compared with CHOOES_WX and CHOOES_ALI. As an int field it starts at 0,
     * which equals CHOOES_WX, so submitting without tapping either row takes the WeChat path.
     */
    private int index;
    private final static int CHOOES_WX = 0, CHOOES_ALI = 1;

    /**
     * totalCount and orderToken are not part of the payment request; they are only copied into the
     * stored record that PayResultActivity displays.
     */
    private int totalCount;
    private String orderToken;
    private String bigOrderCode;
    private String bigOrderId;
    private String payToken;
    private String payTokenTime;

    /**
     * Request body shared by payWx and payAli. It is built once in initData and is null until
     * then, so the submit handler relies on initData having run.
     */
    Map<String, String> params;
    private String payPrice;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Keeps the sheet from closing on a tap outside it, while FLAG_WATCH_OUTSIDE_TOUCH still
        // lets the window receive such taps as outside events.
        setFinishOnTouchOutside(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        setContentView(R.layout.act_payorder);
        ButterKnife.bind(this);

        // Stretches the window to full width and content height, anchors it to the bottom and sets
        // the background dim amount to half, so the activity sits like a sheet over the previous
        // screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount=0.5f;
        layoutParams.horizontalMargin = 0;//横向填充
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(layoutParams);


    }

    @Override
    protected void initListener() {

        // The close icon only finishes the activity; the record stored in initData stays in the
        // database.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

    }

    @Override
    protected void initData() {

        // A missing totalCount extra reads as 0. Missing string extras read as null and go into
        // the map and the record as null.
        totalCount = getIntent().getIntExtra("totalCount", 0);
        payPrice = getIntent().getStringExtra("payPrice");
        orderToken = getIntent().getStringExtra("orderToken");
        bigOrderCode = getIntent().getStringExtra("bigOrderCode");
        bigOrderId = getIntent().getStringExtra("bigOrderId");
        payToken = getIntent().getStringExtra("payToken");
        payTokenTime = getIntent().getStringExtra("payTokenTime");

        // 显示支付价格
        tvShowPrice.setText("￥" + payPrice);

        // 请求参数：
        params = new HashMap<>();
        // These four entries are the whole request for both channels, sent with the keys as
        // written, including bigorderCode with a lower-case o beside bigOrderId.
        params.put("bigorderCode", bigOrderCode);
        params.put("bigOrderId", bigOrderId);
        params.put("payToken", payToken);
        params.put("payTokenTime", payTokenTime);


        // PayResultActivity later reads the first stored row of this table, so these values are
        // saved before any payment starts. The row replaces the one of an earlier payment.
        saveData();

    }

    /**
     * One handler serves the two channel rows and the submit button. Picking a row records the
     * channel and shows only that row's check image. Submit then branches on index: WeChat first
     * checks that the client is installed, while any other index goes straight to Alipay with no
     * such check.
     */
    @OnClick({R.id.fl_choose_wx, R.id.fl_choose_ali, R.id.submit_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_choose_wx:
                index = CHOOES_WX;
                ivShow01.setVisibility(View.VISIBLE);
                ivShow02.setVisibility(View.GONE);
                break;
            case R.id.fl_choose_ali:
                index = CHOOES_ALI;
                ivShow01.setVisibility(View.GONE);
                ivShow02.setVisibility(View.VISIBLE);
                break;
            case R.id.submit_pay:
                if (index == CHOOES_WX) {
                    if (SysUtils.isWeChatAppInstalled(this)) {
                        // 微信支付
                        payWx();
                    } else {
                        // The toast is the only feedback; no request is sent and the selection
                        // stays on WeChat.
                        Toasty.info(this, "您还未安装微信！无法选择此方式支付。").show();
                    }
                } else {
                    payAli();
                }
                break;
            default:
                break;
        }
    }

    /**
     * deleteAll runs before save so that the new row is the only one; reversing the order would
     * delete the row just written.
     */
    private void saveData() {

        // 将参数储存到本地
        DataSupport.deleteAll(DBPayResultInfoBean.class);
        DBPayResultInfoBean dbPayResultInfoBean = new DBPayResultInfoBean();
        dbPayResultInfoBean.setBigOrderCode(bigOrderCode);
        dbPayResultInfoBean.setBigOrderId(bigOrderId);
        dbPayResultInfoBean.setOrderToken(orderToken);
        dbPayResultInfoBean.setPayPrice(payPrice);
        dbPayResultInfoBean.setTotalCount(totalCount);
        dbPayResultInfoBean.save();
    }

    /**
     * 走微信支付
     */
    private void payWx() {

        // Requests WeChat parameters with the shared map. On success, five fields of getData() are
        // passed to WxPayRequest in the order appid, prepayid, noncestr, timestamp, sign.
        RetrofitManager
                .getIServer()
                .payWx(params)
                .compose(RxUtils.<BackWxPayParamBean>defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackWxPayParamBean>() {
                    @Override
                    public void _onSuccess(BackWxPayParamBean backWxPayParamBean) {

                        // 走微信通道
                        WxPayRequest wxPayRequest = new WxPayRequest(PayOrderActivity.this);
                        wxPayRequest.requestWx(
                                backWxPayParamBean.getData().getAppid(),
                                backWxPayParamBean.getData().getPrepayid(),
                                backWxPayParamBean.getData().getNoncestr(),
                                backWxPayParamBean.getData().getTimestamp(),
                                backWxPayParamBean.getData().getSign()
                        );

                    }

                    @Override
                    public void _onError(Throwable e) {

                    }
                });

    }


    /**
     * 走支付宝支付
     */
    private void payAli() {
        // Same flow as payWx but for Alipay, except that the response's getData() is handed to
        // AliPayRequest.aliPay as a single value.
        RetrofitManager
                .getIServer()
                .payAli(params)
                .compose(RxUtils.<BackAliPayParamBean>defaultSchedulers_single())
                .subscribe(new BaseSubscriber<BackAliPayParamBean>() {
                    @Override
                    public void _onSuccess(BackAliPayParamBean backAliPayParamBean) {

                        AliPayRequest aliPayRequest = new AliPayRequest(PayOrderActivity.this);
                        aliPayRequest.aliPay(backAliPayParamBean.getData());

                    }

                    @Override
                    public void _onError(Throwable e) {

                    }
                });

    }
}
