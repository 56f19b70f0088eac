/*
 * Shows the outcome of a payment and the order it was for, then lets the user go home or open that
 * order's details. The outcome comes from the pay_result extra. The order code, item count, price,
 * id and token come from the DBPayResultInfoBean row that PayOrderActivity stored before paying.
 * Back navigation, by icon or key, opens MainActivity.
 */
package com.belvitia.shopping.customer.view.payorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvitia.shopping.customer.bean.databasebean.DBPayResultInfoBean;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.ActivityUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.common.activity.MainActivity;
import com.belvitia.shopping.customer.view.personcenter.order.activity.OrderDetailActivity;

import java.util.List;

import org.litepal.crud.DataSupport;

public class PayResultActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pay_result_iv)
    ImageView payResultIv;
    @BindView(R.id.pay_result_tv)
    TextView payResultTv;
    @BindView(R.id.pay_notice_tv)
    TextView payNoticeTv;
    @BindView(R.id.pay_orderNumber)
    TextView payOrderNumber;
    @BindView(R.id.pay_goodsCount)
    TextView payGoodsCount;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.pay_submit_left)
    TextView paySubmitLeft;
    @BindView(R.id.pay_submit_right)
    TextView paySubmitRight;

    /**
     * Filled from the stored record in initData; if no row exists they keep their defaults, null
     * for the strings and 0 for totalCount.
     */
    private int totalCount;
    private String orderToken;//订单令牌
    private String bigOrderCode;
    private String bigOrderId;
    private String payTotalPrice;
    private String payResult;


    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.act_pay_result);
        ButterKnife.bind(this);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        payResult = getIntent().getStringExtra("pay_result");

        // Only the exact strings SCUCCESS and FAILURE change the icon and text. Any other value,
        // including a missing extra, leaves whatever the layout shows.
        if ("SCUCCESS".equals(payResult)) {
            payResultTv.setText(getResources().getString(R.string.pay_success));
            payResultIv.setImageResource(R.mipmap.pay_success);
        } else if ("FAILURE".equals(payResult)) {
            payResultTv.setText(getResources().getString(R.string.pay_faulure));
            payResultIv.setImageResource(R.mipmap.pay_failure);
        }

        // 从数据库中取数据
        List<DBPayResultInfoBean> payResultInfoBean = DataSupport.findAll(DBPayResultInfoBean.class);
        if (payResultInfoBean != null && payResultInfoBean.size() > 0) {
            // PayOrderActivity keeps one row only: the order being paid.
            bigOrderCode = payResultInfoBean.get(0).getBigOrderCode();
            totalCount = payResultInfoBean.get(0).getTotalCount();
            orderToken = payResultInfoBean.get(0).getOrderToken();
            payTotalPrice = payResultInfoBean.get(0).getPayPrice();
            bigOrderId = payResultInfoBean.get(0).getBigOrderId();
        }

        // Each label is a string resource with the value appended, so a count of 3 shows the
        // pay_count text followed by 3.
        payOrderNumber.setText(getResources().getString(R.string.pay_order) + bigOrderCode);
        payGoodsCount.setText(getResources().getString(R.string.pay_count) + totalCount);
        payPrice.setText(getResources().getString(R.string.pay_price) + payTotalPrice);

    }

    @OnClick({R.id.iv_back})
    public void Back() {
        onBackPressed();
    }

    /**
     * Does not call super, so the back key does not simply close this screen. It starts
     * MainActivity with a left-in, right-out transition, and the iv_back icon reaches the same
     * code through Back.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        //切换界面动画
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }


    /**
     * The left button opens MainActivity through ActivityUtils. The right button opens
     * OrderDetailActivity with the bigOrderId and orderToken read from the stored record, which
     * are null when no row was found.
     */
    @OnClick({R.id.pay_submit_left, R.id.pay_submit_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_submit_left:
                ActivityUtils.startActivity(this, MainActivity.class);
                break;
            case R.id.pay_submit_right:
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("bigOrderId", bigOrderId);
                intent.putExtra("orderToken", orderToken);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
